/*
 * Computes its value on the first get, using double-checked locking over a volatile field.
 * Arguments to later calls are ignored, but a null result is computed again on the next call.
 */
package unnamed;

public abstract class LazyValue2<T> {
    private volatile T value;

    public final T get(Object... args) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = compute(args);
                }
            }
        }
        return value;
    }

    public abstract T compute(Object...args);
}
