/*
 * Callback with no payload that reports whether an operation ended in success or error.
 */
package unnamed;

public interface OutcomeListener {
    void success();

    void error();
}
