/*
 * Schedules one-shot and repeating alarms through AlarmManager and sends each firing to a callback
 * chosen by an integer alarm ID. The constructor registers an inner receiver for the given action.
 * Each alarm is a broadcast PendingIntent that carries its ID as an extra and uses the ID as its
 * request code. An AlarmEntry for it is kept in a SparseArray keyed by that ID. When the broadcast
 * arrives, the receiver looks up the entry, drops it if one-shot or arms the next firing if
 * repeating, and then calls the callback.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

    public static final int INVALID_ALARM_ID = -1;

    /**
     * Extra key under which the alarm ID is stored in every broadcast intent this class builds.
     */
    private static final String EXTRA_ALARM_ID = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private AlarmManager alarmManager = null;

    private Context context;

    private String action;

    private AlarmReceiver receiver = null;

    /**
     * Keyed by alarm ID and shared by scheduling, cancelling and the receiver; scheduling an ID
     * that is already present replaces its entry.
     */
    private SparseArray<AlarmEntry> entries;

    public AlarmScheduler(Context context, String action) {
        entries = new SparseArray<AlarmEntry>();
        alarmManager = (AlarmManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        receiver = new AlarmReceiver();
        this.context = context;
        this.action = action;
        // Registering in the constructor means the instance listens for its action from creation,
        // through the context passed in.
        registerReceiver();
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        this.context.registerReceiver(this.receiver, intentFilter);
    }

    public boolean isScheduled(int alarmID) {
        return entries.get(alarmID) != null;
    }

    /**
     * Fires once, delayInMillis after the current wall-clock time, as RTC_WAKEUP when wakeUp is
     * true and as RTC otherwise. A null callback throws; any other failure is printed and leaves
     * no entry.
     */
    public void scheduleAlarm(int alarmID, long delayInMillis, boolean wakeUp, AlarmCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_ALARM_ID, alarmID);
            PushAutoTrackHelper.hookIntentGetBroadcast(this.context, alarmID, intent, 134217728);
            // The alarm ID is also the request code, so different IDs get separate PendingIntents
            // and cancelling by entry targets only that ID.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, alarmID, intent, 134217728);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, this.context, alarmID, intent, 134217728);
            // Wall-clock based: a delay of 5000 at time T triggers at T + 5000.
            long triggerAtMillis = System.currentTimeMillis() + delayInMillis;
            int type = wakeUp ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            alarmManager.set(type, triggerAtMillis, pendingIntent);
            // The entry is stored only after set returns, so an exception from set records
            // nothing.
            entries.put(alarmID, new AlarmEntry(pendingIntent, callback, false, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same contract as scheduleAlarm, but the entry is marked repeating so the receiver keeps it
     * and keeps the alarm going.
     */
    public void scheduleRepeatingAlarm(int alarmID, long delayInMillis, long intervalInMillis, boolean wakeUp, AlarmCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_ALARM_ID, alarmID);
            PushAutoTrackHelper.hookIntentGetBroadcast(this.context, alarmID, intent, 134217728);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, alarmID, intent, 134217728);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, this.context, alarmID, intent, 134217728);
            long triggerAtMillis = System.currentTimeMillis() + delayInMillis;
            int type = wakeUp ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            // API 23 and up gets a single exact alarm that may fire in idle mode, and API 19 to 22
            // gets a single alarm inside a window of intervalInMillis. In both cases the receiver
            // arms the next one. Below 19, setRepeating repeats on its own.
            if (Build.VERSION.SDK_INT >= 23) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalInMillis, pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalInMillis, pendingIntent);
            }
            // The repeating flag and the interval are what the receiver reads to arm the next
            // firing.
            entries.put(alarmID, new AlarmEntry(pendingIntent, callback, true, type, intervalInMillis));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the SparseArray by index and cancels each stored PendingIntent with AlarmManager.
     */
    public void cancelAll() {
        for (int i = 0, count = entries.size(); i < count; i++) {
            AlarmEntry entry = entries.valueAt(i);
            alarmManager.cancel(entry.pendingIntent);
        }
    }

    /**
     * An unknown ID does nothing. Otherwise the alarm is cancelled and the entry removed, so a
     * late broadcast for it finds no callback.
     */
    public void cancelAlarm(int alarmID) {
        AlarmEntry entry = entries.get(alarmID);
        if (entry != null) {
            alarmManager.cancel(entry.pendingIntent);
            entries.remove(alarmID);
        }
    }

    public class AlarmReceiver extends BroadcastReceiver {

        private AlarmReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            String action = intent.getAction();
            // Broadcasts with any other action are ignored.
            if (AlarmScheduler.this.action.equals(action)) {

                // A missing extra yields INVALID_ALARM_ID (-1), which matches no entry unless -1
                // was scheduled.
                int alarmID = intent.getIntExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), INVALID_ALARM_ID);

                final AlarmEntry entry = entries.get(alarmID);
                if (entry != null) {
                    // The one-shot entry is removed before the callback runs, so isScheduled is
                    // false inside onAlarm and the callback can schedule the same ID again.
                    if (!entry.repeating) {
                        entries.remove(alarmID);
                    } else {
                        try {
                            // Exact and window alarms fire once, so repeating ones are armed again here
                            if (Build.VERSION.SDK_INT >= 23) {
                                // The next firing counts from receipt, not from the planned time:
                                // with an interval of 60000 it lands a minute after this broadcast
                                // arrived. Any failure here is swallowed and the callback still
                                // runs.
                                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + entry.interval, entry.pendingIntent);
                            } else if (Build.VERSION.SDK_INT >= 19) {
                                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + entry.interval, entry.interval, entry.pendingIntent);
                            }
                        } catch (Throwable ignore) {
                        }
                    }
                    // Runs inside onReceive for both one-shot and repeating entries.
                    entry.callback.onAlarm(alarmID);
                }
            }
        }
    }

    /**
     * Per-ID record holding the PendingIntent used to cancel or re-arm, the callback, the
     * repeating flag and the repeat interval.
     */
    public class AlarmEntry {

        public AlarmEntry(PendingIntent pendingIntent, AlarmCallback callback, boolean repeating, int type, long interval) {
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.type = type;
            this.interval = interval;
        }

        public PendingIntent pendingIntent;
        public AlarmCallback callback;
        public boolean repeating;
        public int type;
        public long interval;
    }

    /**
     * Receives the ID of the alarm that fired.
     */
    public interface AlarmCallback {

        void onAlarm(int alarmID);
    }
}
