/*
 * Adapts an ElementIterator into a LongIterator. Each step hands the element's index and value to
 * a LongCombiner, and hasNext simply delegates to the source.
 */
package unnamed;

public class MappedLongIterator extends PrimitiveIterators.LongIterator {
    private final LongCombiner combiner;
    private final ElementIterator sourceIterator;

    public MappedLongIterator(ElementIterator elementIterator, LongCombiner longCombiner) {
        this.sourceIterator = elementIterator;
        this.combiner = longCombiner;
    }

    @Override // unnamed.PrimitiveIterators.LongIterator
    public boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    @Override // unnamed.PrimitiveIterators.LongIterator
    public long nextLong() {
        // Java evaluates arguments left to right, so nextIndex is read before next advances the
        // source iterator.
        return this.combiner.combine(this.sourceIterator.nextIndex(), this.sourceIterator.next());
    }
}
