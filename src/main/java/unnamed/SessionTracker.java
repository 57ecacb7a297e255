package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class SessionTracker {
 
    private static final int MAX_DURATION_MS = 180000;
 
    public static final String LOG_TAG = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final int IDLE_TIMEOUT_MS = 60000;
    public static final String KEY_LAST_DAY = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    
    /* Simple names containing any of these entries are not tracked */
    public static final String[] IGNORED_ACTIVITIES = new String[0];
    
    /* Timer driving the periodic session callbacks */
    private RepeatingTimer timer;
    
    /* Day of year the daily count belongs to */
    private int savedDay;
    
    /* Start time of the current session in milliseconds, 0 if none */
    private long sessionStartMillis;
    
    /* Preference store holding the daily counters */
    private PreferenceStore3 prefs;
    
    /* Current session duration in milliseconds */
    private long sessionElapsedMillis;
    
    public static final String KEY_DAILY_COUNT = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    
    /* Current daily session count */
    private int dailySessionCount;
    
    /* Target activity canonical class name */
    private final String targetClassName;
    
    /* Runnable task for timer */
    private final Runnable timerTask;
    
    /* Set when the app went to the background; the next timer tick then clears the start time */
    private boolean resumedFromBackground;
 
    /**
     * Create a new SessionTracker for the given target activity class name.
     *
     * @param targetActivityClassName
     */
    public SessionTracker(String targetActivityClassName) {
        this.targetClassName = targetActivityClassName;
        this.timerTask = () -> logTimerTick();
        this.sessionStartMillis = 0L;
        this.sessionElapsedMillis = 0L;
        this.resumedFromBackground = false;
        initCounters();
        instance = this;
    }

    /* the app's tracker: the last one made (the activity tracker makes one per app) */
    private static SessionTracker instance;

    /** the app's tracker; one with no target page while the activity tracker has made none */
    public static synchronized SessionTracker getInstance() {
        if (instance == null) {
            instance = new SessionTracker("");
        }
        return instance;
    }

    /** the app is in use now (the launch report): a session that has not started starts now */
    public void markActive() {
        if (this.sessionStartMillis == 0L) {
            this.sessionStartMillis = System.currentTimeMillis();
        }
    }
 
    /**
     * Check whether the activity should be counted as the tracked activity.
     *
     * @param activity the activity to check
     * @return true if the activity matches the target
     */
    private boolean isTargetActivity(Activity activity) {
        return activity.getClass().getCanonicalName().equals(this.targetClassName);
    }
 
    /**
     * Timer task body: logs and resets the session start time.
     */
    private void logTimerTick() {
        AppLog.logInfo(LOG_TAG, StringCrypt.decrypt(new byte[]{},
                new byte[]{}));
        updateStartTime();
    }
 
    /**
     * @return current session duration in milliseconds.
     */
    private long currentSessionMillis() {
        return System.currentTimeMillis() - this.sessionStartMillis;
    }
 
    /**
     * @return current session duration in seconds (rounded down).
     */
    private int elapsedSeconds() {
        return (int)(this.sessionElapsedMillis / 1000);
    }
 
    /**
     * Persist daily counters in the preference store.
     */
    private void persistCounters() {
        this.prefs.setInt(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), this.dailySessionCount);
        this.prefs.setInt(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), this.savedDay);
    }
 
    /**
     * Finish and log the current session.
     */
    private void endSession() {
        this.sessionElapsedMillis = currentSessionMillis();
        updateDailyCount(false);
        persistCounters();
        ThreadPoolManager.execute(new SessionEvent(this.sessionElapsedMillis, this.dailySessionCount));
    }
 
    /**
     * Return the timer task runnable used by the timer callbacks.
     */
    public static Runnable getTimerTask(SessionTracker i) {
        return i.timerTask;
    }
 
    /**
     * Reset or initialize the session start timestamp.
     */
    private void updateStartTime() {
        if (this.resumedFromBackground) {
            this.resumedFromBackground = false;
            this.sessionStartMillis = 0L;
        } else {
            this.sessionStartMillis = System.currentTimeMillis();
        }
        this.sessionElapsedMillis = 0L;
    }
 
    /**
     * Finish the session and notify listeners.
     */
    public static void finishSession(SessionTracker i) {
        i.endSession();
    }
 
    /**
     * @return true if a session timer has been started.
     */
    private boolean hasTimer() {
        return this.timer != null;
    }
 
    /**
     * Update and optionally increment the daily session count. Reset counter when the day changes.
     *
     * @param increment true to increment the counter, false to only roll the day.
     */
    private void updateDailyCount(boolean increment) {
        int currentDay = Calendar.getInstance().get(6);
        if (this.savedDay == currentDay) {
            if (increment) {
                this.dailySessionCount++;
            }
        } else {
            this.dailySessionCount = 1;
            this.savedDay = currentDay;
        }
    }
    
    /**
     * Check if the activity should be ignored for session tracking
     * @param activityName The name of the activity to check
     * @return true if the activity should be ignored, false otherwise
     */
    private boolean isIgnoredActivity(String activityName) {
        for (String ignoredActivity : IGNORED_ACTIVITIES) {
            if (activityName.contains(ignoredActivity)) {
                return true;
            }
        }
        return false;
    }
 
    /**
     * Initialize PreferenceStore3 counters and daily values.
     */
    private void initCounters() {
        this.prefs = new PreferenceStore3(SdkCore.getAppContext(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        this.dailySessionCount = this.prefs.getInt(StringCrypt.decrypt(new byte[]{},
                new byte[]{}));
        this.savedDay = this.prefs.getInt(StringCrypt.decrypt(new byte[]{},
                new byte[]{}));
        int today = Calendar.getInstance().get(6);
        if (this.savedDay != today) {
            this.dailySessionCount = 0;
            this.savedDay = today;
        }
    }
 
    /**
     * Called when an activity stops.
     *
     * @param activity the activity that stopped.
     * @param stopCount number of active activities.
     */
    public void onActivityStopped(Activity activity, int stopCount) {
        if (!hasTimer()) {
            return;
        }
 
        this.sessionElapsedMillis = currentSessionMillis();
        if (stopCount == 0) {
            String className = activity.getClass().getSimpleName();
            if (isIgnoredActivity(className)) {
                AppLog.logInfo(LOG_TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity.getClass().getSimpleName());
                return;
            } else {
                AppLog.logInfo(LOG_TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                this.resumedFromBackground = true;
                this.timer.runTask();
            }
        }
        AppLog.logInfo(LOG_TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + elapsedSeconds() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }
 
    /**
     * Increment stored session counters for this tracked activity.
     *
     * @param activity the activity that was started.
     */
    public void countTargetActivity(Activity activity) {
        if (!isTargetActivity(activity)) {
            return;
        }
        updateDailyCount(true);
        persistCounters();
    }
 
    /**
     * Called when an activity starts in a tracked application. This handles resuming and starting sessions.
     *
     * @param activity the activity that started.
     * @param activityCount current number of started activities.
     */
    public void onActivityStarted(Activity activity, int activityCount) {
        if (this.timer == null && isTargetActivity(activity)) {
            this.timer = new RepeatingTimer();
            this.timer.start(new SessionTimerTask(), 60000L, 180000L);
            AppLog.logInfo(LOG_TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        if (hasTimer()) {
            AppLog.logInfo(LOG_TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (this.sessionStartMillis != 0L) {
                this.sessionElapsedMillis = currentSessionMillis();
                AppLog.logInfo(LOG_TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + elapsedSeconds() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else {
                String className = activity.getClass().getSimpleName();
                if (isIgnoredActivity(className)) {
                    AppLog.logInfo(LOG_TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + className);
                } else {
                    this.sessionStartMillis = System.currentTimeMillis();
                    if (this.timer != null) {
                        this.timer.schedule();
                    }
                    AppLog.logInfo(LOG_TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
 
    /**
     * Task run by the timer: finishes the session and posts the timer task.
     */
    public class SessionTimerTask implements Runnable {
        @Override
        public void run() {
            SessionTracker.finishSession(SessionTracker.this);
            MainThreadPoster.post(SessionTracker.getTimerTask(SessionTracker.this));
        }
    }
}
