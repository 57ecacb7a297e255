/*
 * Iterates over the doubles of another primitive iterator, yielding only those the predicate
 * accepts and fetching one matching value ahead. hasNext pulls from the source until it finds a
 * match or reaches the end, then records that in hasPeeked, so repeated hasNext calls consume
 * nothing more. nextDouble returns the cached value and clears the flag.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteringDoubleIterator2 extends PrimitiveIterators.DoubleIterator {
    private final PrimitiveIterators.DoubleIterator source;
    private final DoublePredicate predicate;
    private double nextValue;
    private boolean hasPeeked;
    private boolean hasNextValue;

    public FilteringDoubleIterator2(PrimitiveIterators.DoubleIterator iterator, DoublePredicate predicate) {
        this.source = iterator;
        this.predicate = predicate;
    }

    private void advance() {
        // Rejected values are consumed from the source and cannot be read again.
        while (this.source.hasNext()) {
            this.nextValue = this.source.nextDouble();
            if (this.predicate.test(this.nextValue)) {
                this.hasNextValue = true;
                return;
            }
        }
        this.hasNextValue = false;
    }

    @Override
    public double nextDouble() {
        if (!this.hasPeeked) {
            this.hasNextValue = hasNext();
        }

        if (!this.hasNextValue) {
            throw new NoSuchElementException();
        } else {
            this.hasPeeked = false;
            return this.nextValue;
        }
    }

    @Override
    public boolean hasNext() {
        if (!this.hasPeeked) {
            advance();
            this.hasPeeked = true;
        }

        return this.hasNextValue;
    }
}
