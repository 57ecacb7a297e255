/*
 * Keeps several timestamps, a counter, an interval and a boolean flag in PreferenceStore3, with
 * each store name and key produced by StringDecoder at the call site, so every method opens a
 * fresh store, reads or writes one entry and returns. The derived methods build on the raw
 * accessors: isEmpty and decrementCount go through getCount and setCount, getDaysSince goes
 * through getRecordedTimeOrZero, and resetIfNotToday reads getLastRecordTime and clears the flag
 * through setFlag. initFirstRecord stores a first timestamp only when none is present and marks
 * that in the static recorded field.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

// 每日首次记录时间工具
public class DateRecordHelper {

    /**
     * Set to true only by initFirstRecord when it finds no stored time; nothing in this class sets
     * it back to false, so once set it stays true for the rest of the process.
     */
    public static boolean recorded = false;

    public static long getLastRecordTime(Context context) {
        return new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{})).getLong(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static long getRecordedTime(Context context) {
        return new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{})).getLong(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static long getRecordedTimeOrZero(Context context) {
        PreferenceStore3 sharedPrefs = new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long time = sharedPrefs.getLong(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Negative stored values are clamped, so callers see either zero or a positive time; a
        // stored -1 yields 0.
        return Math.max(time, 0L);
    }

    public static int getIntervalSeconds(Context context) {
        PreferenceStore3 sharedPrefs = new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        int interval = sharedPrefs.getInt(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // A missing or non-positive stored interval falls back to 86400, the number of seconds in
        // a day; a stored 600 comes back as 600, a stored 0 or -5 as 86400.
        return interval <= 0 ? 86400 : interval;
    }

    public static void saveTimestamp(Context context) {
        PreferenceStore3 sharedPrefs = new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        sharedPrefs.setLong(StringDecoder.decode(new byte[]{},
                new byte[]{}), System.currentTimeMillis());
    }

    public static boolean isEmpty(Context context) {
        return getCount(context) <= 0;
    }

    public static boolean isFlagSet(Context context) {
        PreferenceStore3 sharedPrefs = new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return sharedPrefs.getBooleanOrDefault(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
    }

    public static void setFlag(Context context, boolean flag) {
        PreferenceStore3 sharedPrefs = new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        sharedPrefs.setBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), flag);
        // Writing the flag also writes the current time through saveNow, so every flag change,
        // including the clears made by resetIfNotToday, refreshes that timestamp.
        saveNow(context);
    }

    public static void recordNow(Context context) {
        PreferenceStore3 sharedPrefs = new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        sharedPrefs.setLong(StringDecoder.decode(new byte[]{},
                new byte[]{}), System.currentTimeMillis());
    }

    public static void saveNow(Context context) {
        PreferenceStore3 sharedPrefs = new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        sharedPrefs.setLong(StringDecoder.decode(new byte[]{},
                new byte[]{}), System.currentTimeMillis());
    }

    public static void decrementCount(Context context) {
        int count = getCount(context);
        // A count of 0 becomes -1 here, which isEmpty still reports as empty because it tests for
        // values at or below zero.
        setCount(context, count - 1);
    }

    public static void setCount(Context context, int count) {
        PreferenceStore3 sharedPrefs = new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        sharedPrefs.setInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), count);
    }

    public static int getCount(Context context) {
        PreferenceStore3 sharedPrefs = new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return sharedPrefs.getInt(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static void storeCount(Context context, int count) {
        PreferenceStore3 sharedPrefs = new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        sharedPrefs.setInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), count);
    }

    public static long getStartTime(Context context) {
        PreferenceStore3 sharedPrefs = new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return sharedPrefs.getLong(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static void initFirstRecord(Context context) {
        PreferenceStore3 sharedPrefs = new PreferenceStore3(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long lastRecordTime = sharedPrefs.getLong(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // A stored time of zero or below counts as no record yet, so only that case writes the
        // current time; an existing positive time is left untouched and only logged.
        if (lastRecordTime <= 0) {
            recorded = true;
            AppLog.logInfoBlock(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long time = System.currentTimeMillis();
            sharedPrefs.setLong(StringDecoder.decode(new byte[]{},
                    new byte[]{}), time);
        } else {
            AppLog.logInfoBlock(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static int getDaysSince(Context context) {
        long recordedTime = getRecordedTimeOrZero(context);
        if (recordedTime <= 0) {
            return 0;
        }
        long diff = System.currentTimeMillis() - recordedTime;
        // Integer division truncates to whole elapsed days: 36 hours is 129,600,000 ms, which
        // becomes 129,600 s, then 36 h, then 1 day.
        return (int) (diff / 1000 / 3600 / 24);
    }

    public static void resetIfNotToday(Context context) {
        long lastRecordTime = getLastRecordTime(context);
        // With no saved time there is nothing to compare against, so the flag is cleared straight
        // away.
        if (lastRecordTime <= 0) {
            setFlag(context, false);
            return;
        }
        try {
            // A SimpleDateFormat built from a pattern string uses the default locale and time
            // zone; a pattern it rejects throws inside the try and leaves the flag unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            String savedDate = sdf.format(lastRecordTime);
            String currentDate = sdf.format(System.currentTimeMillis());
            // The outcome depends only on whether the two formatted strings match, not on how many
            // milliseconds have passed between the two times.
            if (!savedDate.equals(currentDate)) {
                setFlag(context, false);
            }
        } catch (Exception ignored) {
        }
    }
}
