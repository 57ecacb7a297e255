package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    private static WeakReference<Activity> sCurrentActivity;
    private boolean firstLaunch = true;
    private int startedCount;
    private final SessionTracker tracker;

    private void setCurrentActivity(Activity activity) {
        WeakReference<Activity> weakReference = sCurrentActivity;
        if (weakReference != null && weakReference.get() != activity) {
            sCurrentActivity.clear();
        }
        WeakReference<Activity> weakReference2 = sCurrentActivity;
        if (weakReference2 == null || weakReference2.get() == null) {
            sCurrentActivity = new WeakReference<>(activity);
        }
    }

    public static Activity getCurrentActivity() {
        WeakReference<Activity> weakReference = sCurrentActivity;
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    public ActivityTracker2(AdConfig adConfig) {
        String callback = adConfig == null ? null : adConfig.getCallback();
        this.tracker = TextUtils.isEmpty(callback) ? null : new SessionTracker(callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        setCurrentActivity(activity);
        SessionTracker sessionTracker = this.tracker;
        if (sessionTracker != null) {
            sessionTracker.countTargetActivity(activity);
        }
        if (this.firstLaunch) {
            this.firstLaunch = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        WeakReference<Activity> weakReference = sCurrentActivity;
        if (weakReference != null && weakReference.get() == activity) {
            sCurrentActivity.clear();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        setCurrentActivity(activity);
        StandardCheckGuard.runCheck(activity);
        AlgStrategyManager.getInstance().onResume();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        setCurrentActivity(activity);
        int i = this.startedCount + 1;
        this.startedCount = i;
        // App came to the foreground
        if (i == 1) {
            AppConfigManager.getInstance().scheduleDailyRefresh();
            EventBus.getDefault().post(new LifecycleEvent(1));
            ModuleRegistry.getModule(UserService.class).logout();
        }
        SessionTracker sessionTracker = this.tracker;
        if (sessionTracker != null) {
            sessionTracker.onActivityStarted(activity, this.startedCount);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        int i = this.startedCount - 1;
        this.startedCount = i;
        // App went to the background
        if (i == 0) {
            EventBus.getDefault().post(new LifecycleEvent(2));
        }
        SessionTracker sessionTracker = this.tracker;
        if (sessionTracker != null) {
            sessionTracker.onActivityStopped(activity, this.startedCount);
        }
    }
}
