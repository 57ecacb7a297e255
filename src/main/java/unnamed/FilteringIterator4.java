/*
 * Wraps a source iterator and fills the inherited peeking fields from it, yielding elements only
 * while a predicate accepts them.
 */
package unnamed;

import java.util.Iterator;

public class FilteringIterator4<T> extends PeekingIterator<T> {

    private final Iterator<? extends T> iterator;
    private final Predicate<? super T> predicate;

    public FilteringIterator4(Iterator<? extends T> iterator, Predicate<? super T> predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    // Ends the iteration at the first element that fails the predicate.
    @Override
    public void computeNext() {
        // The && short-circuits, so next() runs and nextValue is assigned only when the source has
        // an element; on an exhausted source nextValue keeps its earlier value.
        this.hasNextValue = iterator.hasNext() && predicate.test(this.nextValue = iterator.next());
    }
}
