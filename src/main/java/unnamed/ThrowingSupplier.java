/*
 * A supplier whose get may throw a checked exception of a type E chosen by the implementer.
 */
package unnamed;

public interface ThrowingSupplier<T, E extends Throwable> {
    T get() throws E;
}
