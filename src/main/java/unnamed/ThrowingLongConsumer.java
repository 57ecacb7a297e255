/*
 * A functional interface that takes a long, returns a boolean and may throw the checked type E.
 */
package unnamed;

public interface ThrowingLongConsumer<E extends Throwable> {
    boolean accept(long value) throws E;
}
