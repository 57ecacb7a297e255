/*
 * Supplies an int through a method that may throw the given Throwable type.
 */
package unnamed;

public interface ThrowingIntSupplier<E extends Throwable> {
    int getAsInt() throws E;

}
