/*
 * Yields every value of the first long iterator and then those of the second, switching for good
 * the first time hasNext finds the first one empty.
 */
package unnamed;

public class ConcatenatedLongIterator extends PrimitiveIterators.LongIterator {
    private final PrimitiveIterators.LongIterator first;
    private final PrimitiveIterators.LongIterator second;
    private boolean onFirst;

    public ConcatenatedLongIterator(PrimitiveIterators.LongIterator first, PrimitiveIterators.LongIterator second) {
        this.first = first;
        this.second = second;
        this.onFirst = true;
    }

    @Override
    public long nextLong() {
        // Reads from the source that onFirst names, so the switch to the second source happens
        // only through a hasNext call.
        return (this.onFirst ? this.first : this.second).nextLong();
    }

    @Override
    public boolean hasNext() {
        if (this.onFirst) {
            if (this.first.hasNext()) {
                return true;
            }
            this.onFirst = false;
        }
        return this.second.hasNext();
    }
}
