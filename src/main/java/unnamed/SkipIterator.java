/*
 * Yields one value from the wrapped iterator and then discards the next skipCount - 1 values while
 * any remain, so skipCount 3 over 1 to 7 yields 1, 4 and 7; a skipCount of 1 or less discards
 * nothing.
 */
package unnamed;

public class SkipIterator extends PrimitiveIterators.LongIterator {

    private final PrimitiveIterators.LongIterator wrapped;
    private final int skipCount;

    public SkipIterator(PrimitiveIterators.LongIterator wrapped, int skipCount) {
        this.wrapped = wrapped;
        this.skipCount = skipCount;
    }

    @Override
    public long nextLong() {
        long result = wrapped.nextLong();
        for (int i = 1; i < skipCount && wrapped.hasNext(); i++) {
            wrapped.nextLong();
        }
        return result;
    }

    @Override
    public boolean hasNext() {
        return wrapped.hasNext();
    }
}
