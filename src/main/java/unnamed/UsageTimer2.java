/*
 * Accumulates usage time in seconds and reports it through the stat service. Each recordElapsed
 * call either opens a session or adds the seconds since startTime to totalSeconds, then restarts
 * or closes the session; while a session is open a Handler repeats this every 60 seconds, cutting
 * long sessions into one-minute slices. Pending time is uploaded once it reaches 59 seconds or on
 * a finishing call, and a successful upload subtracts what it reported.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class UsageTimer2 {
    private static final String logTag = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private long startTime = 0;
    private long totalSeconds = 0;
    private static final int uploadThresholdSeconds = 60; // 60秒 = 1分钟


    private final Runnable flushRunnable = this::onTimeout;
    /**
     * The no-argument Handler binds to the Looper of the thread that first uses the singleton, and
     * flushes run there.
     */
    private final Handler handler = new Handler();

    public static class InstanceHolder {
        private static final UsageTimer2 instance = new UsageTimer2();

        private InstanceHolder() {}

        public static UsageTimer2 getInstance() {
            return instance;
        }
    }
    public static UsageTimer2 getInstance() {
        return InstanceHolder.getInstance();
    }

    private void onTimeout() {
        recordElapsed(false);
    }

    private void onUploadError(int seconds, VolleyError error) {
        String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + seconds + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + totalSeconds;
    }

    private boolean hasLoggedInToday(){
        boolean today = false;
        UserInfo2 userInfo = ComponentManager.Companion.getInstance().getUserProvider().getUserInfo();
        if (userInfo != null){
            today = DateUtils.isToday(userInfo.ctime);
        }
        return today;
    }

    private void onUploadSuccess(int seconds, JSONObject response) {
        // Subtracting the reported count instead of zeroing keeps seconds added while the request
        // was in flight.
        totalSeconds -= seconds;
        String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + seconds + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + totalSeconds;
    }

    private void scheduleFlush() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(flushRunnable, 60000);
    }
    private void uploadPending(boolean forceUpload) {
        // Example: 59 pending seconds upload and 58 wait; a forced call sends whatever is pending,
        // even zero.
        if (forceUpload || totalSeconds >= uploadThresholdSeconds - 1) {
            try {
                int seconds = (int) totalSeconds;
                ComponentManager.Companion.getInstance().getStatService().reportUsageTime(hasLoggedInToday(), seconds, java.util.Collections.emptyMap(), response -> onUploadSuccess(seconds, response), error -> onUploadError(seconds, error));
            } catch (Exception ignored) {
            }
        }
    }

    private void recordElapsed(boolean finish) {
        if (startTime == 0) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            startTime = SystemClock.elapsedRealtime();
            scheduleFlush();
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        // Example: 61500 ms since startTime gives 61 seconds; the leftover 500 ms is lost when
        // startTime resets.
        int seconds = (int) (currentTime - startTime) / 1000;
        // 超过5分钟不统计
        if (seconds < 0 || seconds > 5 * 60) {
            startTime = SystemClock.elapsedRealtime();
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        totalSeconds += seconds;
        String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + totalSeconds;
        if (finish) {
            startTime = 0;
        } else {
            startTime = SystemClock.elapsedRealtime();
            scheduleFlush();
        }
        // When disabled, time keeps accumulating but nothing is sent.
        if (!UserConfigManager.getInstance().isEnabled()) {
            return;
        }
        uploadPending(finish);
    }

    /**
     * With no open session this opens one; otherwise it records a slice and keeps the session
     * open.
     */
    public void pause() {
        handler.removeCallbacksAndMessages(null);
        recordElapsed(false);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        recordElapsed(true);
    }
    private UsageTimer2() {}
}
