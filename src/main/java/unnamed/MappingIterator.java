/*
 * Adapts a double iterator into an int iterator by passing each value through a DoubleToIntMapper
 * only when it is requested.
 */
package unnamed;

public class MappingIterator extends PrimitiveIterators.IntIterator {
    private final PrimitiveIterators.DoubleIterator source;
    private final DoubleToIntMapper mapper;

    public MappingIterator(PrimitiveIterators.DoubleIterator source, DoubleToIntMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public int nextInt() {
        // Each call consumes exactly one double from the source.
        return this.mapper.mapToInt(this.source.nextDouble());
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }
}
