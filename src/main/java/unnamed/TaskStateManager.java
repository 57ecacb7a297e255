package unnamed;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

/**
 * 红包任务的状态: 未开始、进行中、已完成; 已完成的任务到了新的一天可以重置
 */
public class TaskStateManager {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_FINISHED = 2;

    private static final String STORE_ID = "task_state";
    private static final String KEY_STATE = "state";
    private static final String KEY_UPDATE_TIME = "update_time";

    private static final TaskStateManager INSTANCE = new TaskStateManager();

    private TaskStateManager() {
    }

    public static TaskStateManager getInstance() {
        return INSTANCE;
    }

    private MMKV store() {
        return MmkvProvider.getInstance().getMmkv(STORE_ID);
    }

    private int getState() {
        return store().getInt(KEY_STATE, STATE_IDLE);
    }

    public String getStateText() {
        return String.valueOf(getState());
    }

    public void setState(int state) {
        store().putInt(KEY_STATE, state);
        store().putLong(KEY_UPDATE_TIME, System.currentTimeMillis());
    }

    public boolean isFinished() {
        return getState() == STATE_FINISHED;
    }

    public boolean isRunning() {
        return getState() == STATE_RUNNING;
    }

    /**
     * 已完成的任务在完成的那一天之后才可以重置
     */
    public boolean canReset() {
        return isFinished() && !TimeUtils.isToday(store().getLong(KEY_UPDATE_TIME, 0L));
    }

    public void reset() {
        setState(STATE_IDLE);
    }
}
