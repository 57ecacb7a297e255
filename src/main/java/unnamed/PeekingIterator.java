/*
 * Iterator base that buffers one element ahead. Subclasses fill nextValue and hasNextValue in
 * computeNext, and computed is still false during the first computeNext call.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class PeekingIterator<T> implements Iterator<T> {
    public boolean computed;
    public T nextValue;
    public boolean hasNextValue;

    public PeekingIterator() {
    }

    public abstract void computeNext();

    public boolean hasNext() {
        if (!this.computed) {
            this.computeNext();
            this.computed = true;
        }

        return this.hasNextValue;
    }

    public T next() {
        if (!this.computed) {
            this.hasNext();
        }

        if (!this.hasNextValue) {
            throw new NoSuchElementException();
        } else {
            T result = this.nextValue;
            // Precomputes the following element before returning, so from here on a subclass's
            // computeNext sees computed as true. Clearing nextValue at the end drops this field's
            // reference to the last element.
            this.computeNext();
            if (!this.hasNextValue) {
                this.nextValue = null;
            }

            return result;
        }
    }

    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
