/*
 * Wraps an int iterator and applies IntMapper.apply to each value as nextInt() reads it. hasNext()
 * defers to the source, so the count and order of values are unchanged.
 */
package unnamed;

public class MappedIterator2 extends PrimitiveIterators.IntIterator {
    private final PrimitiveIterators.IntIterator source;
    private final IntMapper mapper;

    public MappedIterator2(PrimitiveIterators.IntIterator source, IntMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public int nextInt() {
        return this.mapper.apply(this.source.nextInt());
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }
}
