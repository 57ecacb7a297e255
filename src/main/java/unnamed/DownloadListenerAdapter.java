/*
 * Gives every DownloadListener2 callback shown here an empty body, so a subclass overrides only
 * the download events it needs and the rest are ignored.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;

public class DownloadListenerAdapter extends DownloadListener2 {
    @Override
    public void onCompleted(BaseDownloadTask downloadTask) {
    }

    @Override
    public void onBlockComplete(BaseDownloadTask downloadTask) {
    }

    @Override
    public void onProgress(BaseDownloadTask downloadTask, int i, int i2) {
    }

    @Override
    public void onPaused(BaseDownloadTask downloadTask, int i, int i2) {
    }

    @Override
    public void onPending(BaseDownloadTask downloadTask, int i, int i2) {
    }

    @Override
    public void onWarn(BaseDownloadTask downloadTask) {
    }

    /**
     * Errors are dropped here unless a subclass overrides this.
     */
    @Override
    public void onError(BaseDownloadTask downloadTask, Throwable th) {
    }
}
