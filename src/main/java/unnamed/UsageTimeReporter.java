/*
 * Reports app usage time to the stat service on a one-minute repeating schedule. start() replaces
 * any earlier schedule. It uses java.util.Timer when both the target and running SDK are Android
 * 12 (S) or later, and an AlarmScheduler2 alarm otherwise. Each tick calls scheduleReport, which
 * sends the seconds elapsed since lastReportTime when the application exists and UserConfigManager
 * is enabled. All state is static and shared by these calls.
 */
package unnamed;

import android.os.Build;
import android.text.format.DateUtils;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UsageTimeReporter {

    private static final String sessionKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Derived from a fixed name, so every start() uses the same id and can cancel the previous
     * alarm.
     */
    private static int alarmId = Constants4.REPORT_ALARM_NAME.hashCode();




    // 开始计时的时间
    private static long lastReportTime = 0L;
    //上报时间间隔(单位：毫秒)
    private static final int REPORT_INTERVAL_MS = 1 * 1000 * 60;
    /**
     * Both intervals are 1 * 1000 * 60 = 60000 ms; the sync value is the first delay and the
     * report value is the repeat period.
     */
    private static final int SYNC_INTERVAL_MS = 1 * 1000 * 60;
    //定时器
    private static Timer timer = null;

    private static AlarmScheduler2 alarmScheduler = null;

    private static SimpleDateFormat dateFormat;

    private static void reportUsage() {
        long curTime = System.currentTimeMillis();

        // lastReportTime is set only in start(), so each report counts whole seconds since start;
        // 150000 ms later gives 150.
        int duration = (int) ((curTime - UsageTimeReporter.lastReportTime) / 1000);

        logMessage(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + duration + StringCrypt.decrypt(new byte[]{}, new byte[]{}));

        Map<String, String> params = new HashMap<>();

        params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), String.valueOf(UsageTimeReporter.lastReportTime));


        ComponentManager.Companion.getInstance().getStatService().reportUsageTime(
                UsageTimeReporter.isReportedToday(),
                duration,
                params,
                (response) -> logMessage(StringCrypt.decrypt(new byte[]{}, new byte[]{})),
                (error) -> logMessage(StringCrypt.decrypt(new byte[]{}, new byte[]{})));

    }

    private static void logMessage(String message) {
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getCurrentDate() {
        if(dateFormat ==null)
            dateFormat = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        Date date = new Date();
        return dateFormat.format(date);
    }




    /**
     * False when there is no user info. Otherwise true only if userInfo.ctime, a millisecond
     * timestamp, falls on today.
     */
    private static boolean isReportedToday() {
        UserInfo2 userInfo = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
        if (userInfo != null) {
            // 判断时间戳是否为今日
            return DateUtils.isToday(userInfo.ctime);
        }
        return false;
    }

    public static void start() {
        logMessage(getCurrentDate() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));

        int androidApiLevel = AppSupportUtils.getApplication().getApplicationInfo().targetSdkVersion;
        if (androidApiLevel >= android.os.Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The earlier timer is cancelled first so that repeated start() calls do not stack
            // ticks.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            //schedule定时器，每隔X毫秒运行
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    scheduleReport();
                }
            }, SYNC_INTERVAL_MS, REPORT_INTERVAL_MS);
        } else {
            // The scheduler is created once and then reused; on later starts the old alarm is
            // cancelled by its id before the new one is set.
            if (alarmScheduler != null) {
                alarmScheduler.cancelAlarm(alarmId);
            } else {
                alarmScheduler = AlarmSchedulerFactory.getInstance(AppSupportUtils.getApplication())
                        .createScheduler(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            alarmScheduler.setRepeatingAlarm(alarmId, SYNC_INTERVAL_MS, REPORT_INTERVAL_MS, true, new AlarmScheduler2.AlarmListener() {
                @Override
                public void onAlarm(int time) {
                    scheduleReport();
                }
            });
        }

        lastReportTime = System.currentTimeMillis();
    }


    public static void scheduleReport() {
        if (AppSupportUtils.getApplication() != null) {
            // When the config is disabled, the method returns before the trailing log. When there
            // is no application, it skips the report but still logs.
            if (!UserConfigManager.getInstance().isEnabled()) {
                return;
            }
            UsageTimeReporter.reportUsage();
        }

        logMessage(getCurrentDate() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }
}
