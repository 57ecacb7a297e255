/*
 * Holds completion or launch callbacks; each constructor sets only its own field and leaves the
 * other null.
 */
package unnamed;

public class LaunchCallbacks {

    public LaunchCallbacks(CompletionHandler2 completionHandler) {
        this.completionHandler = completionHandler;
    }

    public LaunchCallbacks(LaunchListener launchCompleteListener) {
        launchListener = launchCompleteListener;
    }

    public CompletionHandler2 completionHandler;
    public LaunchListener launchListener;
}
