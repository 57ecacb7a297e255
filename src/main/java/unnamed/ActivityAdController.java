/*
 * Keeps the process-wide state that the activity lifecycle tracker uses to notice when the app
 * leaves for the background and comes back. That state is counters of started and active
 * activities, wall-clock start and stop stamps, and flags for background, resumed and pending-ad
 * state. The tracker reads and writes all of it through the static accessors, which take the
 * controller as an argument. It also calls two triggers that are throttled to once a second: one
 * preloads ads and pages on return, the other refreshes page data on leaving. Nothing is tracked
 * until registerCallbacks has been called with the Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ActivityAdController {

    /**
     * Built by InstanceHolder when that class initialises, so this field and
     * InstanceHolder.getInstance() return the same object.
     */
    private static final ActivityAdController sharedInstance = InstanceHolder.getInstance();
    /**
     * Matched against Activity.getLocalClassName() in checkActivityIgnored; the static block fills
     * it once with seven decrypted entries.
     */
    private static final List<String> ignoredActivityNames = new ArrayList<>();

    static {
        ignoredActivityNames.add(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Wall-clock milliseconds. In lastStopTime, -1 means no background stop is recorded, and the
     * tracker uses that to skip the return-from-background ad decision.
     */
    private long lastStartTime = System.currentTimeMillis();
    private long lastStopTime = -1;
    /**
     * Number of activities started but not yet stopped; a value of 1 after an increment marks the
     * first visible activity.
     */
    private int startedCount;
    private int delaySeconds = 0;
    /**
     * Lowered only on stops that are not configuration changes; reaching zero or below marks the
     * app as backgrounded.
     */
    private int activeCount = 0;
    /**
     * Lowered on configuration-change stops and raised on a start while negative. A rotation's
     * stop/start pair therefore goes 0 → -1 → 0 here and leaves activeCount alone.
     */
    private int adShowCount = 0;
    private boolean inBackground = false;
    private boolean wasResumed = false;
    private boolean shouldShowAd = false;
    private Runnable delayedTask = () -> {};
    private Runnable tickRunnable = () -> onDelayTick();
    /**
     * elapsedRealtime stamps of the last preload and refresh that actually ran; 0 means neither
     * has run yet.
     */
    private long lastPreloadTime = 0;
    private long lastRefreshTime = 0;

    private ActivityAdController() {}

    /**
     * Adds 10 on each run and reposts itself 10000 ms later, so after three runs delaySeconds has
     * grown by 30. The loop ends only when the tracker removes tickRunnable from the UI queue.
     */
    private void onDelayTick() {
        delaySeconds += 10;
        // Log text is assembled but not printed
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + delaySeconds;
        ThreadDispatcher.postToUiDelayed(tickRunnable, 10000L);
    }

    public static ActivityAdController getSharedInstance() {
        return sharedInstance;
    }

    /**
     * Clears only the stop stamp and started count; the other counters and flags keep their
     * values.
     */
    public void resetState() {
        lastStopTime = -1;
        startedCount = 0;
    }

    public boolean isShouldShowAd() {
        return shouldShowAd;
    }

    public boolean isWasResumed() {
        return wasResumed;
    }

    public void registerCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    /**
     * Each static setter returns the value it wrote, so a call can sit inside an expression.
     */
    public static long setLastStopTime(ActivityAdController controller, long value) {
        controller.lastStopTime = value;
        return value;
    }

    public static long getLastStopTime(ActivityAdController controller) {
        return controller.lastStopTime;
    }

    public static long setLastStartTime(ActivityAdController controller, long value) {
        controller.lastStartTime = value;
        return value;
    }

    public static long getLastStartTime(ActivityAdController controller) {
        return controller.lastStartTime;
    }

    public static int setStartedCount(ActivityAdController controller, int value) {
        controller.startedCount = value;
        return value;
    }

    public static int getStartedCount(ActivityAdController controller) {
        return controller.startedCount;
    }

    /**
     * Post-increment returns the count before the change, unlike incrementActiveCount, which
     * returns the new value.
     */
    public static int incrementStartedCount(ActivityAdController controller) {
        return controller.startedCount++;
    }

    public static int decrementStartedCount(ActivityAdController controller) {
        return controller.startedCount--;
    }

    public static int getActiveCount(ActivityAdController controller) {
        return controller.activeCount;
    }

    public static int incrementActiveCount(ActivityAdController controller) {
        return ++controller.activeCount;
    }

    public static int decrementActiveCount(ActivityAdController controller) {
        return --controller.activeCount;
    }

    public static int getAdShowCount(ActivityAdController controller) {
        return controller.adShowCount;
    }

    public static int incrementAdShowCount(ActivityAdController controller) {
        return ++controller.adShowCount;
    }

    public static int decrementAdShowCount(ActivityAdController controller) {
        return --controller.adShowCount;
    }

    public static boolean isInBackground(ActivityAdController controller) {
        return controller.inBackground;
    }

    public static boolean setInBackground(ActivityAdController controller, boolean value) {
        controller.inBackground = value;
        return value;
    }

    public static boolean setWasResumed(ActivityAdController controller, boolean value) {
        controller.wasResumed = value;
        return value;
    }

    public static boolean setShouldShowAd(ActivityAdController controller, boolean value) {
        controller.shouldShowAd = value;
        return value;
    }

    public static Runnable getDelayedTask(ActivityAdController controller) {
        return controller.delayedTask;
    }

    public static Runnable getTickRunnable(ActivityAdController controller) {
        return controller.tickRunnable;
    }

    public static boolean isIgnoredActivity(ActivityAdController controller, Activity activity) {
        return controller.checkActivityIgnored(activity);
    }

    public static void triggerPreload(ActivityAdController controller) {
        controller.preloadAds();
    }

    public static void triggerRefreshData(ActivityAdController controller) {
        controller.refreshData();
    }

    /**
     * A local class name found in the list counts as ignored. Otherwise, a full class name
     * containing the marker is passed to a static method found by reflection, and its boolean
     * result decides. Any failure, including a null or non-boolean result while unboxing, is
     * printed and yields false.
     */
    private boolean checkActivityIgnored(Activity activity) {
        if (ignoredActivityNames.contains(activity.getLocalClassName())) return true;
        else {
            if (activity.getClass().getName().contains(Constants4.NAME_MARKER)) {
                try {
                    Class<?> clazz = Class.forName(Constants4.CHECK_CLASS_NAME);
                    Method method = clazz.getMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Activity.class);
                    Object retObj = method.invoke(null, activity);
                    return  (boolean) retObj;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

    private void preloadAds() {
        // Calls less than 1000 ms after the last run are skipped and do not move the stamp. For
        // example, a run at 5000 means a call at 5600 is skipped while a call at 6000 runs.
        if (lastPreloadTime != 0 && ( (SystemClock.elapsedRealtime() - lastPreloadTime) < 1000)) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else {
            lastPreloadTime = SystemClock.elapsedRealtime();
            ComponentManager.Companion componentManager = ComponentManager.Companion;
            componentManager.getInstance().getAdProvider().preload();
            componentManager.getInstance().getPageProvider().preload();
        }
    }


    /**
     * Throttled the same way as preloadAds; the hot-alive stack restores its current page before
     * the page provider refreshes.
     */
    private void refreshData() {
        if (lastRefreshTime != 0 && ( (SystemClock.elapsedRealtime() - lastRefreshTime) < 1000)) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else {
            lastRefreshTime = SystemClock.elapsedRealtime();
            HotAlivePageStack.getInstance().restoreCurrentPage();
            ComponentManager.Companion.getInstance().getPageProvider().refresh();
        }
    }

    /**
     * Eager holder: the instance is created as soon as this class initialises.
     */
    public static class InstanceHolder {
        private static final ActivityAdController instance = new ActivityAdController();

        private InstanceHolder() {}

        public static ActivityAdController getInstance() {
            return instance;
        }
    }
}
