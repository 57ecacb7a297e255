package unnamed;

/**
 * Description:
 *      下载任务通知监听者
 */
public abstract class AbstractTaskListener extends DownloadListener2 {
    private final TaskHelper helper;

    public AbstractTaskListener(TaskHelper helper) {
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.helper = helper;
    }

    @Override
    public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
        updateSmallFileProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void onStarted(DownloadTask task) {
        super.onStarted(task);
        updateTaskStatus(task);
    }

    @Override
    public void onError(DownloadTask task, Throwable e) {
        handleTask(task);
    }

    public TaskHelper getHelper() {
        return helper;
    }

    public void handleTask(DownloadTask task) {
        if (isIgnored(task)) {
            return;
        }

        helper.updateStatus(task.getId(), task.getStatus());

        NotificationHelper notification = helper.getNotification(task.getId());
        if (!shouldDeferCompletion(task, notification) && notification != null) {
            notification.cancel2();
        }
    }

    @Override
    public void onCompleted(DownloadTask task) {
        handleTask(task);
    }

    public void updateTaskStatus(DownloadTask task) {
        if (isIgnored(task)) {
            return;
        }

        helper.updateStatus(task.getId(), task.getStatus());
    }

    @Override
    public void onRetry(DownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        super.onRetry(task, ex, retryingTimes, soFarBytes);
        updateTaskStatus(task);
    }

    @Override
    public void onPaused(DownloadTask task, int soFarBytes, int totalBytes) {
        finishTask(task);
        updateTaskStatus(task);
    }

    public void updateSmallFileProgress(DownloadTask task, int soFarBytes, int totalBytes) {
        if (isIgnored(task)) {
            return;
        }
        helper.updateProgress(task.getId(), task.getSmallFileSoFarBytes(),
                task.getSmallFileTotalBytes());
    }

    public void handleTaskById(int taskId) {
        if (taskId == 0) {
            return;
        }

        DownloadTask.ItemEntry itemEntry = TaskRegistry.getInstance().findEntry(taskId);
        if (itemEntry != null) {
            finishTask(itemEntry.getTask());
        }
    }

    public void finishTask(DownloadTask task) {
        if (isIgnored(task)) {
            return;
        }

        NotificationHelper notification = findNotification(task);
        if (notification != null) {
            helper.addNotification(notification);
        }
    }

    @Override
    public void onPending(DownloadTask task, int soFarBytes, int totalBytes) {
        handleTask(task);
    }

    @Override
    public void onBlockComplete(DownloadTask task) {}

    @Override
    public void onWarn(DownloadTask task) {}

    public boolean shouldDeferCompletion(DownloadTask task, NotificationHelper notification) {
        return false;
    }

    public boolean isIgnored(DownloadTask task) {
        return false;
    }

    public abstract NotificationHelper findNotification(DownloadTask task);

}
