/*
 * Filters a primitive double iterator, yielding elements only while they keep passing the
 * predicate.
 */
package unnamed;

public class FilteringIterator6 extends IteratorBase.AbstractFilterIterator {

    private final PrimitiveIterators.DoubleIterator iterator;
    private final DoublePredicate predicate;

    public FilteringIterator6(PrimitiveIterators.DoubleIterator iterator, DoublePredicate predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    // Stops at the first element that fails the predicate.
    @Override
    public void computeNext() {
        // nextValue is assigned only when hasNext is true; the failing element is consumed from
        // the source and never yielded.
        hasNextValue = iterator.hasNext() && predicate.test(nextValue = iterator.next());
    }

}
