/*
 * Yields the source's elements in comparator order: when computed is false the whole source is
 * drained into a list and sorted, and each call then steps through that list.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SortedIterator<T> extends PeekingIterator<T> {
    private final Iterator<? extends T> source;
    private final Comparator<? super T> comparator;

    public SortedIterator(Iterator<? extends T> source, Comparator<? super T> comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    private Iterator<T> sortedIterator;

    @Override
    public void computeNext() {
        if (!computed) {
            List<T> toSort = CollectionUtils.toList(source);
            // Collections.sort is stable, so elements the comparator ties keep their source order.
            Collections.sort(toSort, comparator);
            sortedIterator = toSort.iterator();
        }

        // Once the list is exhausted hasNextValue becomes false and nextValue is left unchanged.
        hasNextValue = sortedIterator.hasNext();
        if (hasNextValue) {
            nextValue = sortedIterator.next();
        }
    }
}
