/*
 * Lazily yields the running results of folding a double sequence with a DoubleReducer, starting
 * from an identity value. The running value is kept in the inherited nextValue field between
 * calls.
 */
package unnamed;

public class DoubleAccumulateIterator extends IteratorBase.AbstractFilterIterator{
    private final PrimitiveIterators.DoubleIterator iterator;

    private final double identity;

    private final DoubleReducer accumulator;
    public DoubleAccumulateIterator (PrimitiveIterators.DoubleIterator iterator, double identity, DoubleReducer accumulator) {
        this.iterator = iterator;
        this.identity = identity;
        this.accumulator = accumulator;
    }
    // First yields the identity, then the running result of each element folded in.
    @Override
    public void computeNext() {
        if (!started) {
            hasNextValue = true;
            nextValue = identity;
            return;
        }

        // Each later call folds the next source element into the previous nextValue. With identity
        // 0, addition and elements 1, 2 and 3, the yields are 0, 1, 3 and 6, and iteration ends
        // when the source runs out.
        hasNextValue = iterator.hasNext();
        if (hasNextValue) {
            double value = iterator.next();
            nextValue = accumulator.apply(nextValue, value);
        }
    }
}
