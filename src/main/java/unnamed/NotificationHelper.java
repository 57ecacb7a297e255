/*
 * Base class for a download notification that tracks progress, a total, a title and a content
 * text, and leaves drawing to updateView. Two counters drive updates: shownProgress is the latest
 * requested value, and currentProgress is the value last handed to updateView. refresh compares
 * the two and then makes them equal. The NotificationManager is looked up lazily from the file
 * downloader's application context.
 */
package unnamed;

import android.app.NotificationManager;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public abstract class NotificationHelper {
   private int progress;
   private int total;
   private String title;
   private String contentText;
   private int shownProgress = 0;
   private int currentProgress = 0;
   private int notificationId;
   private NotificationManager notificationManager;

   public NotificationHelper(int notificationId, String title, String contentText) {
      this.notificationId = notificationId;
      this.title = title;
      this.contentText = contentText;
   }

   public abstract void updateView(boolean notificationShown, int currentProgress, boolean forceUpdate);

   public String getTitle() {
      return this.title;
   }

   /**
    * True when a new shown value has been set since the last refresh.
    */
   public boolean isProgressChanged() {
      return this.currentProgress != this.shownProgress;
   }

   public int getCurrentProgress() {
      return this.currentProgress;
   }

   public NotificationManager getNotificationManager() {
      if (this.notificationManager == null) {
         // "notification" is the system service name for NotificationManager.
         this.notificationManager = (NotificationManager)FileDownloadHelper.getAppContext().getSystemService("notification");
      }

      return this.notificationManager;
   }

   /**
    * The change test runs before updateProgress makes the counters equal. Example: with
    * shownProgress 40 and currentProgress 25, updateView gets true and 40, and both counters then
    * hold 40.
    */
   public void refresh(boolean refresh) {
      this.updateView(this.isProgressChanged(), this.updateProgress(), refresh);
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setShownProgress(int shownProgress) {
      this.shownProgress = shownProgress;
   }

   public String getContentText() {
      return this.contentText;
   }

   public void setTotal(int total) {
      this.total = total;
   }

   public void cancelNotification() {
      this.getNotificationManager().cancel(this.notificationId);
   }

   /**
    * Always forces a refresh by passing true as the last updateView argument.
    */
   public void setProgress(int progress, int total) {
      this.progress = progress;
      this.total = total;
      this.refresh(true);
   }

   public int getTotal() {
      return this.total;
   }

   public int getNotificationId() {
      return this.notificationId;
   }

   public int updateProgress() {
      this.currentProgress = this.shownProgress;
      return this.currentProgress;
   }

   public void updateShownProgress(int shownProgress) {
      this.shownProgress = shownProgress;
   }

   public void setNotificationId(int notificationId) {
      this.notificationId = notificationId;
   }

   public void setCurrentProgress(int currentProgress) {
      this.progress = currentProgress;
   }

   public void setContentText(String contentText) {
      this.contentText = contentText;
   }

   public int getProgress() {
      return this.progress;
   }
}
