/*
 * Keeps a process-wide singleton list of live activities, fed by the application's lifecycle
 * callbacks: an activity is appended when created and removed when destroyed. getTopActivity reads
 * the newest entry, and exitApp finishes every listed activity and then ends the process. init
 * must run first to register the callbacks and store the application context.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.LinkedList;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Ordered by creation, oldest first and newest last.
     */
    private LinkedList<Activity> activityStack = new LinkedList<>();
    private static ActivityTracker INSTANCE = new ActivityTracker();

    private Context appContext;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Until this runs, no activity is tracked and getAppContext returns null.
     */
    public void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(getInstance());
        appContext = context.getApplicationContext();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The contains check keeps one entry per activity instance.
        if(!activityStack.contains(activity))
            activityStack.add(activity);
    }

    
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.getLast();
    }

    /**
     * remove the destroyed activity
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if(activityStack.contains(activity))
            activityStack.remove(activity);
    }

   
    
    public void exitApp() {
        while (!activityStack.isEmpty()) {
            // pop takes from the head, so activities are finished oldest first, the reverse of the
            // order getTopActivity reads.
            Activity activity = activityStack.pop();
            if(!activity.isFinishing())
                activity.finish();
        }
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public Context getAppContext() {
        return appContext;
    }


    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }





}
