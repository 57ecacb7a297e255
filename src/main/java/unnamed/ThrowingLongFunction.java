/*
 * Function from a primitive long to R that can throw the checked exception type E, with no boxing
 * of the argument.
 */
package unnamed;

public interface ThrowingLongFunction<R, E extends Throwable> {
    R apply(long value) throws E;
}
