package unnamed;

public class DoubleIteratorAdapter2 extends PrimitiveIterators.DoubleIterator {

    // The delegate entry iterator.
    private final ValueEntries.ValueEntry valueIterator;
    // Combines the current key and the next value into a double.
    private final ValueCombiner valueCombiner;

    public DoubleIteratorAdapter2(ValueEntries.ValueEntry iterator, ValueCombiner combiner) {
        this.valueIterator = iterator;
        this.valueCombiner = combiner;
    }

    @Override
    public double nextDouble() {
        return valueCombiner.combine(
                valueIterator.getKey(),
                valueIterator.next());
    }

    @Override
    public boolean hasNext() {
        return valueIterator.hasNext();
    }

}
