/*
 * Keeps one ongoing, silent notification with custom remote views, posted and cancelled under a
 * fixed tag and id. init builds the builder, content intent, remote views and channel once; the
 * constructor calls it, and later calls from rebuild return at once because of the initialized
 * flag. rebuild counts posts and swaps in fresh remote views once more than ten posts have gone
 * through the current set. Posting runs inside the views' adjustPaddingAndRun, so nothing is
 * posted while remoteViews is null.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.syvetor.yyw.R;
import com.syvetor.yyw.notification.IYYWNotificationRemoteViews;
import com.syvetor.yyw.notification.YYWNotificationPolytechnicActivity;
import com.syvetor.yyw.notification.YYWNotificationRemoteViews1;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ResidentNotification implements NotificationJob {

    private static final String notificationTag = Constants4.tagPrefix + ResidentNotification.class.getSimpleName();
    public static final String notificationAction = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String channelKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private final PushChannel channel = new PushChannel(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

    private static final String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private IYYWNotificationRemoteViews remoteViews;

    /**
     * Int addition wraps on overflow, and parseInt throws if the prefix is not a decimal integer,
     * which would fail class initialization.
     */
    private static final int notificationId = ResidentNotification.class.getSimpleName().hashCode() + Integer.parseInt(Constants4.tagPrefix);
    private Notification.Builder builder;
    private boolean initialized = false;
    private static final int maxRebuildCount = 10;
    /**
     * Counts posts since the remote views were last created; postNotification raises it and
     * rebuild resets it.
     */
    private int rebuildCount;


    public ResidentNotification() {
        init();
    }

    /**
     * The silent, ongoing settings and a fresh timestamp are reapplied on every post, so each
     * repost keeps the same quiet behaviour and shows the current time.
     */
    private void postNotification() {
        rebuildCount++;
        builder.setVibrate(new long[]{0});
        builder.setSound(null);
        builder.setOngoing(true);
        builder.setDefaults(64);
        builder.setWhen(System.currentTimeMillis());
        builder.setShowWhen(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        NotificationHelper2.getInstance(AppSupportUtils.getApplication()).notifyWithChannel(notificationTag,
                notificationId, channel, builder, false, true);
    }

    /**
     * When remoteViews is null the runnable is dropped without running, so no post happens.
     */
    private void runWithRemoteViews(Runnable runnable) {
        if (remoteViews != null) {
            remoteViews.adjustPaddingAndRun(runnable);
        }
    }

    private void setupRemoteViews() {
        // setVisibility needs API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        YYWNotificationRemoteViews1 views = new YYWNotificationRemoteViews1(AppSupportUtils.getApplication());
        remoteViews = views;
        builder.setContent(views);
    }

    @Override
    public void refresh() {
        rebuild();
    }

    /**
     * The builder always exists here because the constructor has already run init.
     */
    public Notification getNotification() {
        return builder.build();
    }

    @Override
    public void cancel() {
        NotificationHelper2.getInstance(AppSupportUtils.getApplication()).cancelNotification(notificationTag, notificationId);
    }

    @Override
    public void rebuild() {
        init();
        // Recreate the remote views after too many updates on the same instance
        if (rebuildCount > maxRebuildCount) {
            remoteViews = null;
            rebuildCount = 0;
            setupRemoteViews();
        }
        runWithRemoteViews(() -> postNotification());
    }

    @Override
    public PushChannel getChannel() {
        return channel;
    }

    @Override
    public void init() {
        // The flag is set before any setup, so repeated calls return early.
        if (initialized) return;
        initialized = true;

        Intent intent = new Intent(notificationAction);
        intent.setClass(AppSupportUtils.getApplication(), YYWNotificationPolytechnicActivity.class);
        Application application = AppSupportUtils.getApplication();
        // The tracking helper is passed the intent before getActivity and the resulting
        // PendingIntent after it; FLAG_UPDATE_CURRENT with request code 0 updates an existing
        // matching PendingIntent's extras.
        PushAutoTrackHelper.hookIntentGetActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pending = PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pending, application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder = new Notification.Builder(AppSupportUtils.getApplication())
                .setDefaults(64)
                .setSmallIcon(R.drawable.business_app_icon_small)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .setVibrate(new long[]{0})
                .setLights(0, 0, 0)
                .setSound(null)
                .setOngoing(true)
                .setContentIntent(pending);
        // setupRemoteViews writes into the builder, so it must run after the builder is created.
        setupRemoteViews();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel ids exist only from API 26, so older builds rely on the priority set above.
            builder.setChannelId(channel.channelId);
        }

        NotificationHelper2.getInstance(AppSupportUtils.getApplication()).ensureChannel(channel, true, true);
    }

    public int getNotificationId() {
        return notificationId;
    }
}
