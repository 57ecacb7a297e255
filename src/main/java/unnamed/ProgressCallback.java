/*
 * Callback that receives progress text and completion, with or without a result string.
 */
package unnamed;

public interface ProgressCallback {

    void complete(String result);

    void setProgressData(String data);

    void complete();
}
