/*
 * Yields, lazily, only those longs from an ElementIterator that pass an index-aware predicate.
 * hasNext pulls the source forward to the next match and caches it. nextLong hands out the cached
 * value and clears the cache, so each match is returned once, however many times hasNext is called
 * in between.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteringLongIterator extends PrimitiveIterators.LongIterator {

    private final ElementIterator source;
    private final IndexedLongPredicate filter;

    /**
     * True while a lookahead result is cached and not yet consumed.
     */
    private boolean peeked;
    private boolean hasNextValue;
    private long nextValue;

    public FilteringLongIterator(ElementIterator source, IndexedLongPredicate filter) {
        this.source = source;
        this.filter = filter;
    }

    private void advance() {
        while (source.hasNext()) {
            final int index = source.nextIndex();
            // nextValue is overwritten for each rejected element too, but it is read only when
            // hasNextValue is true.
            final long curr = nextValue = source.next();
            if (filter.test(index, curr)) {
                hasNextValue = true;
                return;
            }
        }
        hasNextValue = false;
    }

    @Override
    public long nextLong() {
        // Calling nextLong without hasNext still advances first, and throws when the source has no
        // further match.
        if (!peeked) hasNextValue = hasNext();
        if (hasNextValue) {
            peeked = false;
            return nextValue;
        }
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasNext() {
        if (!peeked) {
            advance();
            peeked = true;
        }
        return hasNextValue;
    }
}
