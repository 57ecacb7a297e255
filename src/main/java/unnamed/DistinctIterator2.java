package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DistinctIterator2<T> extends PeekingIterator<T> {

    /**
     * Source iterator elements are taken from.
     */
    private final Iterator<? extends T> iterator;

    /**
     * Tracks previously seen elements.
     */
    private final Set<T> seenItems;

    /**
     * @param iterator Source iterator elements are taken from
     */
    public DistinctIterator2(Iterator<? extends T> iterator) {
        this.iterator = iterator;
        this.seenItems = new HashSet<>();
    }

    @Override
    public void computeNext() {
        while ((this.hasNextValue = this.iterator.hasNext())) {
            this.nextValue = this.iterator.next();
            if (this.seenItems.add(this.nextValue)) {
                return;
            }
        }
    }

}
