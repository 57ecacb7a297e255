// Stand-in for DSBridge's interface wendu.dsbridge.CompletionHandler (not served by any registry): how a Java
// method called from JavaScript hands its result (and progress, before it completes) back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
