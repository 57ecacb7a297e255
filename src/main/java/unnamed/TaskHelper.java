package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.FileDownloadStatus;

/**
 * Keeps the download notifications by task id and shows a task's progress or status on its notification
 * (what the download library's notification helper does, over this app's {@link NotificationHelper}).
 */
public class TaskHelper {

    private final SparseArray<NotificationHelper> notifications = new SparseArray<>();

    public NotificationHelper getNotification(int id) {
        return notifications.get(id);
    }

    public void addNotification(NotificationHelper notification) {
        notifications.remove(notification.getNotificationId());
        notifications.put(notification.getNotificationId(), notification);
    }

    /** Shows the bytes done so far on the task's notification, if it has one. */
    public void updateProgress(int id, int soFar, int total) {
        NotificationHelper notification = getNotification(id);
        if (notification == null) {
            return;
        }
        notification.updateShownProgress(FileDownloadStatus.progress);
        notification.setProgress(soFar, total);
    }

    /** Shows the task's new status (without progress) on its notification, if it has one. */
    public void updateStatus(int id, int status) {
        NotificationHelper notification = getNotification(id);
        if (notification == null) {
            return;
        }
        notification.updateShownProgress(status);
        notification.refresh(false);
    }
}
