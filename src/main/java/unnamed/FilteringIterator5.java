/*
 * Lazily yields only the source elements that pass the predicate. It pulls from the source one
 * element ahead and caches the match until next() returns it. Calling hasNext() therefore advances
 * the wrapped iterator. remove() is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteringIterator5<T> implements Iterator<T> {
    private final Iterator<? extends T> source;
    private final Predicate<? super T> predicate;
    private T nextElement;
    private boolean hasNextElement;
    /**
     * True while a looked-ahead result is pending. Repeated hasNext() calls then reuse it instead
     * of consuming more source elements.
     */
    private boolean nextChecked;

    public FilteringIterator5(Iterator<? extends T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * Skips rejected elements. If none match, hasNextElement is false and nextElement keeps the
     * last rejected element, which is never returned.
     */
    private void findNext() {
        while(this.source.hasNext()) {
            this.nextElement = this.source.next();
            if (this.predicate.test(this.nextElement)) {
                this.hasNextElement = true;
                return;
            }
        }

        this.hasNextElement = false;
    }

    @Override
    public boolean hasNext() {
        if (!this.nextChecked) {
            this.findNext();
            this.nextChecked = true;
        }

        return this.hasNextElement;
    }

    @Override
    public T next() {
        if (!this.nextChecked) {
            this.hasNextElement = this.hasNext();
        }

        if (!this.hasNextElement) {
            throw new NoSuchElementException();
        } else {
            // Clearing the flag makes the next hasNext() or next() call search the source again.
            this.nextChecked = false;
            return this.nextElement;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
