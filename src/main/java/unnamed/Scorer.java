/*
 * Gives a value of type T a double score that callers can rank by.
 */
package unnamed;

public interface Scorer<T> {
    double scoreOf(T value);
}
