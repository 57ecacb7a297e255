/*
 * Declares the callbacks a listener implements to follow a download task: the stage hooks each get
 * a MessageSnapshot, onBegin and onOver take no argument, and isInterrupted, isValid and
 * isReusable let the caller query the listener.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 下载回调
 */
public interface DownloadCallback {

    void onPending(MessageSnapshot snapshot);

    void onProgress(MessageSnapshot snapshot);

    void onCompleted(MessageSnapshot snapshot);

    void onError(MessageSnapshot snapshot);

    void onBegin();

    void onPaused(MessageSnapshot snapshot);

    void onRetry(MessageSnapshot snapshot);

    void onOver();

    boolean isInterrupted();

    void onWarn(MessageSnapshot snapshot);

    void onStarted(MessageSnapshot snapshot);

    boolean isValid();

    /**
     * Unlike the stage hooks, this one receives the running task and a LifeCycleCallback instead
     * of a snapshot.
     */
    void onStateChanged(BaseDownloadTask.IRunningTask itemEntry, BaseDownloadTask.LifeCycleCallback state);

    boolean isReusable();

    void onConnected(MessageSnapshot snapshot);

    void onBlockComplete(MessageSnapshot snapshot);

}
