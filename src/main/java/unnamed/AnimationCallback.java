/*
 * Callback contract for an operation's start, end, outcomes, cancellation and errors.
 */
package unnamed;

public interface AnimationCallback {

    void onStart();
    void onEnd();
    void onFailure(UpdateInfo info);
    void onSuccess(UpdateInfo info);
    void onCancel();
    void onError(Throwable th);
}
