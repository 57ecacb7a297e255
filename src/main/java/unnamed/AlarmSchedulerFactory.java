package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one {@link AlarmScheduler2} per alarm action, all on the application context.
 */
public class AlarmSchedulerFactory {

    private static AlarmSchedulerFactory instance;

    private final Context context;
    private final Map<String, AlarmScheduler2> schedulers = new HashMap<>();

    private AlarmSchedulerFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AlarmSchedulerFactory getInstance(Context context) {
        if (instance == null) {
            instance = new AlarmSchedulerFactory(context);
        }
        return instance;
    }

    public synchronized AlarmScheduler2 createScheduler(String action) {
        AlarmScheduler2 scheduler = schedulers.get(action);
        if (scheduler == null) {
            scheduler = new AlarmScheduler2(context, action);
            schedulers.put(action, scheduler);
        }
        return scheduler;
    }
}
