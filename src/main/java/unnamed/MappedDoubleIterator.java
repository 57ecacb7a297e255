/*
 * Lazily adapts a long iterator into a double iterator, converting each long through the mapper
 * only when it is requested.
 */
package unnamed;

public class MappedDoubleIterator extends PrimitiveIterators.DoubleIterator {
    private final PrimitiveIterators.LongIterator source;
    private final LongToDoubleMapper mapper;

    public MappedDoubleIterator(PrimitiveIterators.LongIterator source, LongToDoubleMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public double nextDouble() {
        // Consumes exactly one source element per call, so hasNext and nextDouble stay in step
        // with the source.
        return this.mapper.computeValue(this.source.nextLong());
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }
}
