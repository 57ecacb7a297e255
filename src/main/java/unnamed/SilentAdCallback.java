/*
 * Routes every overridden UpdateRequestCallback event, from start to success, failure, error, file
 * ready or cancel, into a single onDone call, so onDone also runs on onStart and fires twice when
 * a start is followed by a result.
 */
package unnamed;

import java.io.File;

/**
 * 所有回调统一转到 onDone
 */
public class SilentAdCallback extends UpdateRequestCallback {

    @Override
    public void onError(Throwable error) {
        onDone();
    }

    @Override
    public void onStart() {
        onDone();
    }

    @Override
    public void onFailure(Throwable t) {
        onDone();
    }

    @Override
    public void onSuccess(UpdateInfo ret) {
        onDone();
    }

    @Override
    public void onFileReady(File file) {
        onDone();
    }

    @Override
    public void onCancel() {
        onDone();
    }
}
