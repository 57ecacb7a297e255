package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Activity 有效性检查，以及把任务投递到主线程
 */
public class ActivityChecker {
    private static volatile ActivityChecker instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ActivityChecker getInstance() {
        if (instance == null) {
            synchronized (ActivityChecker.class) {
                if (instance == null) {
                    instance = new ActivityChecker();
                }
            }
        }
        return instance;
    }

    /* Activity 不为空且未结束、未销毁 */
    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
