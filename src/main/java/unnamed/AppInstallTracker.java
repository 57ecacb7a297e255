/*
 * Keeps a stored map from package name to AppRecord for apps that were offered but are not yet
 * installed, and reports an install event once such an app appears. recordInstall adds an entry
 * and starts a background HandlerThread. Its task, cleanUpPending, drops expired records, reports
 * and drops installed ones, saves the map to MMKV through the thread pool, and runs again every 60
 * seconds while entries remain. The singleton's constructor reloads the saved map, and resume
 * restarts polling for it. Both public entry points return early when the plugin is disabled in
 * SdkCore's config.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 追踪应用安装状态
 */
public class AppInstallTracker {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, 
                                                              new byte[]{});   
    
    private static final String SAVE_TAG = StringDecoder.decode(new byte[]{}, 
                                                               new byte[]{});   
    
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, 
                                                               new byte[]{});  
    private DelayedHandlerThread saveThread;

    /**
     * The map is concurrent because recordInstall callers write it, the handler thread reads and
     * prunes it, and a pool thread serializes it.
     */
    private final Map<String, AppRecord> pendingApps =  new ConcurrentHashMap<>();
    private final MMKV mmkv;

    /**
     * 初始化
     */
    private AppInstallTracker() {
        // Restores entries saved by an earlier run. An empty string or a parse result of null
        // leaves the map empty.
        mmkv = MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, 
                                                      new byte[]{}));
        String json = mmkv.decodeString(StringDecoder.decode(new byte[]{}, 
                                                            new byte[]{}));
        if (!TextUtils.isEmpty(json)) {
            Map<String, AppRecord> parseMap = GsonUtils.fromJson(json, new TypeToken<Map<String, AppRecord>>(){}.getType());
            if (parseMap != null) {
                pendingApps.putAll(parseMap);
            }
        }
    }

    /**
     * A package that is already installed is only logged and not tracked. The source is stored as
     * JSON so cleanUpPending can rebuild it as EventData. A second record for the same package
     * replaces the first, which resets its createdAt.
     */
    private void addInstallRecord(TimedToken timedToken) {
        AppRecord appRecord = new AppRecord();
        String packageName = timedToken.getToken();
        boolean appInstalled = AppUtils.isAppInstalled(packageName);
        if (appInstalled) {
            AppLog.logInfo(LOG_TAG, packageName + StringDecoder.decode(new byte[]{}, 
                                                                      new byte[]{}));
            return;
        }
        appRecord.setPackageName(packageName);
        appRecord.setCreatedAt(timedToken.getCreatedAt());
        appRecord.setSourceJson(GsonUtils.toJson(timedToken.source));
        pendingApps.put(packageName, appRecord);
        startWorker();
    }

    private void scheduleSave() {
        // The MMKV write runs on the shared pool rather than the handler thread. It stores
        // whatever the map holds when the task runs.
        ThreadPoolManager.getInstance().executeTask(() -> saveToDisk());
    }

    private void saveToDisk() {
        mmkv.encode(CACHE_KEY, GsonUtils.toJson(pendingApps));
    }

    public static AppInstallTracker getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The thread is created and started only once, guarded by the null check. Posting with a delay
     * of 0 replaces any pending 60-second run, so a new record is checked at once.
     */
    private void startWorker() {
        if (saveThread == null) {
            saveThread = new DelayedHandlerThread(() -> cleanUpPending());
            DelayedHandlerThread.startThread(saveThread);
        }
        if (!pendingApps.isEmpty()) {
            AppLog.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, 
                                                        new byte[]{}));
            DelayedHandlerThread.schedule(saveThread, 0);
        }        
    }

    private void cleanUpPending() {
        if (pendingApps.isEmpty()) {
            AppLog.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, 
                                                        new byte[]{}));
            return;
        }

        AppLog.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, 
                                                    new byte[]{}));
        if (SdkCore.isDebugMode()) {
            AppLog.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, 
                                                        new byte[]{}) + pendingApps);
        }
        // Keys to drop are collected in a list and removed after the pass.
        Iterator<String> iterator = pendingApps.keySet().iterator();
        List<String> removeKeys = new ArrayList<>();
        String packageName;
        while (iterator.hasNext()) {
            packageName = iterator.next();
            // Expiry is checked first, so an expired record is dropped without a report even if
            // the app is now installed.
            if (pendingApps.get(packageName).isExpired()) {
                AppLog.logInfo(LOG_TAG, packageName + StringDecoder.decode(new byte[]{}, 
                                                                          new byte[]{}));
                removeKeys.add(packageName);
                continue;
            }
            if (AppUtils.isAppInstalled(packageName)) {
                AppLog.logInfo(LOG_TAG, packageName + StringDecoder.decode(new byte[]{}, 
                                                                          new byte[]{}));
                String sourceJson = pendingApps.get(packageName).getSourceJson();
                // A record without source JSON is still removed, just without a report.
                if (sourceJson != null) {
                    EventData timedToken = GsonUtils.fromJson(sourceJson, EventData.class);
                    timedToken.setInstalled(true);
                    EventReporter4.reportSummary(timedToken);
                }
                removeKeys.add(packageName);
                continue;
            }
            AppLog.logInfo(LOG_TAG, packageName + StringDecoder.decode(new byte[]{}, 
                                                                      new byte[]{}));
        }
        
        for (String key : removeKeys) {
            pendingApps.remove(key);
        }
        // The map is saved after every pass, even when no key was removed.
        scheduleSave();
        if (!pendingApps.isEmpty()) {
            AppLog.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, 
                                                        new byte[]{}));
            // While any record is neither expired nor installed, the pass repeats 60000 ms (one
            // minute) later. When the map empties, no further pass is scheduled, but the thread
            // keeps running.
            DelayedHandlerThread.schedule(saveThread, 60000L);
            return;
        }
        AppLog.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, 
                                                    new byte[]{}));
    }

    /**
     * Restarts polling for records restored from storage. It does nothing when the plugin is
     * disabled or the map is empty.
     */
    public void resume() {
        if (!SdkCore.getConfig().isPluginEnabled()) {
            AppLog.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, 
                                                        new byte[]{}));
            return;
        }
        if (pendingApps.isEmpty()) {
            AppLog.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, 
                                                        new byte[]{}));
            return;
        }
        startWorker();
    }

    public void recordInstall(TimedToken timedToken) {
        if (!SdkCore.getConfig().isPluginEnabled()) {
            AppLog.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, 
                                                        new byte[]{}));
            return;
        }
        // A null token is ignored without a log.
        if (timedToken == null) {
            return;
        }
        addInstallRecord(timedToken);
    }
    /**
     * 单例持有者
     */
    public static class SingletonHolder {
        /**
         * Holder idiom: the instance, and with it the MMKV load, is created when SingletonHolder
         * is first initialized, which happens on the first getInstance call.
         */
        private static final AppInstallTracker INSTANCE = new AppInstallTracker();

        private SingletonHolder() {}
        
        public static AppInstallTracker getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 延迟处理任务的线程类
     */
    public static class DelayedHandlerThread extends HandlerThread {
        private Handler handler;
        private final Runnable task;

        public DelayedHandlerThread(Runnable task) {
            super(StringDecoder.decode(new byte[]{}, 
                                      new byte[]{}));
            this.task = task;
        }

        /**
         * start() must come before getLooper(), because getLooper returns null for a thread that
         * has not started and otherwise waits until the looper exists. A second start() on the
         * same thread throws, which is why startWorker creates and starts the thread only once.
         */
        private void initHandler() {
            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
        }
        private void postTask(long delayTime) {
            // Clearing every pending post keeps at most one run of the task queued, and the latest
            // delay wins.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delayTime);
        }
        
        /**
         * The handler stays null until startThread has run, so this must be called after it.
         */
        public static void schedule(DelayedHandlerThread worker, long delayTime) {
            worker.postTask(delayTime);
        }

        public static void startThread(DelayedHandlerThread worker) {
            worker.initHandler();
        }   
        
    }
}
