/*
 * Base listener for FileDownloader tasks. Subclasses must handle completion, error, pause,
 * pending, progress and warning. The block-complete, connected, retry and started callbacks do
 * nothing by default.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;

public abstract class DownloadListener2 {
    public abstract void onCompleted(BaseDownloadTask downloadTask);

    public abstract void onError(BaseDownloadTask downloadTask, Throwable th);

    public abstract void onPaused(BaseDownloadTask downloadTask, int i, int i2);

    public abstract void onPending(BaseDownloadTask downloadTask, int i, int i2);

    public abstract void onProgress(BaseDownloadTask downloadTask, int i, int i2);

    public abstract void onWarn(BaseDownloadTask downloadTask);

    public DownloadListener2() {
    }

    /**
     * The priority argument is ignored and only a warning is logged.
     */
    public DownloadListener2(int i) {
        DebugLog.warn(this, "not handle priority any more");
    }

    /**
     * Always false, which matches the constructor that drops the priority.
     */
    public boolean isPriorityHandled() {
        return false;
    }

    public void onBlockComplete(BaseDownloadTask downloadTask) throws Throwable {
    }

    public void onConnected(BaseDownloadTask downloadTask, String str, boolean z, int i, int i2) {
    }

    public void onRetry(BaseDownloadTask downloadTask, Throwable th, int i, int i2) {
    }

    public void onStarted(BaseDownloadTask downloadTask) {
    }
}
