package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一次使用时长结束后的上报任务 (由 SessionTracker 放进线程池): 本次时长 (毫秒) 与当日第几次.
 */
public class SessionEvent implements Runnable {
    /** 使用时长的事件名 */
    static final String EVENT_NAME = "app_session";

    private final long durationMillis;
    private final int dailyCount;

    public SessionEvent(long durationMillis, int dailyCount) {
        this.durationMillis = durationMillis;
        this.dailyCount = dailyCount;
    }

    @Override
    public void run() {
        JSONObject data = new JSONObject();
        try {
            data.put("durationMillis", durationMillis);
            data.put("dailyCount", dailyCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter4.sendReport(EVENT_NAME, data);
    }
}
