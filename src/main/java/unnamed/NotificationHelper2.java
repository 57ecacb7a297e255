/*
 * Builds and posts push notifications through a lazily created singleton. showNotification fills
 * placeholders in the server title and message. It then either builds a standard notification or,
 * for styles 1 and 2, a RemoteViews layout whose side image LoadIconTask loads asynchronously. On
 * Android O and later each post first creates or looks up the PushChannel's notification channel,
 * because setChannelId must come before build(). For the custom layout, text colors are picked by
 * inflating the system's default notification layout and comparing its text color with black. Each
 * post made in this class is also reported to PushAutoTrackHelper.onNotify.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper2 {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private volatile static NotificationHelper2 instance;

    /**
     * The first caller's Context fixes the NotificationManager for all later callers, and later
     * Context arguments are ignored. The second null check inside the lock stops two threads that
     * both passed the first check from creating two instances.
     */
    public static NotificationHelper2 getInstance(Context content) {

        if (instance == null) {
            synchronized (NotificationHelper2.class) {
                if (instance == null) {
                    instance = new NotificationHelper2(content);
                }
            }
        }

        return instance;
    }

    /**
     * Popup style codes compared with popupStyle. Styles 1 and 2 choose the custom layout with the
     * image on the right or left, and style 3 omits the large icon.
     */
    private final int styleOne = 1;
    private final int styleTwo = 2;
    private final int styleThree = 3;
    /**
     * Fetched once in the constructor. The cancel methods and ensureChannel skip their work when
     * it is null.
     */
    private final NotificationManager notificationManager;
    /**
     * Compared with the alertSound argument in getArriveSoundUri to pick a bundled raw sound.
     */
    private final String iphoneVoiceKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private final String goldVoiceKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Tokens replaced in the title and message by showNotification. The first becomes the saved
     * city name or a default, and the second becomes a fixed string.
     */
    private final String namePlaceholder = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private final String secondaryPlaceholder = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private NotificationHelper2(Context content) {
        notificationManager = (NotificationManager) content.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a raw-resource URI from the package name and resource id for the two known keys. Any
     * other value yields null, meaning no custom sound. value must be non-null or equals throws.
     */
    private Uri getArriveSoundUri(Context content, String value) {
        Uri arriveSoundUri = null;

        if (value.equals(goldVoiceKey)) {
            arriveSoundUri =
                    Uri.parse(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + content.getPackageName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        } else if (value.equals(iphoneVoiceKey)) {
            arriveSoundUri =
                    Uri.parse(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + content.getPackageName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        }
        return arriveSoundUri;
    }

    private void buildCustomNotification(
            final Context context,
            PushChannel notificationChannelBean,
            int notifyId,
            PendingIntent pendingIntent,
            String title,
            String content,
            final int style,
            String url,
            Uri sound) {
        // Title and content are set through Html.fromHtml, so tags in the text render as styling.
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        remoteViews.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        remoteViews.setTextViewText(R.id.tv_content, Html.fromHtml(content));

        // Stays 0 for any style other than 1 and 2, and 0 later skips the icon load.
        int imageId = 0;

        // Style 1 shows only the right image and style 2 only the left. Any other style hides
        // both.
        switch (style) {
            case styleOne:
                imageId = R.id.iv_right;

                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(imageId, View.VISIBLE);
                break;
            case styleTwo:
                imageId = R.id.iv_left;
                remoteViews.setViewVisibility(imageId, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
        }

        // Color detection inflates a system layout and can throw. A failure only keeps the
        // layout's own colors, and the notification is still built.
        try {
            if (shouldUseCustomColor(context)) {
                remoteViews.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                remoteViews.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Notification.Builder builder = createBaseBuilder(context, pendingIntent, sound);
        builder.setContent(remoteViews);

        final NotificationManager manager = (NotificationManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));

        // Must run before build() so that on O and later the channel id is part of the built
        // notification.
        createChannelIfNeeded(notificationChannelBean, sound, builder, manager);

        Notification notification = builder.build();
        // Replaces any flags the builder set. The notification is cancelled when tapped but marked
        // ongoing, so it cannot be swiped away.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;

        // With an image slot and a URL, posting is deferred to LoadIconTask on the UI thread,
        // which posts after the load succeeds or fails. Otherwise the notification is posted here
        // at once.
        if (imageId != 0 && !TextUtils.isEmpty(url)) {

            ThreadDispatcher.postToUiThread(new LoadIconTask(this, context, url, manager, notifyId, notification, remoteViews, imageId));
        } else if (null != manager) {
            manager.notify(notifyId, notification);
            PushAutoTrackHelper.onNotify(manager, notifyId, notification);
        }
    }

    /**
     * A null URI leaves the channel's default sound untouched.
     */
    private void applyChannelSound(Uri soundUri, NotificationChannel notificationChannel) {
        if (soundUri == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(4)
                    .setUsage(5)
                    .build();
            notificationChannel.setSound(soundUri, audioAttributes);
        }
    }

    /**
     * On O and later, builds a high-importance channel from the PushChannel and registers it on
     * every call. Re-registering an existing id does not change that channel's sound, so the sound
     * applied here only takes effect the first time the id is created.
     */
    private void createChannelIfNeeded(PushChannel notificationChannelBean, Uri sound, Notification.Builder builder, NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= 26) {

            String channelId = notificationChannelBean.channelId;
            String channelName = notificationChannelBean.channelName;

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            applyChannelSound(sound, notificationChannel);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId(notificationChannelBean.channelId);
        }
    }

    // Reads the text color of the system's default notification layout.
    private int getNotificationTextColor(Context context) {

        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        RemoteViews remoteView;
        // From N the builder creates the content view on request. Earlier versions expose it as
        // notification.contentView after build().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            remoteView = builder.createContentView();
        } else {
            remoteView = notification.contentView;
        }
        int layoutId = remoteView.getLayoutId();

        // Inflated without a parent only to read colors. The standard title view is preferred, and
        // a search of all TextViews is the fallback.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        if (viewGroup.findViewById(android.R.id.title) != null) {
            return ((TextView) viewGroup.findViewById(android.R.id.title)).getCurrentTextColor();
        }
        return findFirstTextColor(viewGroup);
    }

    private Notification.Builder createBaseBuilder(Context context, PendingIntent pendingIntent, Uri arriveSound) {
        int smallIconId = DeviceInfo.isUnsafeEnvironment()
                ? R.drawable.business_app_icon_small
                : R.drawable.business_app_icon_small_white;

        // Priority and sound here govern delivery before O. On O and later the channel's
        // importance and sound apply instead.
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(smallIconId)
                .setSound(arriveSound)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // VISIBILITY_PRIVATE shows the notification on a secure lock screen but hides its
            // content.
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }

        return builder;
    }

    /**
     * Only the red, green and blue channels enter the distance; alpha plays no part. Colors count
     * as similar when their Euclidean RGB distance is below 180. For example, black against
     * (100,100,100) gives sqrt(30000) ≈ 173, which is similar, while (120,120,120) gives ≈ 208,
     * which is not.
     */
    private boolean isColorSimilar(int firstColor, int secondColor) {
        int firstColorR = Color.red(firstColor | 0xff000000);
        int firstColorG = Color.green(firstColor | 0xff000000);
        int firstColorB = Color.blue(firstColor | 0xff000000);

        int secondColorR = Color.red(secondColor | 0xff000000);
        int secondColorG = Color.green(secondColor | 0xff000000);
        int secondColorB = Color.blue(secondColor | 0xff000000);

        double length = Math.sqrt((firstColorR - secondColorR) * (firstColorR - secondColorR) + (firstColorG - secondColorG) * (firstColorG - secondColorG) + (firstColorB - secondColorB) * (firstColorB - secondColorB));

        return length < 180;
    }

    /**
     * Muting clears the sound. Otherwise the system default notification sound is used. The
     * vibration pattern is empty in both cases, and lights and vibration are enabled only when not
     * muted.
     */
    private void configureChannelSound(boolean isSilent, NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isSilent) {
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{});
            } else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[]{});
            }
            channel.enableLights(!isSilent);
            channel.enableVibration(!isSilent);
        }
    }

    /**
     * True when the system notification text color is 180 or more from black, in which case the
     * custom title and content colors are applied.
     */
    private boolean shouldUseCustomColor(Context context) {
        int txtColor = getNotificationTextColor(context);

        return !isColorSimilar(0xff000000, txtColor);
    }

    /**
     * Breadth-first walk that uses the list as a queue, appending each group's child groups. Every
     * TextView whose color is not -1 (0xffffffff) overwrites txtColor, so the last qualifying
     * TextView visited wins. If none qualifies, 0 is returned.
     */
    private int findFirstTextColor(ViewGroup viewGroupSource) {
        int txtColor = 0;
        LinkedList<ViewGroup> viewTxtList = new LinkedList<>();
        viewTxtList.add(viewGroupSource);

        while (viewTxtList.size() > 0) {
            ViewGroup viewGroup = viewTxtList.getFirst();

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                    viewTxtList.add((ViewGroup) viewGroup.getChildAt(i));
                } else if (viewGroup.getChildAt(i) instanceof TextView) {
                    if (((TextView) viewGroup.getChildAt(i)).getCurrentTextColor() != -1) {
                        txtColor = ((TextView) viewGroup.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            viewTxtList.remove(viewGroup);
        }

        return txtColor;
    }

    public void cancelNotification(String tag, int id) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, id);
        }
    }

    /**
     * On O and later the channel is ensured and its id set before build(). The tag may be null, as
     * notifyWithoutTag passes.
     */
    public void notifyWithChannel(String tag, int id,
                                  PushChannel channelInfo,
                                  Notification.Builder builder,
                                  boolean isMandatory,
                                  boolean shouldMute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureChannel(channelInfo, isMandatory, shouldMute);
            builder.setChannelId(channelInfo.channelId);
        }

        NotificationManager manager = notificationManager;
        Notification notification = builder.build();
        manager.notify(tag, id, notification);
        PushAutoTrackHelper.onNotify(manager, tag, id, notification);
    }

    public void notifyWithoutTag(int id,
                                 PushChannel channelInfo,
                                 Notification.Builder builder,
                                 boolean isMandatory,
                                 boolean shouldMute) {
        notifyWithChannel(null, id, channelInfo, builder, isMandatory, shouldMute);
    }

    /**
     * Creates the channel only when its id is not registered yet, so the shouldMute setting only
     * affects the first creation of each id.
     */
    public void ensureChannel(PushChannel channelBean, boolean isMandatory, boolean shouldMute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = notificationManager;
            if (manager == null) {
                return;
            }
            String id = channelBean.channelId;
            String name = channelBean.channelName;
            NotificationChannel channel = manager.getNotificationChannel(id);
            if (channel == null) {
                channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                configureChannelSound(shouldMute, channel);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Ensures the channel with sound enabled (shouldMute false).
     */
    public void createDefaultChannel(PushChannel channel) {
        ensureChannel(channel, true, false);
    }

    public void cancelAllNotifications() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    public void showNotification(final Context context,
                                 PushChannel champType,
                                 int notificationType,
                                 PendingIntent pendingIntent,
                                 String localTitle,
                                 String localMsg,
                                 String title,
                                 String msg,
                                 final int popupStyle,
                                 String imageUrl,
                                 String alertSound) {
        // Resolved before the branch so the custom and standard paths use the same sound.
        // alertSound must be non-null.
        Uri arriveSoundUri = getArriveSoundUri(context, alertSound);

        // The server title and message are used only when both are non-empty. Otherwise the local
        // pair is shown, without placeholder replacement and never in the custom layout.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(msg)) {

            // Default replacement for the name placeholder, overridden by the saved city name when
            // one exists.
            String targetString = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String city = UserConfigManager.getInstance().getSavedCityName();
            if (!TextUtils.isEmpty(city)) {
                targetString = city;
            }
            String newMainTitle = StringCrypt.decrypt(new byte[]{}, new byte[]{});

            String txtTitle = title;
            if (title.contains(namePlaceholder)) {
                txtTitle = txtTitle.replace(namePlaceholder, targetString);
            }

            if (txtTitle.contains(secondaryPlaceholder)) {
                txtTitle = txtTitle.replace(secondaryPlaceholder, newMainTitle);
            }

            String txtMsg = msg;
            if (msg.contains(namePlaceholder)) {
                txtMsg = txtMsg.replace(namePlaceholder, targetString);
            }

            if (txtMsg.contains(secondaryPlaceholder)) {
                txtMsg = txtMsg.replace(secondaryPlaceholder, newMainTitle);
            }

            // Styles 1 and 2 hand off to buildCustomNotification and return. Other styles continue
            // with the replaced text in the standard builder.
            if (popupStyle == styleOne || popupStyle == styleTwo) {
                buildCustomNotification(context, champType, notificationType, pendingIntent, txtTitle, txtMsg, popupStyle, imageUrl, arriveSoundUri);
                return;
            }

            title = txtTitle;
            msg = txtMsg;
        } else {
            title = localTitle;
            msg = localMsg;
        }

        Notification.Builder builder = createBaseBuilder(context, pendingIntent, arriveSoundUri);

        builder.setContentTitle(Html.fromHtml(title));
        builder.setContentText(Html.fromHtml(msg));

        // Every style except 3 gets the app icon as large icon, including the local-text path.
        if (popupStyle != styleThree) {
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon);
            builder.setLargeIcon(largeIcon);
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));

        createChannelIfNeeded(champType, arriveSoundUri, builder, manager);

        Notification notification = builder.build();

        // Environment type 5 makes the notification ongoing as well as auto-cancel, and any other
        // type keeps only auto-cancel. Both assignments replace the builder's flags.
        if (DeviceInfo.getEnvironmentType() == 5) {
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }

        // Posted without a tag, so a later post with the same notificationType id replaces this
        // one.
        manager.notify(notificationType, notification);
        PushAutoTrackHelper.onNotify(manager, notificationType, notification);
    }
}
