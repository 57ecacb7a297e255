/*
 * Download callback factory that ignores the update info and activity passed in and returns a
 * callback forwarding start, progress, success and error unchanged to the one callback given at
 * construction.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

public class DownloadCallbackAdapter extends DownloadCallbackFactory {

    private UpdateDownloadCallback callback;
    public DownloadCallbackAdapter(UpdateDownloadCallback callback){
        this.callback = callback;
    }
    @Override
    public UpdateDownloadCallback createDownloadCallback(UpdateInfo info, Activity activity) {
        // Each call makes a fresh wrapper, but all of them delegate to the same stored callback.
        return new UpdateDownloadCallback() {
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onProgress(long current, long total) {
                callback.onProgress(current, total);
            }

            @Override
            public void onSuccess(File file) {
                callback.onSuccess(file);
            }
        };
    }

}
