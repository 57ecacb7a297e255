package unnamed;

import java.io.File;

/**
 * The response of an update request ({@link RequestBuilder}): started with its request, then told how the request
 * goes (started, the update info found, the file downloaded, failure or error, cancelled).
 */
public abstract class UpdateRequestCallback {
    private boolean cancelled;

    /** the request starts with this response: told via {@link #onStart()} */
    public void start(RequestBuilder request, long requestPeriod) {
        cancelled = false;
        onStart();
    }

    /** the request was cancelled: told once via {@link #onCancel()} */
    public void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        onCancel();
    }

    /** the request came to an end, whatever its outcome; a response that waits for the end overrides it */
    public void onDone() {
    }

    public abstract void onStart();

    public abstract void onSuccess(UpdateInfo info);

    public abstract void onFileReady(File file);

    public abstract void onFailure(Throwable t);

    public abstract void onError(Throwable error);

    public abstract void onCancel();
}
