package unnamed;

import android.content.Context;

/**
 * 通知过滤：应用通知被关闭或对应渠道被关闭时，不再发送通知；并持有常驻通知
 */
public final class NotificationFilter {

    private static ResidentNotification residentNotification;

    private NotificationFilter() {
    }

    public static synchronized ResidentNotification getConfig() {
        if (residentNotification == null) {
            residentNotification = new ResidentNotification();
        }
        return residentNotification;
    }

    public static boolean isBlocked(Context context, int notificationId, String channelId) {
        return isFiltered(context, notificationId, channelId);
    }

    public static boolean isFiltered(Context context, int notificationId, String channelId) {
        Context ctx = context != null ? context : AppSupportUtils.getApplication();
        return !NotificationSettingsHelper.isNotificationEnabled(ctx)
                || !NotificationSettingsHelper.isChannelEnabled(ctx, channelId);
    }
}
