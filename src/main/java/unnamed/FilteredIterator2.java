/*
 * Yields elements from a counting source, passing each one's count to the predicate. A rejected
 * element ends iteration rather than being skipped.
 */
package unnamed;

/** Not thread safe. */
public class FilteredIterator2<T> extends PeekingIterator<T> {
    private final CountingIterator2<? extends T> source;
    private final IndexedPredicate<? super T> predicate;

    public FilteredIterator2(CountingIterator2<? extends T> source, IndexedPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        // getCount() is evaluated before next(), so the predicate gets the count read before this
        // element is taken.
        hasNextValue = source.hasNext() && predicate.test(source.getCount(), nextValue = source.next());
    }
}
