/*
 * Wraps a source iterator and yields only the first element for each key the extractor produces,
 * skipping later elements whose key was already seen.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DistinctIterator<T, K> extends PeekingIterator<T> {

    private final Iterator<? extends T> sourceIterator;

    private final DoubleTransform<? super T, ? extends K> keyExtractor;

    /**
     * Holds every key returned so far and is never cleared, so memory grows with the number of
     * distinct keys.
     */
    private final Set<K> seenKeys;

    public DistinctIterator(Iterator<? extends T> iterator, DoubleTransform<? super T, ? extends K> keyExtractor) {
        this.sourceIterator = iterator;
        this.keyExtractor = keyExtractor;
        this.seenKeys = new HashSet<>();
    }

    @Override
    public void computeNext() {
        // Each test stores the source's hasNext in hasNextValue. A repeated key makes seenKeys.add
        // return false, so the loop pulls the next element.
        while ((hasNextValue = sourceIterator.hasNext())) {
            nextValue = sourceIterator.next();
            K key = keyExtractor.apply(nextValue);
            if (seenKeys.add(key)) {
                break;
            }
        }
    }

}
