/*
 * Consumes a value and may throw the declared checked exception type E.
 */
package unnamed;

public interface ThrowingConsumer<T, E extends Throwable> {
    void accept(final T value) throws E;
}
