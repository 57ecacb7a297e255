/*
 * Consumes a double and may throw the checked exception type E.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingDoubleConsumer<E extends Throwable> {

    void accept(double value) throws E;
}
