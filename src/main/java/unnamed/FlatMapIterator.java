/*
 * Flattens a source iterator into a single stream of ints: each source element is mapped to an
 * IterableProvider whose int iterator is drained before the next source element is taken, with
 * results handed to the base class through nextValue and hasNextValue.
 */
package unnamed;

import java.util.Iterator;

public class FlatMapIterator<T> extends IteratorBase.Base {
    private final Iterator<? extends T> sourceIterator;
    private final DoubleTransform<? super T, ? extends IterableProvider> mapper;
    private PrimitiveIterators.IntIterator currentIterator;

    public FlatMapIterator(Iterator<? extends T> sourceIterator, DoubleTransform<? super T, ? extends IterableProvider> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public void computeNext() {
        // Loops until a value is found or the source ends, so elements that map to null or to
        // empty iterators are skipped; a null mapping keeps the previous exhausted iterator, which
        // the next pass skips as well.
        while (true) {
            if (currentIterator != null && currentIterator.hasNext()) {
                this.nextValue = currentIterator.nextInt();
                this.hasNextValue = true;
                return;
            } else {
                if (sourceIterator.hasNext()) {
                    if (!(currentIterator != null && currentIterator.hasNext())) {
                        T sourceValue = sourceIterator.next();
                        IterableProvider newIter = mapper.apply(sourceValue);
                        if (newIter != null) {
                            currentIterator = newIter.iterator();
                        }
                    }
                } else {
                    // Signals exhaustion to the base class; nextValue keeps its last value.
                    this.hasNextValue = false;
                    return;
                }
            }
        }
    }
}
