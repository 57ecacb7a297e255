package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts, per app, the video-ad shows (by the position label of the show) and the videos played to the end;
 * the counts are kept in the app's preferences.
 */
public final class AdEventReporter {

    private static volatile AdEventReporter instance;

    private final SharedPreferences prefs;

    private AdEventReporter(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ad_event_counts", Context.MODE_PRIVATE);
    }

    public static AdEventReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (AdEventReporter.class) {
                if (instance == null) {
                    instance = new AdEventReporter(context);
                }
            }
        }
        return instance;
    }

    /** counts one show of the ad with this label */
    public synchronized void reportShow(String label) {
        String key = "show_" + (label == null ? "" : label);
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    /** counts one video played to the end */
    public synchronized void reportVideoComplete() {
        prefs.edit().putInt("video_complete", prefs.getInt("video_complete", 0) + 1).apply();
    }
}
