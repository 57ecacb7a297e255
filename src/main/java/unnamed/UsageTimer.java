/*
 * Singleton that accumulates active time in slices of up to one minute and persists the running
 * total in settings preferences. A start (onAdClick or onAdClose) stamps startTime and schedules
 * run() 60000 ms later on a dedicated HandlerThread. Each run banks a full minute and starts a new
 * slice. A stop (onAdShow or onAdFailed) banks a partial slice shorter than a minute and cancels
 * the pending run. getElapsedTime adds the live slice to the stored total.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

public class UsageTimer implements AdInteractionListener, Runnable {

    public static class TimerHandler extends Handler {

        public TimerHandler(Looper looper) {
            super(looper);
        }
    }

    public static class SingletonHolder {
        private static final UsageTimer instance = new UsageTimer();

        private SingletonHolder() {

        }

        public static UsageTimer getInstance() {
            return instance;
        }
    }

    private static final String KEY_TOTAL_TIME = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final int TIMEOUT_MILLIS = 60000;
    private TimerHandler handler;
    /**
     * uptimeMillis at which the current slice began; 0 means no slice is running. uptimeMillis
     * does not advance during deep sleep.
     */
    private long startTime;
    private long totalMillis;

    /**
     * Updates the in-memory total and commits it at once, so the stored value tracks totalMillis.
     */
    private void addElapsed(long addedTime) {
        PreferenceStore2 preferences = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        totalMillis += addedTime;
        preferences.putLongValue(KEY_TOTAL_TIME, totalMillis);
        preferences.commitEdits();
    }

    public static UsageTimer getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public void onAdShow() {
        onAdFailed();
    }

    public long getElapsedTime() {
        long activeMillis = 0;
        if (startTime != 0) {
            activeMillis = SystemClock.uptimeMillis() - startTime;
        }
        // Reads the persisted total rather than totalMillis. For example, 150000 stored plus a
        // 20000 ms live slice gives 170000.
        long storedMillis = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication()).getLongValue(KEY_TOTAL_TIME, 0);
        return activeMillis + storedMillis;
    }

    @Override
    public void onAdClick() {
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(this, 60000);
    }

    @Override
    public void onAdClose() {
        onAdClick();
    }

    @Override
    public void onAdFailed() {
        if (startTime != 0) {
            long elapsedActive = SystemClock.uptimeMillis() - startTime;
            startTime = 0;
            // Slices of 60000 ms or more are not added here, because run() banks whole minutes
            // itself. For example, 45000 ms adds 45000, while 60000 adds nothing.
            if (elapsedActive < 60000) {
                addElapsed(elapsedActive);
            }
        }
        // Cancels the pending minute callback so nothing more is banked after a stop.
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Clearing startTime first lets onAdClick restart the slice from now, after the full
        // minute is banked.
        startTime = 0;
        addElapsed(60000);
        onAdClick();
    }

    private UsageTimer() {
        // Seeds totalMillis from preferences so the accumulated total continues across process
        // restarts.
        totalMillis = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication()).getLongValue(StringCrypt.decode(new byte[]{}, new byte[]{}), 0);
        HandlerThread worker = new HandlerThread(StringCrypt.decode(new byte[]{}, new byte[]{}));
        worker.start();
        // getLooper blocks until the worker thread has prepared its Looper, so the minute
        // callbacks run off the main thread.
        handler = new TimerHandler(worker.getLooper());
    }
}
