/*
 * Lazily maps each element of a CountingIterator2 through an IndexedTransformer, passing the
 * iterator's count along with the element.
 */
package unnamed;

public class TransformingIterator2<T, R> extends AbstractIterator<R> {

    private final IndexedTransformer<? super T, ? extends R> transformer;
    private final CountingIterator2<? extends T> iterator;

    public TransformingIterator2(CountingIterator2<? extends T> iterator, IndexedTransformer<? super T, ? extends R> transformer) {
        this.iterator = iterator;
        this.transformer = transformer;
    }

    @Override
    public R nextElement() {
        // Arguments evaluate left to right, so getCount() is read before next() is called for this
        // element.
        return transformer.apply(iterator.getCount(), iterator.next());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }
}
