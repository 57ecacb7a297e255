package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class DownloadTask3 implements Runnable {

    private static Map<DownloadTask3, File> runningTasks = new HashMap<DownloadTask3, File>();
    /**
     * Downloader
     */
    public RequestBuilder downloader;
    public UpdateInfo request;
    private DownloadListener listener;

    /**
     * @return Running tasks
     */
    public static Map getRunningTasks() {
        return runningTasks;
    }


    private void markRunning(File target) {

        //Is it a repeated task ?
        if (runningTasks.containsValue(target)) {
            throw new RuntimeException(String.format("You can not download the same file using multiple download tasks simultaneously\uff0cthe file path is %s", target.getAbsolutePath()));
        }

        runningTasks.put(this, target);
    }

    /**
     * Set the request.
     *
     * @param request Request
     */
    public final void setRequest(UpdateInfo request) {
        this.request = request;
    }

    /**
     * Notify listener that the task has started.
     */
    public final void notifyStart() {
        if (this.listener == null) return;
        ActivityChecker.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (DownloadTask3.this.listener == null) {
                    return;
                }
                DownloadTask3.this.listener.onStart();
            }
        });
    }

    /**
     * Perform the download
     *
     * @param url    Download Address
     * @param target Save to this file
     */
    abstract public void download(String url, File target) throws Exception;

    /**
     * Notify listener that the task was successful.
     *
     * @param target File
     */
    public final void notifySuccess(final File target) {
        final DownloadTask3 self = this;
        try {
            this.downloader.getRetry().execute();
        } catch (Exception e) {
            this.notifyError(e);
            return;
        }
        if (this.listener == null) {
            return;
        }
        ActivityChecker.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (self.listener == null) {
                    return;
                }
                self.listener.onSuccess(target);
                self.listener.onFinish(target);
                getRunningTasks().remove(self);
            }
        });
    }

    /**
     * Set the event listener.
     *
     * @param listener Event listener
     */
    public final void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Notify the listener of the download progress.
     *
     * @param current Current progress
     * @param total   Total
     */
    public final void notifyProgress(long current, long total) {
        if (this.listener == null) {
            return;
        }
        final long _current = current;
        final long _total = total;
        ActivityChecker.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (DownloadTask3.this.listener == null) {
                    return;
                }
                DownloadTask3.this.listener.onProgress(_current, _total);
            }
        });
    }

    /**
     * Set the downloader.
     *
     * @param downloader Downloader
     */
    public final void setDownloader(RequestBuilder downloader) {
        this.downloader = downloader;
    }

    /**
     * Notify listener that the task failed.
     *
     * @param throwable Error object
     */
    public final void notifyError(final Throwable throwable) {
        if (this.listener == null) return;
        ActivityChecker.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (DownloadTask3.this.listener == null) {
                    return;
                }
                DownloadTask3.this.listener.onError(throwable);
                getRunningTasks().remove(DownloadTask3.this);
            }
        });
    }

    @Override
    public final void run() {
        try {
            // Get the save file
            File target = this.downloader.getInterceptor().getFullUpdateFile(this.request);

            // Prepare the retry mechanism
            this.downloader.getRetry().setup(this.request, target);

            // A cached file counts as a finished download
            if (this.downloader.getRetry().isReady()) {
                // Notify the listener right away
                this.listener.onFinish(target);
                return;
            }

            this.markRunning(target);
            // Notify the listener that it has started downloading
            this.notifyStart();
            // Get the request information
            String url = this.request.getUpdateUrl();
            // Create a directory
            target.getParentFile().mkdirs();
            // Start downloading
            this.download(url, target);

        } catch (Throwable throwable) {
            this.notifyError(throwable);
        }
    }

    public static DownloadListener getListener(DownloadTask3 downloadTask) {
        return downloadTask.listener;
    }
}
