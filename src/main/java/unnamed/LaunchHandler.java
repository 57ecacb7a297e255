/*
 * Holds one of two listener types: each constructor sets only its own field, so the other field
 * stays null.
 */
package unnamed;

public class LaunchHandler {

    public LaunchListener launchListener;

    public ProgressListener completionHandler;

    public LaunchHandler(LaunchListener launchCompleteListener) {
        this.launchListener = launchCompleteListener;
    }

    public LaunchHandler(ProgressListener completionHandler) {
        this.completionHandler = completionHandler;
    }

}
