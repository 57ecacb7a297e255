/*
 * Holds an enabled flag and a timestamp as plain public fields with no behaviour of their own.
 */
package unnamed;

public class TimedFlag {
    public boolean enabled;
    public long timestamp;
}
