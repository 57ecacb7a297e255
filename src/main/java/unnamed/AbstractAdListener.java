package unnamed;

public abstract class AbstractAdListener extends DownloadListener2 {

    public AbstractAdListener() {
    }

    public AbstractAdListener(int minIntervalUdpateTime) {
        super(minIntervalUdpateTime);
    }

    public abstract void onAdClicked(DownloadTask task, long totalLength, long offset);

    public abstract void onAdExposed(DownloadTask task, long totalLength, long offset);

    public abstract void onAdClosed(DownloadTask task, long totalLength, long offset);

    public void onAdFailed(DownloadTask task, Throwable e, int totalLength, long offset) {

    }

    @Override
    public void onConnected(DownloadTask task, String connectMode, boolean isContinue, int totalLength, int offset) {

    }

    @Override
    public void onProgress(DownloadTask task, int currentOffset, int totalLength) {

    }

    public void onAdLoadedWithInfo(DownloadTask task, String filePath, boolean isCompleted,
                                   long totalLength, long offset) {
    }

    @Override
    public void onPending(DownloadTask task, int totalLength, int offset) {

    }

    @Override
    public void onPaused(DownloadTask task, int totalLength, int offset) {

    }

    @Override
    public void onRetry(DownloadTask task, Throwable e, int retryCount, int currentOffset) {
    }
}
