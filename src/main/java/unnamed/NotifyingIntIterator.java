/*
 * Wraps an int iterator and passes each value returned by nextInt to a listener before handing it
 * back, with hasNext delegated unchanged.
 */
package unnamed;

public class NotifyingIntIterator extends PrimitiveIterators.IntIterator {
    private final PrimitiveIterators.IntIterator wrapped;
    private final IntAction listener;

    public NotifyingIntIterator(PrimitiveIterators.IntIterator wrapped, IntAction listener) {
        this.wrapped = wrapped;
        this.listener = listener;
    }

    @Override
    public int nextInt() {
        int value = wrapped.nextInt();
        // The listener runs after the wrapped iterator has advanced, so if it throws, that value
        // never reaches the caller.
        listener.accept(value);
        return value;
    }

    @Override
    public boolean hasNext() {
        return wrapped.hasNext();
    }
}
