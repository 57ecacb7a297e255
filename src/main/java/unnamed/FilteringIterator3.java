/*
 * Iterator that yields only the items of a CountingIterator2 that pass an IndexedPredicate. The
 * predicate sees each item together with the source's count, read just before that item is taken.
 * It looks ahead one item: hasNext calls advance once and caches the answer until next consumes
 * it, so repeated hasNext calls skip nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteringIterator3<T> implements Iterator<T> {
    private boolean hasNextItem;
    private boolean nextChecked;
    private T nextItem;
    private final IndexedPredicate<? super T> predicate;
    private final CountingIterator2<? extends T> sourceIterator;

    public FilteringIterator3(CountingIterator2<? extends T> arrayEnumerationWrapper, IndexedPredicate<? super T> indexedFilter) {
        this.sourceIterator = arrayEnumerationWrapper;
        this.predicate = indexedFilter;
    }

    /**
     * Reads from the source until an item passes or the source runs out. nextItem keeps the last
     * item read even when none passed, but hasNextItem is then false, so next throws.
     */
    private void advance() {
        boolean found = false;
        while (true) {
            if (!this.sourceIterator.hasNext()) {
                break;
            }
            int i = this.sourceIterator.getCount();
            T next = this.sourceIterator.next();
            this.nextItem = next;
            if (this.predicate.test(i, next)) {
                found = true;
                break;
            }
        }
        this.hasNextItem = found;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        if (!this.nextChecked) {
            advance();
            this.nextChecked = true;
        }
        return this.hasNextItem;
    }

    @Override // java.util.Iterator
    public T next() {
        if (!this.nextChecked) {
            this.hasNextItem = hasNext();
        }
        if (!this.hasNextItem) {
            throw new NoSuchElementException();
        }
        // Clearing the flag makes the following hasNext look ahead again.
        this.nextChecked = false;
        return this.nextItem;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
