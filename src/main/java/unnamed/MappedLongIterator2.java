/*
 * Wraps a long iterator and passes each value through a transformer as it is read. hasNext defers
 * entirely to the delegate, so the mapped sequence has the same length as the source.
 */
package unnamed;

/**
 * A mapped LongIterator that applies a value transformer as we iterate.
 */
public class MappedLongIterator2 extends PrimitiveIterators.LongIterator {
    private final PrimitiveIterators.LongIterator delegate;
    private final LongTransformer mapper;

    public MappedLongIterator2(PrimitiveIterators.LongIterator delegate, LongTransformer mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public long nextLong() {
        // The transformer runs once per nextLong call, never ahead of time.
        return mapper.apply(delegate.nextLong());
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }
}
