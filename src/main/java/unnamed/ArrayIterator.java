package unnamed;

public class ArrayIterator<E> extends AbstractIterator<E> {

  private final E[] items;

  private int position;

  /**
   * Constructs an iterator on the given array)
   * @param items the array to iterate on
   */
  public ArrayIterator(E[] items) {
    this.items = items;
    this.position = 0;
  }

  @Override
  public E nextElement() {
    return items[position++];
  }

  @Override
  public boolean hasNext() {
    return position < items.length;
  }
}
