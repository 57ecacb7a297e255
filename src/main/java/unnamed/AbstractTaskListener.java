/*
 * Forwards download-task callbacks to a TaskHelper by task id and manages each task's
 * notification. Start, retry and pause record the task's status. Progress records the task's
 * small-file byte counters. Completion, error and pause go through handleTask, which also cancels
 * the task's notification. Pending goes through finishTask, which registers the notification that
 * the subclass's findNotification supplies. Every route that touches the helper first asks
 * isIgnored, which, like shouldDeferCompletion, returns false unless a subclass overrides it.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * Description:
 *      下载任务通知监听者
 */
public abstract class AbstractTaskListener extends DownloadListener2 {
    /**
     * Required; the constructor rejects null, so no later method null-checks it.
     */
    private final TaskHelper helper;

    public AbstractTaskListener(TaskHelper helper) {
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.helper = helper;
    }

    @Override
    public void onProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The soFarBytes and totalBytes arguments are not used; the counters are read from the
        // task itself.
        updateSmallFileProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void onStarted(BaseDownloadTask task) {
        super.onStarted(task);
        updateTaskStatus(task);
    }

    @Override
    public void onError(BaseDownloadTask task, Throwable e) {
        handleTask(task);
    }

    public TaskHelper getHelper() {
        return helper;
    }

    public void handleTask(BaseDownloadTask task) {
        if (isIgnored(task)) {
            return;
        }

        // Status is recorded before the notification lookup, so the helper has the final status
        // even when no notification is registered.
        helper.updateStatus(task.getId(), task.getStatus());

        NotificationHelper notification = helper.getNotification(task.getId());
        // With the default hooks, any notification registered for this id is cancelled; a subclass
        // returning true from shouldDeferCompletion keeps it.
        if (!shouldDeferCompletion(task, notification) && notification != null) {
            notification.cancelNotification();
        }
    }

    @Override
    public void onCompleted(BaseDownloadTask task) {
        handleTask(task);
    }

    public void updateTaskStatus(BaseDownloadTask task) {
        if (isIgnored(task)) {
            return;
        }

        helper.updateStatus(task.getId(), task.getStatus());
    }

    @Override
    public void onRetry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        super.onRetry(task, ex, retryingTimes, soFarBytes);
        updateTaskStatus(task);
    }

    @Override
    public void onPaused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        handleTask(task);
        updateTaskStatus(task);
    }

    public void updateSmallFileProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (isIgnored(task)) {
            return;
        }
        helper.updateProgress(task.getId(), task.getSmallFileSoFarBytes(),
                task.getSmallFileTotalBytes());
    }

    public void handleTaskById(int taskId) {
        // Id 0 is treated as no task and returns before the download list is queried.
        if (taskId == 0) {
            return;
        }

        // Only tasks still held in FileDownloadList are handled; an id it no longer holds is
        // silently skipped.
        BaseDownloadTask.IRunningTask itemEntry = com.liulishuo.filedownloader.FileDownloadList.getImpl().get(taskId);
        if (itemEntry != null) {
            finishTask(itemEntry.getOrigin());
        }
    }

    public void finishTask(BaseDownloadTask task) {
        if (isIgnored(task)) {
            return;
        }

        // A null result means there is nothing to register, and the helper is left unchanged.
        NotificationHelper notification = findNotification(task);
        if (notification != null) {
            helper.addNotification(notification);
        }
    }

    @Override
    public void onPending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The notification is registered before the status is first pushed for a pending task.
        finishTask(task);
        updateTaskStatus(task);
    }

    @Override
    public void onBlockComplete(BaseDownloadTask task) {}

    @Override
    public void onWarn(BaseDownloadTask task) {}

    /**
     * Hook that subclasses override to return true when a finished, failed or paused task should
     * keep its notification.
     */
    public boolean shouldDeferCompletion(BaseDownloadTask task, NotificationHelper notification) {
        return false;
    }

    public boolean isIgnored(BaseDownloadTask task) {
        return false;
    }

    public abstract NotificationHelper findNotification(BaseDownloadTask task);

}
