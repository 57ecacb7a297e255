/*
 * Function that takes a primitive boolean and returns a result of type R.
 */
package unnamed;

public interface BooleanFunction<R> {
    R apply(boolean z);
}
