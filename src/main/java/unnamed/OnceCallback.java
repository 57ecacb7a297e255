/*
 * Wraps a callback so that only the first accept call is forwarded. compareAndSet makes this hold
 * across threads, and a null delegate simply absorbs that first call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceCallback<T> implements ResultCallback9<T> {
    private final ResultCallback9<T> delegate;
    private final AtomicBoolean called;

    public OnceCallback(ResultCallback9<T> delegate) {
        this.delegate = delegate;
        this.called = new AtomicBoolean(false);
    }

    @Override
    public void accept(T t) {
        if (called.compareAndSet(false, true) && delegate != null) {
            delegate.accept(t);
        }
    }
}
