/*
 * Lazily passes source ints through, up to and including the first one that satisfies the
 * predicate.
 */
package unnamed;

public class FilteredIterator extends IteratorBase.Base {
    private final PrimitiveIterators.IntIterator source;
    private final IntFilter predicate;

    public FilteredIterator(PrimitiveIterators.IntIterator src, IntFilter filter) {
        this.source = src;
        this.predicate = filter;
    }

    public void computeNext() {
        boolean more;
        // Stops after the first element for which the predicate holds
        if (this.source.hasNext() && (!this.computed || !this.predicate.test(this.nextValue))) {
            more = true;
        } else {
            more = false;
        }

        this.hasNextValue = more;
        if (this.hasNextValue) {
            this.nextValue = this.source.next();
        }

    }
}
