/*
 * A supplier of a double whose getDouble may throw the checked type T.
 */
package unnamed;

public interface ThrowingDoubleSupplier<T extends Throwable> {
    double getDouble() throws T;
}
