/*
 * Adapts a long iterator to IteratorBase.OfLong and passes elements through while they satisfy the
 * predicate. computeNext pulls one source element into next before testing it, so the first
 * failing element is consumed from the source and never yielded.
 */
package unnamed;

public class FilterIterator extends IteratorBase.OfLong {
    private final PrimitiveIterators.LongIterator source;
    private final LongPredicate predicate;

    public FilterIterator(PrimitiveIterators.LongIterator source, LongPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        // Stops at the first element that fails the predicate.
        this.hasNext = this.source.hasNext() && this.predicate.test(this.next = this.source.next());
    }
}
