/*
 * Empty error, success, completion and progress callbacks, for when download events should be
 * ignored.
 */
package unnamed;

public class NoOpCallback implements DownloadCallback2 {
    @Override
    public void onError(String reason) {
    }

    @Override
    public void onSuccess(String path) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onProgress(int percent) {

    }
}
