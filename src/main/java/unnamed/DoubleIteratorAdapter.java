/*
 * Presents an int iterator as a double iterator: each int from the source goes through the
 * converter to a long, which then widens to a double, and hasNext defers to the source.
 */
package unnamed;

/**
 * Adapter to wrap int iterators as double iterators.
 */
public class DoubleIteratorAdapter extends PrimitiveIterators.DoubleIterator {

    private final PrimitiveIterators.IntIterator source;
    private final IntToLong converter;

    public DoubleIteratorAdapter(PrimitiveIterators.IntIterator source, IntToLong converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public double nextDouble() {
        // The converter's long result becomes a double only through Java's implicit widening.
        return converter.applyAsLong(source.nextInt());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
