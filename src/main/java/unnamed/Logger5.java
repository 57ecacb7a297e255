/*
 * Single-method callback that receives a log string and a boolean flag.
 */
package unnamed;

public interface Logger5 {
    void log(boolean mSentToServer, String log);
}
