package unnamed;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

/**
 * 计时: reset 从现在开始计时, 计时在开始的当天有效
 */
public class ClockUtil {
    private static final String STORE_ID = "clock_util";
    private static final String KEY_START_TIME = "start_time";

    private static final ClockUtil INSTANCE = new ClockUtil();

    private ClockUtil() {
    }

    public static ClockUtil getInstance() {
        return INSTANCE;
    }

    private MMKV store() {
        return MmkvProvider.getInstance().getMmkv(STORE_ID);
    }

    public void reset() {
        store().putLong(KEY_START_TIME, System.currentTimeMillis());
    }

    public boolean isActive() {
        long start = store().getLong(KEY_START_TIME, 0L);
        return start > 0 && TimeUtils.isToday(start);
    }
}
