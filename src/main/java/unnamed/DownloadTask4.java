/*
 * Declares a download task's state queries and lifecycle calls, plus two nested contracts:
 * DownloadListener turns throwables into error MessageSnapshots and dispatches pending, warn,
 * progress and complete snapshots, each returning a boolean, while DownloadStarter enqueues a
 * DownloadListener2 and starts.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTask4 extends AdCallbacks.SpeedControl {

    int getStatusCode();

    byte getStatus();

    long getTotalBytes();

    boolean isRunning();

    long getDownloadId();

    String getFilePath();

    Throwable getError();

    boolean isReusable();

    boolean pause();

    void reset();

    void free();

    void launch();

    boolean isAttached();

    interface DownloadListener {

        MessageSnapshot toErrorSnapshot(Throwable e);

        DownloadCallback getStatusHolder();

        boolean dispatchPending(MessageSnapshot msg);

        boolean dispatchWarn(MessageSnapshot msg);

        boolean dispatchProgress(MessageSnapshot msg);

        boolean dispatchComplete(MessageSnapshot msg);

    }

    interface DownloadStarter {
        boolean enqueue(DownloadListener2 listener);

        void start();
    }
}
