package unnamed;

public abstract class DownloadListener2 {
    public abstract void onCompleted(DownloadTask downloadTask);

    public abstract void onError(DownloadTask downloadTask, Throwable th);

    public abstract void onPaused(DownloadTask downloadTask, int i, int i2);

    public abstract void onPending(DownloadTask downloadTask, int i, int i2);

    public abstract void onProgress(DownloadTask downloadTask, int i, int i2);

    public abstract void onWarn(DownloadTask downloadTask);

    public DownloadListener2() {
    }

    public DownloadListener2(int i) {
        DebugLog.warn(this, "not handle priority any more");
    }

    public boolean isPriorityHandled() {
        return false;
    }

    public void onBlockComplete(DownloadTask downloadTask) throws Throwable {
    }

    public void onConnected(DownloadTask downloadTask, String str, boolean z, int i, int i2) {
    }

    public void onRetry(DownloadTask downloadTask, Throwable th, int i, int i2) {
    }

    public void onStarted(DownloadTask downloadTask) {
    }
}
