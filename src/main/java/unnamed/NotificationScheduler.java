/*
 * Posts one local notification per call, picked at random from five fixed title and text pairs,
 * and avoids repeating a pair within the same shifted day. The indexes already shown are stored as
 * a JSON CacheRecord in an MMKV store and read back on each showNextNotification call. When the
 * day changes or every index has been used, the pool starts over. init creates the notification
 * channel once, buildNotification supplies a shared, lazily created builder, and
 * NotificationHelper2 posts the result under a per-index ID.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.yyw.R;
import com.syvetor.yyw.notification.YYWNotificationPolytechnicActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Shows rotating notifications for this app.
 */
public class NotificationScheduler implements NotificationJob {

    /**
     * Bound for cycleCounter: it is reset once it passes this value, so it runs from 1 through 11
     * and then repeats.
     */
    private static final int MAX_CYCLE_COUNT = 10;

    /**
     * Persisted form of the day's progress: the indexes shown so far and the time the record was
     * created, which is what the same-day check compares against.
     */
    public static class CacheRecord {

        @JSONField(name = "cacheIndexSet")
        public HashSet<Integer> cacheIndexSet;

        @JSONField(name = "cacheDate")
        public long cacheDate;

        private CacheRecord() {
        }

    }

    private final PushChannel channel;
    /**
     * Guards init so that the channel is ensured only on the first call.
     */
    private boolean initialized = false;

    /**
     * 简易通知内容
     */
    public static class NotificationContent {
        public String title;
        public String content;

        public NotificationContent(String title, String content) {
            this.title = title;
            this.content = content;
        }

        @Override
        public String toString() {
            return StringCrypt1.decode(new byte[]{}, new byte[]{}) + title + "'"
                    + StringCrypt1.decode(new byte[]{}, new byte[]{}) + content + "'}";
        }
    }

    private static final String NOTIFICATION_TAG = StringCrypt1.decode(new byte[]{}, new byte[]{});

    public static final String ACTION_NOTIFY = StringCrypt1.decode(new byte[]{}, new byte[]{});

    private static final String CHANNEL_NAME = StringCrypt1.decode(new byte[]{}, new byte[]{});
    private static final String CHANNEL_DESCRIPTION = StringCrypt1.decode(new byte[]{}, new byte[]{});

    /**
     * Keys 0 to 4 serve both as the index recorded in the cache and as the offset added to
     * NOTIFICATION_ID_BASE, giving five distinct IDs.
     */
    private static final Map<Integer, NotificationContent> NOTIFICATION_CONTENTS = new HashMap<>();

    static {
        NotificationScheduler.NOTIFICATION_CONTENTS.put(0,
                new NotificationScheduler.NotificationContent(
                        StringCrypt1.decode(new byte[]{}, new byte[]{}),
                        StringCrypt1.decode(new byte[]{}, new byte[]{})));

        NotificationScheduler.NOTIFICATION_CONTENTS.put(1,
                new NotificationScheduler.NotificationContent(
                        StringCrypt1.decode(new byte[]{}, new byte[]{}),
                        StringCrypt1.decode(new byte[]{}, new byte[]{})));

        NotificationScheduler.NOTIFICATION_CONTENTS.put(2,
                new NotificationScheduler.NotificationContent(
                        StringCrypt1.decode(new byte[]{}, new byte[]{}),
                        StringCrypt1.decode(new byte[]{}, new byte[]{})));

        NotificationScheduler.NOTIFICATION_CONTENTS.put(3,
                new NotificationScheduler.NotificationContent(
                        StringCrypt1.decode(new byte[]{}, new byte[]{}),
                        StringCrypt1.decode(new byte[]{}, new byte[]{})));

        NotificationScheduler.NOTIFICATION_CONTENTS.put(4,
                new NotificationContent(
                        StringCrypt1.decode(new byte[]{}, new byte[]{}),
                        StringCrypt1.decode(new byte[]{}, new byte[]{})
                ));
    }

    // 每条通知的 ID 从这里开始递增
    private static final int NOTIFICATION_ID_BASE =
            NotificationScheduler.class.getSimpleName().hashCode()
                    + Integer.parseInt(Constants4.NOTIFICATION_ID_OFFSET);

    /**
     * The store ID and the key are both prefixed with the class's simple name, so renaming the
     * class switches to a fresh store and loses the saved record.
     */
    private static final String MMKV_ID =
            NotificationScheduler.class.getSimpleName() + StringCrypt1.decode(new byte[]{}, new byte[]{});
    private static final String CACHE_KEY =
            NotificationScheduler.class.getSimpleName() + StringCrypt1.decode(new byte[]{}, new byte[]{});

    /**
     * Created on first use by buildNotification and then reused for every post; only the fields
     * that showNextNotification sets change between posts.
     */
    private Notification.Builder notificationBuilder;

    private int cycleCounter; // 周期计数器

    private final MMKV cacheStore;

    /**
     * Looks up the MMKV instance once; every read and write of CacheRecord goes through it.
     */
    public NotificationScheduler() {
        channel = new PushChannel(
                StringCrypt1.decode(new byte[]{}, new byte[]{}),
                StringCrypt1.decode(new byte[]{}, new byte[]{}));
        cacheStore = MmkvProvider.getInstance().getMmkv(MMKV_ID);
    }

    /**
     * Returns the shared builder; the content intent, icons and flags below are applied only when
     * the builder is first created.
     */
    private Notification.Builder buildNotification(int notificationId) {
        // 跳转独立的提醒Activity
        Intent intent = new Intent(ACTION_NOTIFY);
        intent.setClass(AppSupportUtils.getApplication(), YYWNotificationPolytechnicActivity.class);
        Application application = AppSupportUtils.getApplication();
        // The tracking helper calls receive the same application, ID, intent and flags as
        // PendingIntent.getActivity, one before that call and one after it with the result.
        PushAutoTrackHelper.hookIntentGetActivity(application, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // The request code is the notification ID, so each index gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes an existing one for that code.
        PendingIntent pendingIntent = PendingIntent.getActivity(application,
                notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, application, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        if (notificationBuilder == null) {
            // 目标通知Builder
            notificationBuilder = new Notification.Builder(AppSupportUtils.getApplication())
                    .setDefaults(8)
                    .setSmallIcon(R.drawable.business_app_icon_small)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(StringCrypt1.decode(new byte[]{}, new byte[]{}))
                    .setVibrate(new long[]{0})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setVibrate(new long[]{0})
                    .setSound(null)
                    .setShowWhen(true)
                    .setLargeIcon(BitmapFactory.decodeResource(AppSupportUtils.getApplication().getResources(),
                            R.drawable.hh_yyw_notification_inner))
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(pendingIntent);
            // Visibility exists only from API 21 and channel IDs only from API 26, hence the
            // version checks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder.setVisibility(Notification.VISIBILITY_PRIVATE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setChannelId(channel.channelId);
            }
        }
        return notificationBuilder;
    }

    @Override
    public void trigger() {
        // Each trigger posts at most one notification.
        showNextNotification();
    }

    @Override
    public void showNextNotification() {
        // Runs first so that the channel exists before anything is posted.
        init();
        if (cycleCounter > MAX_CYCLE_COUNT) {
            cycleCounter = 0;
        }
        ++cycleCounter;
        String cacheJson = cacheStore.decodeString(CACHE_KEY, null);
        CacheRecord cacheRecord = null;
        TreeSet<Integer> indexSet = new TreeSet<>(NOTIFICATION_CONTENTS.keySet());
        // A missing or null record leaves every index available; parse exceptions are caught and
        // treated the same way.
        if (cacheJson != null) {
            try {
                cacheRecord = JSON.parseObject(cacheJson, CacheRecord.class);
            } catch (Exception exception) {
                // Ignore
            }
            if (cacheRecord != null) {
                // Example: on the same shifted day with {0, 2} stored, the candidates become {1,
                // 3, 4}; on a later day the stored set is ignored and the record is dropped, so a
                // new record with a new date is written after the next post.
                if (DateTimeUtils.isSameShiftedDay(System.currentTimeMillis(), cacheRecord.cacheDate)) {
                    // 同一天
                    if (cacheRecord.cacheIndexSet != null) {
                        // 已经使用过的就不需要再次使用了，没被使用过，则用
                        for (Integer usedIndex : cacheRecord.cacheIndexSet) {
                            indexSet.remove(usedIndex);
                        }
                    }
                } else {
                    // 跨了天，则需要重新开始
                    indexSet = new TreeSet<>(NOTIFICATION_CONTENTS.keySet());
                    cacheRecord = null;
                }
            }
        }
        // Reached when all five were used today: the pool refills and the record is dropped, so
        // the next save holds only the new index and a new cacheDate.
        if (indexSet.isEmpty()) {
            // 现在全用完了，重新再来
            indexSet = new TreeSet<>(NOTIFICATION_CONTENTS.keySet());
            cacheRecord = null;
        }

        String indexSetText = StringCrypt1.decode(new byte[]{}, new byte[]{}) + indexSet;
        List<Integer> shuffleIndexList = new ArrayList<>(indexSet);
        // 乱序
        Collections.shuffle(shuffleIndexList);
        String shuffleListText = StringCrypt1.decode(new byte[]{}, new byte[]{}) + shuffleIndexList;

        // Tries the shuffled candidates in turn and stops at the first one that is not filtered,
        // so the pick among the remaining indexes is random.
        for (Integer shuffleIndex : shuffleIndexList) {
            // Always true here, because the candidates come from the map's own keys; the null
            // check below still skips a null entry.
            if (NOTIFICATION_CONTENTS.containsKey(shuffleIndex)) {
                NotificationContent notificationContent = NOTIFICATION_CONTENTS.get(shuffleIndex);
                if (notificationContent == null) {
                    continue;
                }
                // 每条通知单独分配 ID
                int notificationId = NOTIFICATION_ID_BASE + shuffleIndex;

                String contentText = StringCrypt1.decode(new byte[]{}, new byte[]{}) + notificationContent;

                // 被过滤了
                if (NotificationFilter.isFiltered(null, notificationId, channel.channelId)) {
                    String filteredText = StringCrypt1.decode(new byte[]{}, new byte[]{}) + notificationContent;
                    continue;
                }

                String showText = StringCrypt1.decode(new byte[]{}, new byte[]{}) + notificationContent;

                Notification.Builder notificationBuilder = buildNotification(notificationId);

                // Timestamp, title and text are set on every post because the builder is shared.
                notificationBuilder.setWhen(System.currentTimeMillis());
                notificationBuilder.setContentTitle(notificationContent.title);
                notificationBuilder.setContentText(notificationContent.content);

                String notificationIdText = StringCrypt1.decode(new byte[]{}, new byte[]{}) + notificationId;

                NotificationHelper2.getInstance(AppSupportUtils.getApplication()).notifyWithoutTag(
                        notificationId, channel, notificationBuilder, false, true);

                // 缓存
                if (cacheRecord == null) {
                    // A new record takes the current time as its date, and later calls compare
                    // against it to decide whether the day has changed.
                    cacheRecord = new CacheRecord();
                    cacheRecord.cacheDate = System.currentTimeMillis(); // 覆盖缓存日期时间
                }
                if (cacheRecord.cacheIndexSet == null) {
                    cacheRecord.cacheIndexSet = new HashSet<>();
                }
                // Saved right after a successful post, so the next call excludes this index; the
                // HashSet absorbs any duplicate.
                cacheRecord.cacheIndexSet.add(shuffleIndex);
                cacheStore.encode(CACHE_KEY, JSON.toJSONString(cacheRecord));
                // Stops after one post, so each call shows a single notification.
                break;
            }
        }
    }

    @Override
    public PushChannel getChannel() {
        return channel;
    }

    @Override
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        NotificationHelper2.getInstance(
                AppSupportUtils.getApplication()).ensureChannel(channel, true, true);
    }

    /**
     * Holds no resources to free; the channel and the stored record stay in place.
     */
    @Override
    public void release() {
        // Nothing
    }

}
