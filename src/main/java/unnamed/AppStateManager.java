package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 红包广告任务的开关与运行状态: 关闭时不展示红包页的广告, 打开时 ensureTask 让任务运行起来
 */
public class AppStateManager {
    private static final String STORE_ID = "app_state";
    private static final String KEY_TASK_ENABLED = "task_enabled";
    private static final String KEY_RUNNING = "running";

    private static final AppStateManager INSTANCE = new AppStateManager();

    private AppStateManager() {
    }

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    private static MMKV store() {
        return MmkvProvider.getInstance().getMmkv(STORE_ID);
    }

    public static void setTaskEnabled(boolean enabled) {
        store().encode(KEY_TASK_ENABLED, enabled);
        if (!enabled) {
            cancelTask();
        }
    }

    private static boolean isTaskEnabled() {
        return store().decodeBool(KEY_TASK_ENABLED, true);
    }

    /**
     * 任务打开而未运行时让它运行
     */
    public static void ensureTask() {
        if (isTaskEnabled() && !isRunning()) {
            setRunning(true);
        }
    }

    public static void cancelTask() {
        setRunning(false);
    }

    public static boolean isRunning() {
        return store().decodeBool(KEY_RUNNING, false);
    }

    public static void setRunning(boolean running) {
        store().encode(KEY_RUNNING, running);
    }

    public boolean isAdDisabled() {
        return !isTaskEnabled();
    }
}
