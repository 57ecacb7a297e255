/*
 * Wraps an Iterable and asks it for an iterator only on the first hasNext, next or remove call.
 * That one iterator is then reused for the rest of the iteration.
 */
package unnamed;

import java.util.Iterator;

/** Lazily instantiates an iterator. */
public class LazyIterator<T> implements Iterator<T> {
  private final Iterable<? extends T> iterable;
  private Iterator<? extends T> iterator;

  public LazyIterator(Iterable<? extends T> iterable) {
    this.iterable = iterable;
  }

  /**
   * Every public method calls this first, so the iterator is created once, on first use.
   */
  private void ensureIterator() {
    if (iterator == null) {
      iterator = iterable.iterator();
    }
  }

  @Override
  public boolean hasNext() {
    ensureIterator();
    return iterator.hasNext();
  }

  @Override
  public T next() {
    ensureIterator();
    return iterator.next();
  }

  @Override
  public void remove() {
    ensureIterator();
    iterator.remove();
  }
}
