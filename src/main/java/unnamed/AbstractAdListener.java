/*
 * Declares an abstract download listener that adds three ad callbacks (click, exposure, close)
 * which every subclass must implement. It also gives empty bodies to the DownloadListener2
 * lifecycle callbacks and to two optional ad hooks, so a subclass overrides only the events it
 * cares about.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;

public abstract class AbstractAdListener extends DownloadListener2 {

    public AbstractAdListener() {
    }

    /**
     * Forwards the interval value unchanged to the DownloadListener2 constructor.
     */
    public AbstractAdListener(int minIntervalUdpateTime) {
        super(minIntervalUdpateTime);
    }

    public abstract void onAdClicked(BaseDownloadTask task, long totalLength, long offset);

    public abstract void onAdExposed(BaseDownloadTask task, long totalLength, long offset);

    public abstract void onAdClosed(BaseDownloadTask task, long totalLength, long offset);

    /**
     * Empty default; ad failures are ignored unless a subclass overrides this.
     */
    public void onAdFailed(BaseDownloadTask task, Throwable e, int totalLength, long offset) {

    }

    /**
     * Download lifecycle events below are silently dropped unless a subclass overrides them.
     */
    @Override
    public void onConnected(BaseDownloadTask task, String connectMode, boolean isContinue, int totalLength, int offset) {

    }

    @Override
    public void onProgress(BaseDownloadTask task, int currentOffset, int totalLength) {

    }

    public void onAdLoadedWithInfo(BaseDownloadTask task, String filePath, boolean isCompleted,
                                   long totalLength, long offset) {
    }

    @Override
    public void onPending(BaseDownloadTask task, int totalLength, int offset) {

    }

    @Override
    public void onPaused(BaseDownloadTask task, int totalLength, int offset) {

    }

    @Override
    public void onRetry(BaseDownloadTask task, Throwable e, int retryCount, int currentOffset) {
    }
}
