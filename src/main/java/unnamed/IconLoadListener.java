/*
 * Receives the result of the Glide bitmap load started by LoadIconTask and posts that task's
 * notification in both outcomes. On success the bitmap is first placed into the task's RemoteViews
 * image slot. On failure the notification is posted without it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class IconLoadListener implements RequestListener<Bitmap> {

    public final LoadIconTask loadTask;

    public IconLoadListener(final LoadIconTask task) {
        this.loadTask = task;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // The image reaches the notification only through the RemoteViews. It must be set before
        // notify, because notify sends the current RemoteViews state.
        loadTask.remoteViews.setImageViewBitmap(loadTask.imageId, resource);
        if (loadTask.manager != null) {
            final int i = loadTask.notificationId;
            final Notification n = loadTask.notification;
            loadTask.manager.notify(i, n);
            PushAutoTrackHelper.onNotify(loadTask.manager, i, n);
        }
        // Returning true tells Glide the resource was handled, so no target receives it.
        return true;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        if (loadTask.manager != null) {
            final int i = loadTask.notificationId;
            final Notification n = loadTask.notification;
            loadTask.manager.notify(i, n);
            PushAutoTrackHelper.onNotify(loadTask.manager, i, n);
        }
        // Returning false lets Glide continue its normal failure handling. The notification has
        // already been shown above, with the image view as buildCustomNotification prepared it.
        return false;
    }
}
