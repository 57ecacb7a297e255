/*
 * Feeds the PeekingIterator base one source element per computeNext.
 */
package unnamed;

import java.util.Iterator;

public class FilteringIterator<T> extends PeekingIterator<T> {
    private final Iterator<? extends T> iterator;
    private final Predicate<? super T> predicate;

    public FilteringIterator(Iterator<? extends T> iterator, Predicate<? super T> predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        // The sequence ends when the source is empty, or when computed is set and the held value
        // passes the predicate; otherwise the next source element is pulled.
        this.hasNextValue = this.iterator.hasNext() && !(this.computed && this.predicate.test(this.nextValue));
        if (this.hasNextValue) {
            this.nextValue = this.iterator.next();
        }
    }
}
