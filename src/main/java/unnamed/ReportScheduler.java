/*
 * Sends a launch report on a repeating schedule: startReporting cancels any earlier schedule, then
 * fires reportLaunch after 5 minutes and every 25 minutes after that, through a Timer or an
 * AlarmScheduler depending on API level. The two statics hold the live schedule, so a restart
 * replaces it instead of stacking a second one. Each run and each start is logged through
 * logMessage with a timestamp.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ReportScheduler {

    /**
     * Default interval between scheduled reports (1.5 million ms)
     */
    private static final int REPORT_INTERVAL_MS = 1500000;

    /**
     * Default delay before the first scheduled report (300000 ms)
     */
    private static final int REPORT_DELAY_MS = 300000;

    /**
     * Log tag for ReportScheduler
     */
    private static final String LOG_TAG = StringCrypt.decode(new byte[]{}, new byte[]{});

    private static AlarmScheduler sScheduler;
    private static Timer sTimer;

    /**
     * Time stamp
     */
    public static String currentTimestamp() {
        Date date = new Date();
        // A new formatter per call keeps this method free of shared SimpleDateFormat state between
        // the timer thread and other callers.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringCrypt.decode(new byte[]{}, new byte[]{}));
        return simpleDateFormat.format(date);
    }

    public static void reportLaunch() {
        Application app = SdkCore.getAppContext();
        // Without an application context no report is sent, but the timestamp line is still
        // logged.
        if(app != null) {
            final SessionTracker comm = SessionTracker.getInstance();
            comm.markActive();
            JSONObject requestMap = new JSONObject();
            EventReporter4.sendReport(StringCrypt.decode(new byte[]{}, new byte[]{}), requestMap);
            onContextReady(app);
        }

        String time = currentTimestamp();
        logMessage(time + StringCrypt.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Schedules repeating launch reports.
     */
    public static void startReporting() {
        String time = currentTimestamp();
        logMessage(time + StringCrypt.decode(new byte[]{}, new byte[]{}));

        int targetSdkVersion = SdkCore.getAppContext().getApplicationInfo().targetSdkVersion;
        // When targeting and running on Android 12 (API 31) or above, a Timer is used for scheduling
        if (targetSdkVersion >= 31 && android.os.Build.VERSION.SDK_INT >= 31) {
            // Cancelling the old Timer first keeps only one repeating task alive.
            if (sTimer != null) {
                sTimer.cancel();
                sTimer = null;
            }
            sTimer = new Timer();
            sTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    reportLaunch();
                }
            }, REPORT_DELAY_MS, REPORT_INTERVAL_MS);

        } else {
            // Alarm type 4 is both cancelled and scheduled, so the two calls must use the same
            // number; the scheduler object is created once and reused.
            if (sScheduler != null) {
                // cancel existing schedule.
                sScheduler.cancelAlarm(4);
            } else {
                sScheduler = new AlarmScheduler(SdkCore.getAppContext(), StringCrypt.decode(new byte[]{}, new byte[]{}));
            }

            sScheduler.scheduleRepeatingAlarm(4, REPORT_DELAY_MS,
                    REPORT_INTERVAL_MS, true, new AlarmScheduler.AlarmCallback() {
                        @Override
                        public void onAlarm(int type) {
                            reportLaunch();
                        }
                    });
        }
    }

    /**
     * No-op.
     */
    private static void onContextReady(Context context) {

    }

    private static void logMessage(String message) {
        if (SdkCore.isDebugMode()) {
            Log.i(StringCrypt.decode(new byte[]{}, new byte[]{}), message);
        }
        // Logcat output depends on debug mode, and the AppLog line on a non-null config with
        // logging enabled; each check is independent, so a message may go to both, one or neither.
        if(SdkCore.getConfig() != null ? SdkCore.getConfig().isLogEnabled() : false) {
            AppLog.forTag(LOG_TAG).appendLine(message);
        }
    }
}
