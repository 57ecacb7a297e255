/*
 * Flattens a double iterator: each source value is mapped to an OptionalIntCompat, and that
 * result's values are returned in turn. hasNext does all advancing, pulling source values until a
 * mapped result has an element and closing the previous result first. nextDouble only reads the
 * current inner iterator.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FlatMapDoubleIterator extends PrimitiveIterators.DoubleIterator {
    private final PrimitiveIterators.DoubleIterator sourceIterator;
    private final DoubleFunction<? extends OptionalIntCompat> mapper;
    private PrimitiveIterators.DoubleIterator currentIterator;
    private OptionalIntCompat currentSource;

    public FlatMapDoubleIterator(PrimitiveIterators.DoubleIterator sourceIterator, DoubleFunction<? extends OptionalIntCompat> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public double nextDouble() {
        if (currentIterator == null) {
            // Works only after hasNext has set currentIterator.
            throw new NoSuchElementException();
        }

        return this.currentIterator.nextDouble();
    }

    @Override
    public boolean hasNext() {
        if (currentIterator != null && currentIterator.hasNext()) {
            // early exit
            return true;
        }

        // check map for next and only then advance underlying iterator, otherwise we might advance
        // underlying iterator multiple times as we test hasNext
        while (sourceIterator.hasNext()) {
            if (currentSource != null) {
                // The previous result is closed before the next source value is pulled.
                currentSource.close();
                currentSource = null;
            }

            double sourceNext = sourceIterator.nextDouble();
            OptionalIntCompat newStream = this.mapper.apply(sourceNext);
            if (newStream == null) {
                // a null result is skipped like an empty stream
                continue;
            }

            currentSource = newStream;
            // An empty result is still stored in currentSource, so it gets closed on the next
            // pass.
            if (newStream.iterator().hasNext()) {
                this.currentIterator = newStream.iterator();
                return true;
            }
        }

        // Source exhausted: the last result is closed here.
        if (currentSource != null) {
            currentSource.close();
            currentSource = null;
        }

        return false;
    }

}
