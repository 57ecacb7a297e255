package unnamed;

import java.util.Iterator;
import java.util.stream.Stream;

public class FlatMapIterator2<T, R> extends PeekingIterator<R> {

    private final Iterator<? extends T> sourceIterator;
    private final DoubleTransform<? super T, ? extends Stream<? extends R>> mapper;
    private Iterator<? extends R> currentIterator;
    private Stream<? extends R> currentSource;

    public FlatMapIterator2(Iterator<? extends T> sourceIterator, DoubleTransform<? super T, ? extends Stream<? extends R>> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public void computeNext() {
        // 1. If there's a current pending value, yield it
        if (currentIterator != null && currentIterator.hasNext()) {
            nextValue = currentIterator.next();
            hasNextValue = true;
            return;
        }

        // 2. Try to get the next element from the original source
        while (sourceIterator.hasNext()) {
            if (currentIterator == null || (!currentIterator.hasNext())) {
                if (currentSource != null) {
                    currentSource.close();
                    currentSource = null;
                }
                // 3. Transform the source element into the current Stream
                T next = sourceIterator.next();
                Stream<? extends R> t = mapper.apply(next);
                if (t != null) {
                    // 4. Take its sub-Iterator
                    currentIterator = t.iterator();
                    currentSource = t;
                }
            }

            // 5. Return the first available element in the expanded sub-Iterator
            if (currentIterator != null && currentIterator.hasNext()) {
                nextValue = currentIterator.next();
                hasNextValue = true;
                return;
            }
        }

        hasNextValue = false;
        if (currentSource != null) {
            currentSource.close();
            currentSource = null;
        }
    }
}
