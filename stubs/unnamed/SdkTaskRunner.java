package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's background-task module ({@link SdkCore#startSdkTasks()}), whose code is not in
 * this program: it has no tasks to start and reports being done at once.
 */
public final class SdkTaskRunner {

    private static volatile SdkTaskRunner instance;

    private SdkTaskRunner() {
    }

    public static SdkTaskRunner getInstance(Context context) {
        if (instance == null) {
            synchronized (SdkTaskRunner.class) {
                if (instance == null) {
                    instance = new SdkTaskRunner();
                }
            }
        }
        return instance;
    }

    public void start(Context context, Runnable onDone) {
        if (onDone != null) {
            onDone.run();
        }
    }
}
