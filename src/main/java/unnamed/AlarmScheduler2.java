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

public class AlarmScheduler2 {
    public static final int INVALID_ALARM_ID = -1;

    private Context context;
    private AlarmManager alarmManager = null;
    private AlarmReceiver alarmReceiver = null;
    private SparseArray<AlarmEntry> alarmEntries = new SparseArray<AlarmEntry>();
    private static final String alarmIdKey = StringCrypt.decode(new byte[]{}, new byte[]{});

    private String alarmAction;

    public AlarmScheduler2(Context context, String action) {
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(StringCrypt.decode(new byte[]{}, new byte[]{}));
        alarmReceiver = new AlarmReceiver();
        alarmAction = action;
        registerReceiver();
        StringCrypt.decode(new byte[]{}, new byte[]{});
        String message = StringCrypt.decode(new byte[]{}, new byte[]{}) + action;
    }

    public class AlarmEntry {
        public PendingIntent pendingIntent;
        public AlarmListener listener;
        public boolean repeating;
        public int alarmType;
        public long repeatInterval;

        public AlarmEntry(PendingIntent pi, AlarmListener l, boolean r, int t, long i) {
            pendingIntent = pi;
            listener = l;
            repeating = r;
            alarmType = t;
            repeatInterval = i;
        }
    }

    public interface AlarmListener {
        void onAlarm(int id);
    }

    public class AlarmReceiver extends BroadcastReceiver {
        private AlarmReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            
            String action = intent.getAction();
            if (alarmAction.equals(action)) {
                int alarmId = intent.getIntExtra(
                    StringCrypt.decode(new byte[]{}, new byte[]{}),
                    INVALID_ALARM_ID
                );
                AlarmEntry entry = alarmEntries.get(alarmId);
                if (entry != null) {
                    if (!entry.repeating) alarmEntries.remove(alarmId);
                    else {
                        // exact alarms fire once, so the next occurrence is scheduled here
                        try {
                            if (Build.VERSION.SDK_INT >= 23) {
                                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + entry.repeatInterval, entry.pendingIntent);
                            }
                        } catch (Throwable throwable) {
                        }
                    }
                    entry.listener.onAlarm(alarmId);
                }
            }
        }
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(alarmAction);
        context.registerReceiver(alarmReceiver, filter);
    }

    public boolean hasAlarm(int alarmId) {
        return alarmEntries.get(alarmId) != null;
    }

    public void setAlarm(int alarmId, long millis, boolean isWakeup, AlarmListener listener) {
        if (listener == null) throw new IllegalArgumentException(StringCrypt.decode(new byte[]{}, new byte[]{}));

        try {
            Intent intent = new Intent(alarmAction);
            intent.putExtra(alarmIdKey, alarmId);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, alarmId, intent, 134217728);
            PendingIntent pi = PendingIntent.getBroadcast(context, alarmId, intent, 134217728);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context, alarmId, intent, 134217728);

            long triggerMillis = System.currentTimeMillis() + millis;
            int alarmType = isWakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;

            alarmManager.set(alarmType, triggerMillis, pi);
            alarmEntries.put(alarmId, new AlarmEntry(pi, listener, false, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRepeatingAlarm(int alarmId, long millis, long repeatInterval, boolean isWakeup, AlarmListener listener) {
        if (listener == null) throw new IllegalArgumentException(StringCrypt.decode(new byte[]{}, new byte[]{}));

        try {
            Intent intent = new Intent(alarmAction);
            intent.putExtra(alarmIdKey, alarmId);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, alarmId, intent, 134217728);
            PendingIntent pi = PendingIntent.getBroadcast(context, alarmId, intent, 134217728);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context, alarmId, intent, 134217728);

            long triggerMillis = System.currentTimeMillis() + millis;
            int alarmType = isWakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;

            if (Build.VERSION.SDK_INT >= 23) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMillis, pi);
            } else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerMillis, repeatInterval, pi);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerMillis, repeatInterval, pi);
            }

            alarmEntries.put(alarmId, new AlarmEntry(pi, listener, true, alarmType, repeatInterval));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelAll() {
        for (int i = 0; i < alarmEntries.size(); i++) {
            AlarmEntry entry = alarmEntries.valueAt(i);
            alarmManager.cancel(entry.pendingIntent);
        }
    }

    public void cancelAlarm(int alarmId) {
        AlarmEntry entry = alarmEntries.get(alarmId);
        if (entry != null) {
            alarmManager.cancel(entry.pendingIntent);
            alarmEntries.remove(alarmId);
        }
    }
}
