/*
 * Adapts a long iterator into an int iterator by passing each long through a LongToIntMapper as it
 * is requested; hasNext and exhaustion follow the wrapped iterator directly.
 */
package unnamed;

public class MappedIntIterator extends PrimitiveIterators.IntIterator {

    private final PrimitiveIterators.LongIterator iterator;

    private final LongToIntMapper mapper;

    public MappedIntIterator(PrimitiveIterators.LongIterator iterator, LongToIntMapper mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public int nextInt() {
        return mapper.map(iterator.nextLong());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }
}
