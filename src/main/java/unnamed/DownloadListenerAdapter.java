package unnamed;

public class DownloadListenerAdapter extends DownloadEventListener {
    @Override
    public void onCompleted(DownloadJob downloadTask) {
    }

    @Override
    public void onBlockComplete(DownloadJob downloadTask) {
    }

    @Override
    public void onProgress(DownloadJob downloadTask, int i, int i2) {
    }

    @Override
    public void onPaused(DownloadJob downloadTask, int i, int i2) {
    }

    @Override
    public void onPending(DownloadJob downloadTask, int i, int i2) {
    }

    @Override
    public void onWarn(DownloadJob downloadTask) {
    }

    @Override
    public void onError(DownloadJob downloadTask, Throwable th) {
    }
}
