package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * 记录启动时必须完成的检查项 (0: SDK 初始化, 1: 隐私配置, 2: 签名校验), 页面恢复时核对
 */
public class StandardCheckGuard {
    private static final int ITEM_COUNT = 3;
    private static final boolean[] done = new boolean[ITEM_COUNT];

    public static synchronized void markDone(int item) {
        done[item] = true;
    }

    public static synchronized boolean isItemDone(int item) {
        return done[item];
    }

    public static void runCheck(Activity activity) {
        for (int i = 0; i < ITEM_COUNT; i++) {
            if (!isItemDone(i)) {
                Log.w(activity.getLocalClassName(), "check item not done: " + i);
            }
        }
    }
}
