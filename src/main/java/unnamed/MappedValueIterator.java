/*
 * Wraps a double iterator so each value it yields passes through valueMapper; hasNext defers to
 * the source, so the number of elements never changes.
 */
package unnamed;

public class MappedValueIterator extends PrimitiveIterators.DoubleIterator {
    private final PrimitiveIterators.DoubleIterator iterator;
    private final DoubleOptionalMapper valueMapper;

    public MappedValueIterator(PrimitiveIterators.DoubleIterator iterator, DoubleOptionalMapper valueMapper) {
        this.iterator = iterator;
        this.valueMapper = valueMapper;
    }

    @Override
    public double nextDouble() {
        return valueMapper.apply(iterator.nextDouble());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }
}
