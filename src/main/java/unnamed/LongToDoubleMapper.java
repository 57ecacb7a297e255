/*
 * Callback that turns a long timestamp into a double value.
 */
package unnamed;

public interface LongToDoubleMapper {
    double computeValue(long timestamp);
}
