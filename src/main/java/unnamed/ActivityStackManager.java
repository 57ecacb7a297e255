/*
 * Keeps a process-wide stack of activities in push order so callers can read the title or screen
 * URL of the top activity and of the one beneath it. pushActivity and removeActivity change the
 * stack, and the getters only read it. clearStack drops the whole stack, and the next pushActivity
 * starts a new one. The current activity is tracked apart from the stack by updateCurrentActivity,
 * which also fires the registered GoBackListener on each non-null update.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.basis.base.activity.BaseActivity;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.Stack;

public class ActivityStackManager {
    private final static String EMPTY = "";
    /**
     * Set only by updateCurrentActivity and unrelated to the stack, so it can differ from
     * getTopActivity.
     */
    private Activity currentActivity;
    /**
     * The last element is the most recently pushed activity. It is null after clearStack until
     * pushActivity recreates it, which is why every reader checks for null first.
     */
    private Stack<Activity> activityStack;
    private GoBackListener goBackListener;
    /**
     * Created when the class loads; the null check in getInstance only recreates it if the field
     * is ever null.
     */
    private static ActivityStackManager INSTANCE = new ActivityStackManager();

    private ActivityStackManager() {
        activityStack = new Stack<>();
    }

    public static ActivityStackManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ActivityStackManager();
        }
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void clearStack() {
        activityStack = null;
    }

    public String getPreviousTitle() {
        if (activityStack == null || activityStack.empty() || activityStack.size() <= 1)
            return EMPTY;

        // Index size-2 is the activity just below the top: with [A, B, C] this reads B. Fewer than
        // two entries return EMPTY before this line.
        final Activity activity = activityStack.get(activityStack.size() - 2);
        // Only BaseActivity subclasses give a title, and the title is cast to String, so any other
        // CharSequence type would fail the cast.
        if (activity instanceof BaseActivity && activity.getTitle() != null)
            return (String) activity.getTitle();
        return EMPTY;
    }

    public String getTopTitle() {
        if (activityStack == null || activityStack.empty() || activityStack.size() <= 1)
            return EMPTY;

        final Activity activity = activityStack.peek();
        if (activity instanceof BaseActivity && activity.getTitle() != null)
            return (String) activity.getTitle();
        return EMPTY;
    }

    public String getPreviousScreenUrl() {
        if (activityStack == null || activityStack.empty() || activityStack.size() <= 1)
            return EMPTY;

        final Activity activity = activityStack.get(activityStack.size() - 2);
        // Screen URLs come only from activities implementing ScreenAutoTracker; any other activity
        // yields EMPTY.
        if (activity instanceof ScreenAutoTracker)
            return ((ScreenAutoTracker) activity).getScreenUrl();
        return EMPTY;
    }

    public String getTopScreenUrl() {
        if (activityStack == null || activityStack.empty() || activityStack.size() <= 1)
            return EMPTY;

        final Activity activity = activityStack.peek();
        if (activity instanceof ScreenAutoTracker)
            return ((ScreenAutoTracker) activity).getScreenUrl();
        return EMPTY;
    }

    public void pushActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Duplicates are not checked, so pushing the same activity twice stores it twice.
        activityStack.push(activity);
    }

    public void removeActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activityStack == null) {
            return;
        }
        // Stack.remove(Object) removes only the first match from the bottom, so one copy of a
        // duplicate stays behind.
        activityStack.remove(activity);
    }

    public Activity getTopActivity() {
        // Unlike the title and URL getters, this still returns the activity when the stack holds
        // only one entry.
        if (activityStack == null || activityStack.empty() || activityStack.size() <= 0)
            return null;

        return activityStack.peek();
    }


    public interface GoBackListener {
        void onGoBack();
    }

    /**
     * Holds one listener; each call replaces the previous one, and passing null stops
     * notifications.
     */
    public void setGoBackListener(GoBackListener vivoGoBackManagerListener){
        this.goBackListener = vivoGoBackManagerListener;
    }

    public void updateCurrentActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        currentActivity = activity;

        // Fires on every non-null update, even when the same activity is passed again.
        if (goBackListener != null){
            goBackListener.onGoBack();
        }
    }
}
