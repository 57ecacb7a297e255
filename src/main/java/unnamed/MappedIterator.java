/*
 * Turns a primitive long iterator into an object iterator. Each long is mapped through a function
 * only when it is pulled, and hasNext simply asks the source.
 */
package unnamed;

public class MappedIterator<R> extends AbstractIterator<R> {

    private final PrimitiveIterators.LongIterator source;
    private final LongFunction<? extends R> transformer;

    public MappedIterator(final PrimitiveIterators.LongIterator source, final LongFunction<? extends R> transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public R nextElement() {
        // Consumes exactly one long per call and applies the transformer to it, without caching
        // the result.
        return transformer.apply(source.nextLong());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
