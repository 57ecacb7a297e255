/*
 * Takes doubles from the wrapped iterator up to and including the first one the predicate accepts.
 */
package unnamed;

public class IteratorAdapter extends IteratorBase.AbstractFilterIterator {
    private final PrimitiveIterators.DoubleIterator iterator;

    private final DoublePredicate filter;

    public IteratorAdapter(PrimitiveIterators.DoubleIterator iterator, DoublePredicate filter) {
        this.iterator = iterator;
        this.filter = filter;
    }

    @Override
    public void computeNext() {
        // Example: for 1, 5, 2 with x > 3, it yields 1 and 5.
        this.hasNextValue = this.iterator.hasNext() && (!this.started || !this.filter.test(this.nextValue));
        if (this.hasNextValue) {
            this.nextValue = this.iterator.next();
        }

    }
}
