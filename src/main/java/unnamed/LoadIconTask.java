/*
 * Holds everything needed to finish one custom notification once its icon has been fetched. When
 * run, it starts an asynchronous Glide bitmap load whose IconLoadListener puts the image into
 * remoteViews at imageId and then posts the notification with the manager.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;

public class LoadIconTask implements Runnable {

    public final int notificationId;
    public final String iconUrl;
    public final Notification notification;
    public final Context context;
    public final NotificationManager manager;
    public final RemoteViews remoteViews;
    public final NotificationHelper2 outer;
    public final int imageId;

    public LoadIconTask(final NotificationHelper2 outer, final Context context, final String iconUrl,
                        final NotificationManager manager, final int notificationId,
                        final Notification notification, final RemoteViews remoteViews, final int imageId) {
        this.outer = outer;
        this.context = context;
        this.iconUrl = iconUrl;
        this.manager = manager;
        this.notificationId = notificationId;
        this.notification = notification;
        this.remoteViews = remoteViews;
        this.imageId = imageId;
    }


    @Override
    public void run() {
        // The application context keeps the request from being bound to an activity lifecycle.
        // preload fetches the bitmap without a view target, so the listener is the only consumer
        // of the bitmap.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(iconUrl)
                .listener(new IconLoadListener(this)).preload();
    }
}
