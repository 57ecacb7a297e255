/*
 * Predicate over values of type T, answered by accept.
 */
package unnamed;

public interface ItemFilter<T> {
    boolean accept(T data);
}
