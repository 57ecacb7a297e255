package unnamed;

public class DoubleAccumulateIterator extends IteratorBase.AbstractFilterIterator{
    private final DoubleSequence.ValueIterator iterator;

    private final double identity;

    private final DoubleReducer accumulator;
    public DoubleAccumulateIterator (DoubleSequence.ValueIterator iterator, double identity, DoubleReducer accumulator) {
        this.iterator = iterator;
        this.identity = identity;
        this.accumulator = accumulator;
    }
    // First yields the identity, then the running result of each element folded in.
    @Override
    public void computeNext() {
        if (!started) {
            hasNext = true;
            current = identity;
            return;
        }

        hasNext = iterator.hasNext();
        if (hasNext) {
            double nextValue = iterator.next();
            current = accumulator.apply(current, nextValue);
        }
    }
}
