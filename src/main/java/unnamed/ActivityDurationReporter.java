/*
 * Measures how long the content SDK's news-detail and draw-play activities stay alive and reports
 * each lifetime as a statistics request. As an activity lifecycle callback, it stores a wall-clock
 * start time when one of these activities is created, keyed by its class name. When that activity
 * is destroyed, it subtracts the start time and sends the elapsed milliseconds with the static
 * config. That config is read only at destruction, so setConfig must run before the first report.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.act.DPNewsDetailActivity;
import com.talratra.guang.content.base.model.ContentConfig;
import com.talratra.guang.content.base.network.stat.ContentStatistics;

import java.util.HashMap;
import java.util.Map;

public final class ActivityDurationReporter implements Application.ActivityLifecycleCallbacks {

    private static ContentConfig config;
    /**
     * Because the key is the class name, two live instances of one class share an entry, and the
     * later creation overwrites the earlier start time.
     */
    private final Map<String, Long> activityStartTimes = new HashMap<>();

    public static void setConfig(ContentConfig config) {
        ActivityDurationReporter.config = config;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof DPNewsDetailActivity || activity instanceof DPDrawPlayActivity) {
            activityStartTimes.put(activity.getClass().getName(), System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof DPNewsDetailActivity || activity instanceof DPDrawPlayActivity) {
            Long l = activityStartTimes.get(activity.getClass().getName());
            // With no recorded start, the start is taken as 0, so diff becomes the current epoch
            // milliseconds rather than a lifetime.
            if (l == null) {
                l = 0L;
            }
            long diff = System.currentTimeMillis() - l;

            // Entries are never removed, so the next creation of the same class replaces the
            // value. The elapsed milliseconds go under a decrypted key and are sent by request23.
            ContentStatistics
                    .newRequest(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                    .config(config)
                    .put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), diff)
                    .request23();
        }
    }
}
