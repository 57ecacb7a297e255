/*
 * Declares a single-method mapping from long to int, usable as a lambda target.
 */
package unnamed;

public interface LongToIntMapper {
    int map(long value);
}
