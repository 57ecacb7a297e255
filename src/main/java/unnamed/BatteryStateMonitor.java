/*
 * Tracks the device battery as one process-wide instance. init registers a broadcast receiver, and
 * the receiver reads charge level, voltage and temperature extras, maps each handled action to a
 * status, and pushes one reused BatteryState object to every listener. Before each push,
 * updateEstimates compares the current charge counter with the last baseline sample and fills in a
 * time-to-full or time-remaining estimate. A charging flag set by the receiver drives a one-second
 * handler loop that adds charging time to UsageStore through a single-thread executor. init must
 * run first, because the executor tasks and getUsageTime read the appContext and timeSource it
 * sets.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.yyw.debug.InformationEdit;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reach the one instance through getInstance. Listener callbacks and the delayed tasks run on the
 * looper captured when the instance is built, and broadcast handling runs on the thread
 * registerReceiver uses, which is the main thread by default.
 */
public class BatteryStateMonitor {

    private static final String LOG_TAG = StringCrypt.decode(new byte[]{}, new byte[]{});
    // 防止外部初始化
    private BatteryStateMonitor() {
        // The filter gets five actions, and the receiver's switch handles five action strings. A
        // broadcast that matches none of those cases still refreshes level, voltage, temperature
        // and capacity, and notifies listeners, without changing the status.
        intentFilter.addAction(StringCrypt.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringCrypt.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringCrypt.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringCrypt.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringCrypt.decode(new byte[]{}, new byte[]{}));

        // A single worker thread runs UsageStore load-modify-save tasks one at a time in
        // submission order, so two updates never overwrite each other's saved value.
        executor = Executors.newSingleThreadExecutor();
        // Binds to the looper of whichever thread first calls getInstance. That thread must have a
        // looper, such as the main thread, for the periodic and delayed tasks to run.
        handler = new Handler(Looper.myLooper());
    }

    // region Model
    // =============================================================================================

    public interface ElapsedTimeSource {
        /**
         * Clock supplied by init and used only for UsageStore timestamps. The estimates use
         * SystemClock.elapsedRealtime instead.
         */
        long getElapsedTime();
    }

    public interface BatteryStateListener {
        /**
         * Called synchronously from notifyListeners, one listener after another in registration
         * order.
         */
        void onStateChanged(BatteryState state);
    }

    /**
     * The receiver keeps mutating one instance held in currentState, so a listener that stores the
     * object will see later changes. addListener sends a separate fresh instance instead.
     */
    public static class BatteryState {

        @JSONField(name = "status")
        public int status = -1;

        @JSONField(name = "isPowerConnected")
        public boolean powerConnected;

        @JSONField(name = "level")
        public int level = 1;

        @JSONField(name = "scale")
        public int scale = 100;

        @JSONField(name = "levelPercent")
        public String levelPercent = StringCrypt.decode(new byte[]{}, new byte[]{});

        @JSONField(name = "temperature")
        public String temperature;

        @JSONField(name = "voltage")
        public String voltage;

        @JSONField(name = "power")
        public String powerSource;

        @JSONField(name = "capacity")
        public double capacity;

        @JSONField(name = "propertyCurrentNow")
        public Double currentNow = 0d;

        /**
         * Set only by updateEstimates when the counter is rising. It is never cleared, so an older
         * estimate remains after charging stops.
         */
        @JSONField(name = "chargingTime")
        public int[] chargingTime;

        @JSONField(name = "chargeCounter")
        public Double chargeCounter = 0d;

        /**
         * Set only by updateEstimates when the counter is falling, and it also persists once set.
         */
        @JSONField(name = "batteryRemainingMinutes")
        public int[] remainingMinutes;

        @JSONField(name = "pluggedUsb")
        public boolean pluggedUsb;

        public boolean isFull() {
            // True only when the raw reading reaches its scale, e.g. level 100 with scale 100. A
            // level of 99 out of 100 gives false.
            return scale == level;
        }

        public String getPowerDisplay() {
            // Formats the absolute value of currentNow. When voltage is still null it returns a
            // fixed string without dividing. Otherwise it passes voltage and the formatted current
            // to NumberUtils2.divideToString with a last argument of 0.
            String current = NumberUtils2.formatNumber(String.valueOf(Math.abs(currentNow)), StringCrypt.decode(new byte[]{}, new byte[]{}));
            if (voltage == null) return StringCrypt.decode(new byte[]{}, new byte[]{});
            return NumberUtils2.divideToString(voltage, current, 0);
        }

        @Override
        public String toString() {
            // Used by the receiver's log line. Arrays.toString prints null for an estimate array
            // that has not been set yet.
            return StringCrypt.decode(new byte[]{}, new byte[]{}) + status + StringCrypt.decode(new byte[]{}, new byte[]{}) + powerConnected + StringCrypt.decode(new byte[]{}, new byte[]{}) + level + StringCrypt.decode(new byte[]{}, new byte[]{}) + scale + StringCrypt.decode(new byte[]{}, new byte[]{}) + levelPercent + "'" + StringCrypt.decode(new byte[]{}, new byte[]{}) + temperature + "'" + StringCrypt.decode(new byte[]{}, new byte[]{}) + voltage + "'" + StringCrypt.decode(new byte[]{}, new byte[]{}) + powerSource + StringCrypt.decode(new byte[]{}, new byte[]{}) + capacity + StringCrypt.decode(new byte[]{}, new byte[]{}) + currentNow + StringCrypt.decode(new byte[]{}, new byte[]{}) + Arrays.toString(chargingTime) + StringCrypt.decode(new byte[]{}, new byte[]{}) + chargeCounter + StringCrypt.decode(new byte[]{}, new byte[]{}) + Arrays.toString(remainingMinutes) + "}";
        }
    }
    // =============================================================================================
    // endregion

    public static class InstanceHolder {
        // 静态初始化器，由JVM来保证线程安全
        private static final BatteryStateMonitor instance = new BatteryStateMonitor();

        private InstanceHolder() {
        }

        /**
         * The first call loads the holder class, which runs the private constructor on the calling
         * thread and fixes the handler's looper there.
         */
        public static BatteryStateMonitor getInstance() {
            return InstanceHolder.instance;
        }
    }

    public static BatteryStateMonitor getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * These values go into BatteryState.status. STATUS_UNPLUGGED also acts as a guard in the
     * receiver: a later charging reading does not move the status back to STATUS_CHARGING.
     */
    public static final int STATUS_DISCHARGING = 3;
    public static final int STATUS_CHARGING = 1;
    public static final int STATUS_FULL = 2;
    public static final int STATUS_PLUGGED = 4;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_UNPLUGGED = 5;

    private final IntentFilter intentFilter = new IntentFilter();
    private final List<BatteryStateListener> listeners = new ArrayList<>();
    /**
     * Only controls whether addListener shows a toast when no state exists yet.
     */
    private boolean debugMode;
    private Context appContext;
    private long lastSampleTime = 0;
    private ElapsedTimeSource timeSource;
    private final ExecutorService executor;
    /**
     * Written only through setCharging from the receiver. It feeds powerConnected, the status
     * addListener reports, and whether periodicUpdate adds usage time.
     */
    private boolean chargingFlag;
    /**
     * -1 means no baseline yet, and updateEstimates seeds it on its next run. resetSample replaces
     * it whenever the charging flag flips.
     */
    private double lastChargeCounter = -1;
    private long lastSampleElapsed = -1;
    private Handler handler;
    private BatteryState currentState;
    /**
     * Makes a second init call return at once. unregister does not clear it, so init will not
     * register the receiver again.
     */
    private boolean started = false;
    /**
     * The sticky intent returned by registerReceiver. isPluggedIn reads its extras.
     */
    private Intent lastIntent;
    private int lastLevel = -1;
    /**
     * 0 means the capacity is not loaded yet. Because a failed lookup leaves 0, getBatteryCapacity
     * retries on every call until it gets a positive value.
     */
    private double cachedCapacity;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast, including one with a null intent, goes to PushAutoTrackHelper
            // before any check.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // A null intent or null action returns without touching state or notifying anyone.
            if (intent == null) return;
            String action = intent.getAction();
            if (action == null) return;
            Bundle extras = intent.getExtras();

            final BatteryState state;
            // Reusing currentState lets fields missing from this broadcast keep their previous
            // values.
            if (currentState != null) {
                state = currentState;
            } else {
                state = new BatteryState();
            }

            if (extras != null) {
                // All four extras default to -1, which marks a value as absent. Absent values
                // leave the matching fields unchanged.
                int level = extras.getInt(StringCrypt.decode(new byte[]{}, new byte[]{}), -1);
                int voltage = extras.getInt(StringCrypt.decode(new byte[]{}, new byte[]{}), -1);
                int temp = extras.getInt(StringCrypt.decode(new byte[]{}, new byte[]{}), -1);
                int maxLevel = extras.getInt(StringCrypt.decode(new byte[]{}, new byte[]{}), -1);


                // With this flag on and a nonzero override, the override becomes the level on a
                // scale of 100. An override of 42 gives level 42, scale 100 and a percent of 42
                // plus the suffix.
                if (FeatureFlags.getSkipAds()) {
                    int julyValue = InformationEdit.getPowerLevel();
                    if (julyValue != 0) {
                        level = julyValue;
                        maxLevel = 100;
                    }
                }

                if (level != -1 && maxLevel != -1) {
                    // Integer arithmetic: level 57 with maxLevel 200 gives 5700 / 200 = 28, to
                    // which the suffix is appended.
                    String levelPercent = level * 100 / maxLevel + StringCrypt.decode(new byte[]{}, new byte[]{});
                    state.level = level;
                    state.scale = maxLevel;
                    state.levelPercent = levelPercent;
                }

                // Both values are needed together. Voltage is divided by 1000 (4123 becomes 4.123)
                // and temperature by 10 (315 becomes 31.5) before DecimalFormat applies its
                // pattern.
                if (voltage != -1 && temp != -1) {
                    state.voltage = new DecimalFormat(StringCrypt.decode(new byte[]{}, new byte[]{})).format(voltage / 1000.0);
                    state.temperature = new DecimalFormat(StringCrypt.decode(new byte[]{}, new byte[]{})).format(temp / 10.0);
                }
            }

            // 按广播类型匹配
            int actionIndex = -1;
            // Jumps on the string hash, then equals confirms the exact action, so a different
            // string with the same hash falls through with index -1.
            switch (action.hashCode()) {
                case -1980154005:
                    if (action.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 2;
                    }
                    break;
                case -1886648615:
                    if (action.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 4;
                    }
                    break;
                case -1538406691:
                    if (action.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 0;
                    }
                    break;
                case 490310653:
                    if (action.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 1;
                    }
                    break;
                case 1019184907:
                    if (action.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 3;
                    }
                    break;
                default:
                    break;
            }

            // 变化状态
            switch (actionIndex) {
                case 0:
                    Logger3.log(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                    // Both extras default to 1. Only a first value of 2 or 5 counts as charging,
                    // and the second is compared with BATTERY_PLUGGED_USB.
                    int plugged = intent.getIntExtra(StringCrypt.decode(new byte[]{}, new byte[]{}), 1);
                    int usb = intent.getIntExtra(StringCrypt.decode(new byte[]{}, new byte[]{}), 1);
                    state.pluggedUsb = usb == BatteryManager.BATTERY_PLUGGED_USB;
                    boolean charging = plugged == 2 || plugged == 5;

                    if (charging) {
                        // After an unplug action, a charging reading clears the flag and resets
                        // the usage timestamp instead of resuming. Any other prior status moves to
                        // STATUS_CHARGING and adds time since the last recorded timestamp.
                        if (state.status == STATUS_UNPLUGGED) {
                            setCharging(false);
                            triggerSampleReset(BatteryStateMonitor.this);
                        } else {
                            state.status = STATUS_CHARGING;
                            setCharging(true);
                            triggerSaveUsage(BatteryStateMonitor.this);
                        }
                    } else {
                        // Resetting the stored timestamp to -1 means the next accumulateUsage call
                        // adds nothing for the idle period.
                        state.status = STATUS_IDLE;
                        setCharging(false);
                        triggerSampleReset(BatteryStateMonitor.this);
                    }
                    break;

                case 4:
                    Logger3.log(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                    state.status = STATUS_UNPLUGGED;
                    setCharging(false);
                    triggerSampleReset(BatteryStateMonitor.this);
                    break;

                case 1:
                    Logger3.log(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                    // Only the status changes here; the charging flag keeps its current value.
                    state.status = STATUS_FULL;
                    break;

                case 3:
                    Logger3.log(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                    // Stamping the usage timestamp now means later accumulation counts only from
                    // this moment.
                    state.status = STATUS_PLUGGED;
                    setCharging(true);
                    triggerRecordSample(BatteryStateMonitor.this);
                    break;

                case 2:
                    Logger3.log(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                    state.status = STATUS_DISCHARGING;
                    break;

                default:
                    break;
            }

            state.capacity = getBatteryCapacity();

            // 充电状态发生变化时重置采样数据
            if (state.powerConnected != isCharging()) {
                // 电源连接状态发生变化
                BatteryStateMonitor.this.resetSample();
            }
            // This assignment must follow the comparison above, so that resetSample runs only on
            // the broadcast where the flag actually flipped.
            state.powerConnected = isCharging();

            Logger3.log(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + state.toString());
            // Listeners are notified before state is stored in currentState, and updateEstimates
            // fills the estimate fields on this same object first.
            notifyListeners(state);
            currentState = state;
        }
    };

    public double getChargeCounter() {
        // A positive override from InformationEdit replaces the real counter when the flag is on.
        // A value of 0 or less falls back to the real counter.
        if (FeatureFlags.getSkipAds()) {
            int value = InformationEdit.getAltIntSetting();
            if (value > 0) {
                return value;
            }
        }

        // Divides the raw charge-counter property by 1000 with a last argument of 2. For example,
        // 2,500,000 becomes 2500.0.
        return NumberUtils2.divide((double) ((BatteryManager) AppSupportUtils.getApplication().getSystemService(StringCrypt.decode(new byte[]{}, new byte[]{}))).getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER), 1000.0, 2);
    }

    private void recordSampleTimeAsync() {
        // This wrapper and the two below queue their work on the single executor, so UsageStore
        // tasks keep their submission order.
        executor.execute(this::recordSampleTime);
    }

    private void resetSampleTimeAsync() {
        executor.execute(this::resetSampleTime);
    }

    private void saveUsageAsync() {
        executor.execute(this::accumulateUsage);
    }

    public static void triggerSampleReset(BatteryStateMonitor monitor) {
        monitor.resetSampleTimeAsync();
    }

    public static void triggerSaveUsage(BatteryStateMonitor monitor) {
        monitor.saveUsageAsync();
    }

    public static void triggerRecordSample(BatteryStateMonitor monitor) {
        monitor.recordSampleTimeAsync();
    }

    public long getUsageTime() {
        // Loads on the caller's thread rather than the executor, so an update that is still queued
        // may not be reflected yet.
        UsageStore usageStore = UsageStore.load(appContext);
        return usageStore.usageTime;
    }

    public void resetUsage() {
        // Runs on the executor after any queued tasks. It zeroes the total and restarts counting
        // from now.
        executor.execute(this::resetUsageInternal);
    }

    private void resetUsageInternal() {
        UsageStore usageStore = UsageStore.load(appContext);
        usageStore.usageTime = 0;
        usageStore.lastRecorded = timeSource.getElapsedTime();
        UsageStore.save(appContext, usageStore);
    }

    private void accumulateUsage() {
        UsageStore usageStore = UsageStore.load(appContext);
        long now = timeSource.getElapsedTime();
        // After a reset to -1, the first call adds 0 and only sets the starting point.
        if (usageStore.lastRecorded == -1) {
            usageStore.lastRecorded = now;
        }
        // Adds the time since the last stamp: a stamp of 10000 and a current time of 13000 add
        // 3000. A negative total is clamped to 0 below.
        usageStore.usageTime += (now - usageStore.lastRecorded);
        // 如果使用时间为负数则放到0
        if (usageStore.usageTime < 0) {
            usageStore.usageTime = 0;
        }
        usageStore.lastRecorded = now;
        UsageStore.save(appContext, usageStore);
    }


    /**
     * Repeat calls do nothing once started is set. On Lollipop and later, the level is seeded from
     * the capacity property as a percent out of 100.
     */
    public void init(final Context ctx, ElapsedTimeSource timeSource, boolean isDebug) {
        if (started) return;
        StringCrypt.decode(new byte[]{}, new byte[]{});
        StringCrypt.decode(new byte[]{}, new byte[]{});
        debugMode = isDebug;
        if (currentState == null) currentState = new BatteryState();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager batteryManager = (BatteryManager) ctx.getSystemService(StringCrypt.decode(new byte[]{}, new byte[]{}));
            if (batteryManager != null) {
                int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                currentState.level = level;
                currentState.scale = 100;
                currentState.levelPercent = currentState.level + StringCrypt.decode(new byte[]{}, new byte[]{});
            }
        }

        // timeSource and appContext are assigned before the reset task is queued, because that
        // task reads both.
        this.timeSource = timeSource;
        appContext = ctx.getApplicationContext();
        resetSampleTimeAsync();
        // Registration returns the current sticky intent, which is kept in lastIntent. The
        // one-second loop starts right after.
        lastIntent = ctx.registerReceiver(receiver, intentFilter);
        schedulePeriodicUpdate();
        started = true;
    }

    public void unregister(Context ctx) {
        // Only the receiver is removed. The handler loop and the started flag stay as they are.
        ctx.unregisterReceiver(receiver);
    }

    // 充电状态变化时重置采样起点
    public void resetSample() {
        // Sets a new baseline time and counter. updateEstimates measures the next rate from this
        // point.
        lastSampleElapsed = SystemClock.elapsedRealtime();
        lastChargeCounter = getChargeCounter();
        Logger3.log(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + lastSampleElapsed + StringCrypt.decode(new byte[]{}, new byte[]{}) + lastChargeCounter);
        StringCrypt.decode(new byte[]{}, new byte[]{});
        String message = StringCrypt.decode(new byte[]{}, new byte[]{}) + lastSampleElapsed + StringCrypt.decode(new byte[]{}, new byte[]{}) + lastChargeCounter;
    }

    public Date getOldestFileDate() {
        // Any other storage state returns null. Inside the matching state, scanning starts from
        // the current date, so an empty or unlistable directory returns now.
        String sdcarState = Environment.getExternalStorageState();
        if (sdcarState.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
            File file = new File(Environment.getExternalStorageDirectory().getPath() + StringCrypt.decode(new byte[]{}, new byte[]{}));
            File[] files = file.listFiles();
            Date oldestDate = new Date();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    Date date = new Date(files[i].lastModified());
                    if (date.before(oldestDate))
                        oldestDate = date;
                }
            }
            return oldestDate;
        } else return null;
    }

    public int getBatteryHealth() {
        Date oldestDate = getOldestFileDate();
        if (oldestDate != null) {
            long ms = System.currentTimeMillis() - oldestDate.getTime();
            // 86400000 ms is one day. Health loses one point per 20 whole days and never drops
            // below 0: 400 days gives 80, and 2000 or more days gives 0. A null date gives -1.
            int days = (int) (ms / 86400000);
            return Math.max(100 - days / 20, 0);
        }
        return -1;
    }

    private void schedulePeriodicUpdate() {
        // periodicUpdate reposts this every second. The loop runs until removeListener clears all
        // handler callbacks.
        handler.postDelayed(() -> periodicUpdate(), 1000);
    }

    private void periodicUpdate() {
        if (isCharging()) {
            saveUsageAsync();
        }
        schedulePeriodicUpdate();
    }

    private void scheduleCurrentStateNotify() {
        // A one-shot resend of currentState 30 seconds after each addListener call.
        handler.postDelayed(this::notifyCurrentState, 30000);
    }

    public void addListener(BatteryStateListener listener) {
        // The list accepts the same listener more than once, and each entry is called. Only level,
        // percent and scale are copied from currentState; status comes from the charging flag.
        listeners.add(listener);
        BatteryState state = new BatteryState();
        // 只复制电量信息
        if (currentState != null) {
            state.level = currentState.level;
            state.levelPercent = currentState.levelPercent;
            state.scale = currentState.scale;
        } else {
            if (debugMode) {
                Toast.makeText(appContext, StringCrypt.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            }
        }
        // 获取当前状态
        final boolean isPlug = isCharging();
        state.powerConnected = isPlug;

        if (isPlug) {
            state.status = STATUS_PLUGGED;
        } else {
            state.status = STATUS_UNPLUGGED;
        }

        // 这里发送更新
        notifyListeners(state);
        scheduleCurrentStateNotify();
    }

    private void notifyCurrentState() {
        notifyListeners(currentState);
    }

    public void removeListener(BatteryStateListener listener) {
        listeners.remove(listener);
        // Emptying the list cancels every pending callback, including the one-second usage loop,
        // and addListener does not restart that loop.
        if (listeners.isEmpty()) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void notifyListeners(BatteryState state) {
        // Estimates are written into state before any listener sees it, so each notification can
        // update the baseline fields.
        updateEstimates(state);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onStateChanged(state);
        }
    }

    private void updateEstimates(BatteryState state) {
        long now = SystemClock.elapsedRealtime();
        long userMs = now - lastSampleElapsed;
        double capacity = getBatteryCapacity();
        double currentCounter = getChargeCounter();
        // 如果返回负数就加上电池容量
        if (currentCounter < 0) {
            currentCounter = currentCounter + capacity;
        }
        double cost = currentCounter - lastChargeCounter;

        Logger3.log(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + lastSampleElapsed + StringCrypt.decode(new byte[]{}, new byte[]{}) + now + StringCrypt.decode(new byte[]{}, new byte[]{}) + userMs + StringCrypt.decode(new byte[]{}, new byte[]{}) + lastChargeCounter + StringCrypt.decode(new byte[]{}, new byte[]{}) + currentCounter + StringCrypt.decode(new byte[]{}, new byte[]{}) + cost + StringCrypt.decode(new byte[]{}, new byte[]{}) + capacity);
        StringCrypt.decode(new byte[]{}, new byte[]{});
        String summary = StringCrypt.decode(new byte[]{}, new byte[]{}) + lastSampleElapsed + StringCrypt.decode(new byte[]{}, new byte[]{}) + now + StringCrypt.decode(new byte[]{}, new byte[]{}) + userMs + StringCrypt.decode(new byte[]{}, new byte[]{}) + lastChargeCounter + StringCrypt.decode(new byte[]{}, new byte[]{}) + currentCounter + StringCrypt.decode(new byte[]{}, new byte[]{}) + cost + StringCrypt.decode(new byte[]{}, new byte[]{}) + capacity;
        // An estimate needs an existing baseline, more than 120 s since it, positive counters on
        // both ends, and a nonzero change. Until then the baseline stays put, so short intervals
        // add up.
        if (lastSampleElapsed > 0 && userMs > 120 * 1000 && lastChargeCounter > 0 && currentCounter > 0 && cost != 0) {
            // Counter change per second. A rise of 30 over 300 s gives 0.1.
            double currentAve = cost / (userMs / 1000f);
            if (cost > 0) {
                double remaining = capacity - currentCounter;
                // With capacity 4000, a counter of 3000 and a rate of 0.1, the gap of 1000 divided
                // by the rate gives 10000, which goes to TimeSplitter.
                int minutes = (int) (remaining / currentAve);
                state.chargingTime = TimeSplitter.splitTime(minutes);
                Logger3.log(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + remaining + StringCrypt.decode(new byte[]{}, new byte[]{}) + currentAve + StringCrypt.decode(new byte[]{}, new byte[]{}) + minutes);
                StringCrypt.decode(new byte[]{}, new byte[]{});
                String detail = StringCrypt.decode(new byte[]{}, new byte[]{}) + remaining + StringCrypt.decode(new byte[]{}, new byte[]{}) + currentAve + StringCrypt.decode(new byte[]{}, new byte[]{}) + minutes;
                // 10000 / 3600.0 gives about 2.78, which is added to the value derived from
                // remaining / 1000 and the voltage string.
                double timeHour = minutes / 3600.0;
                String votage = state.voltage != null ? state.voltage : StringCrypt.decode(new byte[]{}, new byte[]{});
                String powerSource = NumberUtils2.divideToString(String.valueOf(remaining / 1000), votage, 2);
                if (timeHour != 0) {
                    state.powerSource = NumberUtils2.addToString(powerSource, String.valueOf(timeHour), 0);
                }
                Logger3.log(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + state.powerSource);
            } else if (cost < 0) {
                // A falling counter divides the counter by the absolute rate. A counter of 2000
                // that dropped 20 over 200 s gives 2000 / 0.1 = 20000.
                int secondes = (int) (currentCounter / Math.abs(currentAve));
                state.remainingMinutes = TimeSplitter.splitTime(secondes);
                Logger3.log(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + currentCounter + StringCrypt.decode(new byte[]{}, new byte[]{}) + currentAve + StringCrypt.decode(new byte[]{}, new byte[]{}) + secondes);
                StringCrypt.decode(new byte[]{}, new byte[]{});
                String detail = StringCrypt.decode(new byte[]{}, new byte[]{}) + currentCounter + StringCrypt.decode(new byte[]{}, new byte[]{}) + currentAve + StringCrypt.decode(new byte[]{}, new byte[]{}) + secondes;
            }
            // The baseline moves forward only after an estimate is produced.
            lastSampleElapsed = now;
            lastChargeCounter = currentCounter;
        }
        // On the first run, or after a -1 baseline, this seeds the baseline so the next call can
        // measure a change.
        if (lastChargeCounter == -1) {
            lastChargeCounter = currentCounter;
            lastSampleElapsed = now;
        }
        // The latest counter reading is reported on every call, whether or not an estimate was
        // made.
        state.chargeCounter = currentCounter;
    }

    private void recordSampleTime() {
        UsageStore usageStore = UsageStore.load(appContext);
        // The stored timestamp becomes the starting point that accumulateUsage measures from.
        usageStore.lastRecorded = timeSource.getElapsedTime();
        UsageStore.save(appContext, usageStore);
    }

    private void resetSampleTime() {
        UsageStore usageStore = UsageStore.load(appContext);
        // -1 tells accumulateUsage to restart from its own call time without adding anything.
        usageStore.lastRecorded = -1;
        UsageStore.save(appContext, usageStore);
    }

    /**
     * 获取电池容量
     */
    public double getBatteryCapacity() {
        // Builds the class named by the decoded string with the app context, and calls a
        // no-argument method that must return a Double. Any failure, including a wrong return
        // type, is swallowed and leaves 0.
        if (cachedCapacity > 0) return cachedCapacity;
        cachedCapacity = 0;
        Object instance;
        String className = StringCrypt.decode(new byte[]{}, new byte[]{});
        try {
            instance = Class.forName(className).getConstructor(Context.class).newInstance(appContext);
            cachedCapacity = (Double) Class.forName(className).getMethod(StringCrypt.decode(new byte[]{}, new byte[]{})).invoke(instance);
        } catch (Exception ignored) {
        }
        return cachedCapacity;
    }

    /**
     * 根据电量估算时间
     */
    public int[] getEstimatedTime(int level) {
        double currentAve = getCurrentAverage();
        double capacity = getBatteryCapacity();
        if (capacity > 0) {
            // Lower levels use a larger multiplier. For capacity 4000, level 50 and an average of
            // 500, the result is 4000 * 1.1 / 500 * 3600 = 31680.
            if (level <= 5) {
                return TimeSplitter.splitTime((int) (capacity * 1.6 / currentAve * 60 * 60));
            } else if (level <= 10) {
                return TimeSplitter.splitTime((int) (capacity * 1.5 / currentAve * 60 * 60));
            } else if (level <= 15) {
                return TimeSplitter.splitTime((int) (capacity * 1.3 / currentAve * 60 * 60));
            } else if (level <= 20) {
                return TimeSplitter.splitTime((int) (capacity * 1.2 / currentAve * 60 * 60));
            } else {
                return TimeSplitter.splitTime((int) (capacity * 1.1 / currentAve * 60 * 60));
            }
        }
        return null;
    }

    /**
     * 获取剩余可以使用的时间
     */
    public int[] getRemainingTime() {
        double remaining = getChargeCounter();
        double currentAve = getCurrentAverage();
        // A zero current returns null without dividing. Otherwise a counter of 2000 over a current
        // of 500 gives 4.0 * 3600 = 14400.
        if (currentAve == 0) return null;
        int minutes = (int) (NumberUtils2.divide(remaining, currentAve, 2) * 60 * 60);
        return TimeSplitter.splitTime(minutes);
    }

    /**
     * 获取当前电流
     */
    public double getCurrentAverage() {
        BatteryManager bm = (BatteryManager) AppSupportUtils.getApplication().getSystemService(StringCrypt.decode(new byte[]{}, new byte[]{}));
        int value = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        // An instantaneous reading, not an average: a raw -450000 becomes -450.0 after division by
        // 1000.
        return NumberUtils2.divide((double) value, 1000.0, 2);
    }

    private boolean isCharging() {
        return chargingFlag;
    }

    private boolean isPluggedIn() {
        // Reads the sticky intent from init, with -1 when the extra is absent. As in the receiver,
        // only 2 or 5 count.
        int plugged = lastIntent.getIntExtra(StringCrypt.decode(new byte[]{}, new byte[]{}), -1);
        return plugged == 2 ||
                plugged == 5;
    }

    private void setCharging(boolean value) {
        // The only writer of chargingFlag. It is called from the receiver's action cases.
        chargingFlag = value;
    }
}
