package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 累计使用时长及上次记录时刻 (开机以来的毫秒), 保存在 SharedPreferences
 */
public class UsageStore {
    private static final String PREFS_NAME = "battery_usage";
    private static final String KEY_USAGE_TIME = "usage_time";
    private static final String KEY_LAST_RECORDED = "last_recorded";

    public long usageTime;
    public long lastRecorded = -1;

    public static UsageStore load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        UsageStore store = new UsageStore();
        store.usageTime = prefs.getLong(KEY_USAGE_TIME, 0L);
        store.lastRecorded = prefs.getLong(KEY_LAST_RECORDED, -1L);
        return store;
    }

    public static void save(Context context, UsageStore store) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putLong(KEY_USAGE_TIME, store.usageTime)
                .putLong(KEY_LAST_RECORDED, store.lastRecorded)
                .apply();
    }
}
