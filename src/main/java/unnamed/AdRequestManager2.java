/*
 * Tracks one ad position's request and fills one shared ReportData record, which StatsReporter
 * sends at three points: the session summary in beginLoad, the chain result in saveChainResult and
 * the event in onLoadFinished. The strategy setters and fillConfigFields copy the position's
 * configuration into the record. beginLoad and beginRequest stamp an uptime start and a generated
 * request id. onLoadFinished, onLoadSuccess and onLoadError then record the outcome and walk the
 * controller's chain to derive priority values. Two atomic flags say whether an id was generated
 * and whether a finished load was recorded; processLoadResult clears both after reporting, so the
 * next request starts afresh.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestManager2 {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final String TAG = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * The one record every method mutates; getStats returns this same instance. The constructor
     * seeds its package name with adPosKey, and fillConfigFields sets it again.
     */
    private final ReportData statsRecord;
    private final String adPosKey;
    /**
     * Set true only by onLoadFinished once a request id and a slot id exist. It is cleared by
     * processLoadResult when it reports, and read by ensureRequestReady.
     */
    private final AtomicBoolean configLoadedFlag;
    /**
     * True once beginRequest has generated a request id. onLoadFinished sets it with
     * compareAndSet, so a second caller does not generate another id.
     */
    private final AtomicBoolean startedFlag;
    /**
     * Boxed so that null means no start yet. logRequestTiming sets it once, recordElapsed falls
     * back to the current uptime while it is null, and resetState clears it.
     */
    private Long startTime;

    public AdRequestManager2(String adPosKey) {
        this.adPosKey = adPosKey;
        this.statsRecord = new ReportData();
        this.statsRecord.setPackageName(adPosKey);
        this.startedFlag = new AtomicBoolean(false);
        this.configLoadedFlag = new AtomicBoolean(false);
    }

    /**
     * Walks from the unwrapped head through getNext and returns the first decisive value. It
     * returns -1 for a null chain. It returns -2 for a null head, a node whose fallback is already
     * loaded, or reaching the last node undecided. Report-enabled nodes and valid non-empty nodes
     * are skipped. Example: the head has reporting enabled, the next node is empty and
     * chain.canLoad() is true, so the result is 0.
     */
    private int pickLoaderPriority(AdLoadChain chain) {
        String tag = TAG;
        AppLog.logVerbose(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (chain == null) {
            AppLog.logVerbose(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return -1;
        }
        AdLoadChain current = unwrapChain(chain);
        if (current == null) {
            AppLog.logVerbose(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return -2;
        }
        do {
            String tag2 = TAG;
            AppLog.logVerbose(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + current.getPriority());
            boolean hasFallback = current.isFallbackLoaded();
            boolean hasReport = current.isReportEnabled();
            // The fallback check comes before the report check, so a node with both flags set
            // yields -2 rather than being skipped.
            if (hasFallback) {
                AppLog.logVerbose(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + current.getPriority());
                return -2;
            } else if (hasReport) {
                if (current.getNext() == null) {
                    AppLog.logDebug(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    return -2;
                }
                current = current.getNext();
            } else {
                boolean isChainInvalid = !current.isChainValid();
                // canLoad is asked of the original chain argument, not the current node; a BaseAd
                // node qualifies on its own.
                if (current.isEmpty() && (chain.canLoad() || (current instanceof BaseAd))) {
                    AppLog.logVerbose(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + "0");
                    return 0;
                } else if (isChainInvalid) {
                    // For an invalid chain, a node that cannot load reports its own priority. A
                    // node that can load reports the priority of its first available loader, or -2
                    // when there is none.
                    if (!current.canLoad()) {
                        int priority = current.getPriority();
                        AppLog.logVerbose(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + priority);
                        return priority;
                    }
                    AdLoader availableLoader = current.findFirstAvailable();
                    int loaderPriority = availableLoader != null ? availableLoader.getPriority() : -2;
                    AppLog.logVerbose(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaderPriority);
                    return loaderPriority;
                } else if (current.getNext() == null) {
                    AppLog.logDebug(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    return -2;
                } else {
                    current = current.getNext();
                }
            }
        } while (current != null);
        return -1;
    }

    /**
     * Reports the chain result unless the record's memory level is 500 and memoryInfo names a slot
     * that is not running; in that case the slot is locked instead. onLoadSuccess sets the level
     * to 200 just before calling, so the locking branch is not taken on that path.
     */
    private void processLoadResult(AdController2 adController) {
        boolean shouldReport = true;
        // status 500: lock the slot once instead of reporting
        if (statsRecord.getMemoryLevel() == 500) {
            String memoryInfo = statsRecord.getMemoryInfo();
            if (!TextUtils.isEmpty(memoryInfo)) {
                Snapshot slot = adController.getPositionSlot(memoryInfo);
                if (!slot.isRunning()) {
                    slot.setLocked(true);
                    shouldReport = false;
                }
            }
        }
        // Stored before the branch, so the locking path also records the chain's picked priority.
        statsRecord.setAppVersionCode(pickLoaderPriority(adController.getAdChain()));
        if (shouldReport) {
            // Clearing both flags makes the next ensureRequestReady call generate a fresh request
            // id and record a new finish.
            configLoadedFlag.set(false);
            startedFlag.set(false);
            saveChainResult(adController.getAdChain());
            return;
        }
        AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores a new unique id as the request id. Several methods treat a null id as no request
     * begun and return early.
     */
    private void beginRequest() {
        statsRecord.setExtraInfo(IdGenerator.generateUniqueId());
        AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + statsRecord.getExtraInfo());
        startedFlag.set(true);
    }

    private void onRequestFailed(AdController2 adController) {
        AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        onLoadFinished(adController);
    }

    /**
     * Does nothing only when an id exists and a finished load has been recorded. Otherwise it
     * generates an id if needed and then runs the full onLoadFinished path through
     * onRequestFailed. So a timing call made before any finish still produces a finished-load
     * record.
     */
    private void ensureRequestReady(AdController2 adController) {
        boolean startedState = startedFlag.get();
        boolean configLoadedState = configLoadedFlag.get();
        if (startedState && configLoadedState) {
            return;
        }
        if (!startedState) {
            AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            beginRequest();
        } else {
            AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        onRequestFailed(adController);
    }

    /**
     * Does nothing unless a config exists and the SDK is initialized. Otherwise it marks the
     * config refreshed, which beginLoad, logRequestTiming, onLoadSuccess and onLoadError all
     * require. Only state 1 with no request id yet goes on to beginLoad, using the message as its
     * key.
     */
    private void notifyLoadState(int state, String message) {
        AdConfig config = SdkCore.getConfig();
        if (config == null || !SdkCore.isInitialized()) {
            return;
        }
        config.setRefreshed(true);
        if (state == 1 && TextUtils.isEmpty(statsRecord.getExtraInfo())) {
            beginLoad(message);
        }
    }

    private String extractErrorMessage(AdState state) {
        // onLoadFinished passes this URL as the beginLoad key, and beginLoad ignores it when null
        // or empty.
        return state != null ? state.getUrl() : null;
    }

    /**
     * A node of priority 0 that is an AdLoadController2 is replaced by its parent controller,
     * which may be null; both walkers map that null to -2.
     */
    private AdLoadChain unwrapChain(AdLoadChain chain) {
        if (chain.getPriority() == 0 && (chain instanceof AdLoadController2)) {
            return ((AdLoadController2) chain).getParentController();
        }
        return chain;
    }

    /**
     * The value from resolveChainResult is kept in the brightness field before the record is
     * reported.
     */
    private void saveChainResult(AdLoadChain chain) {
        statsRecord.setBrightness(resolveChainResult(chain));
        AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        StatsReporter.reportChainResult(statsRecord);
    }

    /**
     * Returns the request id generated by beginRequest, not adPosKey.
     */
    public String getAdPosId() {
        return statsRecord.getExtraInfo();
    }

    public ReportData getStats() {
        return statsRecord;
    }

    /**
     * Returns -1 for a null chain or a FullScreenAdLoader head, and -2 for a null head. Otherwise
     * the first bidding node or the first node with a loaded fallback gives its priority, and a
     * last node that was aborted gives -1. Example: A is neither bidding nor fallback, and its
     * next node B is bidding with priority 3, so the result is 3. The bidding check runs first, so
     * a bidding last node still returns its priority.
     */
    public int resolveChainResult(AdLoadChain chain) {
        String tag = TAG;
        AppLog.logVerbose(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (chain == null) {
            AppLog.logVerbose(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return -1;
        }
        AdLoadChain current = unwrapChain(chain);
        if (current == null) {
            AppLog.logVerbose(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return -2;
        } else if (current instanceof FullScreenAdLoader) {
            AppLog.logVerbose(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return -1;
        } else {
            do {
                String tag2 = TAG;
                AppLog.logVerbose(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + current.getPriority());
                if (current.bidding) {
                    int priority = current.getPriority();
                    AppLog.logVerbose(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + priority);
                    return priority;
                }
                boolean isLastAd = current.getNext() == null;
                boolean skipLoading = current.isAborted();
                if (isLastAd && skipLoading) {
                    AppLog.logVerbose(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    return -1;
                } else if (current.isFallbackLoaded()) {
                    int priority2 = current.getPriority();
                    AppLog.logVerbose(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + priority2);
                    return priority2;
                } else {
                    current = current.getNext();
                }
            } while (current != null);
            // Reached when the walk passes the last node without it being bidding, aborted or
            // fallback-loaded.
            return -1;
        }
    }

    /**
     * Restores the per-request outcome fields to defaults: error level 2, cpu usage -1, status 0,
     * empty bid text and null foreground and timeout. startTime returns to null, so the next
     * logRequestTiming records a new start. The request id, both flags and the process name are
     * left as they are.
     */
    public void resetState() {
        statsRecord.setUploadTime(0L);
        this.startTime = null;
        statsRecord.setErrorLevel(2);
        statsRecord.setForeground(null);
        statsRecord.setTimeoutMs(null);
        statsRecord.setAppVersionCode(-1);
        statsRecord.setBatteryLevel(0.0d);
        statsRecord.setMemoryUsage(0.0d);
        statsRecord.setCpuUsage(-1.0d);
        statsRecord.setLogPath("");
        statsRecord.setCrashMessage("");
        statsRecord.setLogCount(0);
    }

    /**
     * Ignores a null BidInfo or an empty value. Otherwise the process name is overwritten whenever
     * it is empty or differs, which amounts to storing any new non-empty value.
     */
    public void updateAdPos(AdLogger.BidInfo bidInfo) {
        String str = null;
        if (bidInfo != null) {
            str = bidInfo.value;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (TextUtils.isEmpty(statsRecord.getProcessName()) || !str.equals(statsRecord.getProcessName())) {
            statsRecord.setProcessName(str);
        }
    }

    public void setUploadTime(long j) {
        statsRecord.setUploadTime(j);
    }

    /**
     * Log count doubles as a status code: 1 has ad, 2 no ad, 3 or 4 set by onLoadFinished, 0 after
     * reset. onLoadFinished checks for 1 to blank the bid fields.
     */
    public void setStatusHasAd() {
        statsRecord.setLogCount(1);
    }

    /**
     * A non-empty key is stored as the device id even when the config is not yet refreshed. Only a
     * refreshed config goes on to stamp the uptime start, generate a request id and send the
     * session summary.
     */
    public void beginLoad(String key) {
        if (!TextUtils.isEmpty(key)) {
            statsRecord.setDeviceId(key);
        }
        if (!SdkCore.getConfig().isRefreshed()) {
            AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        statsRecord.setStartTime(SystemClock.uptimeMillis());
        AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        beginRequest();
        StatsReporter.reportSessionSummary(statsRecord);
    }

    /**
     * Reports the chain result directly, without the flag reset or slot locking that
     * processLoadResult applies.
     */
    public void onChainLoaded(AdLoadChain chain) {
        AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        saveChainResult(chain);
    }

    /**
     * ensureRequestReady runs first and may trigger a whole onLoadFinished pass. The first call
     * after a reset records startTime; later calls only log the current uptime against it.
     */
    public void logRequestTiming(AdController2 adController2, String advertId, String tag) {
        if (!SdkCore.getConfig().isRefreshed()) {
            return;
        }
        ensureRequestReady(adController2);
        if (this.startTime == null) {
            long startTime = SystemClock.uptimeMillis();
            AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + advertId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + tag + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + startTime);
            this.startTime = Long.valueOf(startTime);
            return;
        }
        AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + advertId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + tag + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.startTime);
    }

    /**
     * Does nothing beyond notifying state 1, which may begin a load, unless a request id and the
     * chain's slot id both exist. Otherwise it stamps the end time and copies bid values from the
     * slot's payload. It sets the status and retry values from the controller, then reports the
     * event.
     */
    public void onLoadFinished(AdController2 adController) {
        AdLoader loader = adController.getAdLoader();
        AdState cfg = adController.getLoaderConfig();
        // A null chain gives an empty slot id, which takes the logging-only branch below.
        String slotId = adController.getAdChain() != null ? adController.getAdChain().getSlotId() : "";
        notifyLoadState(1, extractErrorMessage(cfg));
        if (statsRecord.getExtraInfo() == null) {
            String tag = TAG;
            AppLog.logDebug(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            AppLog.logDebug(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        } else if (TextUtils.isEmpty(slotId)) {
            AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configLoadedFlag.set(true);
            long uptimeMillis = SystemClock.uptimeMillis();
            statsRecord.setEndTime(uptimeMillis);
            // Only the first end is kept; stop() applies the same rule, so whichever of the two
            // runs first sets the value.
            if (statsRecord.getTimeoutMs() == null) {
                statsRecord.setTimeoutMs(uptimeMillis);
            }
            long endTime = statsRecord.getEndTime() - statsRecord.getStartTime();
            long elapsedTime = statsRecord.getElapsedTime();
            String tag2 = TAG;
            AppLog.logDebug(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + endTime + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + elapsedTime);
            AdPositionConfig config = adController.getPositionSlot(slotId).getPayload();
            if (config == null || TextUtils.isEmpty(config.getLimitValue())) {
                // Without payload limit data, a position marked as having an ad (status 1) gets
                // its bid text blanked and cpu usage -1. Any other status gets cpu usage 0.
                if (statsRecord.getLogCount() == 1) {
                    statsRecord.setCpuUsage(-1.0d);
                    statsRecord.setCrashMessage("");
                    statsRecord.setLogPath("");
                } else {
                    statsRecord.setCpuUsage(0.0d);
                }
            } else {
                statsRecord.setBatteryLevel(config.getPredictEcpmRaw());
                statsRecord.setMemoryUsage(config.getMemoryValue());
                statsRecord.setCpuUsage(config.getCpuValue());
                statsRecord.setCrashMessage(config.getLimitValue());
                statsRecord.setLogPath(config.getBidMessage());
            }
            statsRecord.setDebugMode(false);
            // If loading is enabled, a present loader gives debug mode on and status 4, a missing
            // one status 3, and retry count -2. Otherwise retry count is the chain's picked
            // priority, timed with the wall clock for the log only.
            if (new AdController2.ControllerBridge(adController).isLoadEnabled()) {
                if (loader != null) {
                    statsRecord.setDebugMode(true);
                    statsRecord.setLogCount(4);
                } else {
                    statsRecord.setLogCount(3);
                }
                statsRecord.setRetryCount(-2);
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                int pickLoaderPriority = pickLoaderPriority(adController.getAdChain());
                statsRecord.setRetryCount(pickLoaderPriority);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                AppLog.logDebug(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + statsRecord.getRetryCount() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + currentTimeMillis2 + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            // Foreground is taken from debug mode only once per reset, because resetState sets it
            // back to null.
            if (statsRecord.getForeground() == null) {
                boolean debugMode = statsRecord.isDebugMode();
                statsRecord.setForeground(Boolean.valueOf(debugMode));
            }
            // The id check above means an id already exists; this runs when processLoadResult has
            // cleared startedFlag, and generates a fresh id for the report.
            if (startedFlag.compareAndSet(false, true)) {
                AppLog.logDebug(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                beginRequest();
            }
            AppLog.logDebug(tag2, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            StatsReporter.reportEvent(statsRecord);
        }
    }

    /**
     * Requires a request id and a refreshed config. It copies the loader's predicted eCPM and
     * memory value, marks the result as a success with memory level 200 and an empty build id,
     * then hands off to processLoadResult.
     */
    public void onLoadSuccess(AdController2 adController2, AdLoader adLoader) {
        if (statsRecord.getExtraInfo() == null || !SdkCore.getConfig().isRefreshed()) {
            AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (adLoader != null) {
            statsRecord.setBatteryLevel(adLoader.getLoadRecord().getPredictEcpmRaw());
            statsRecord.setMemoryUsage(adLoader.getLoadRecord().getMemoryValue());
        }
        statsRecord.setSilent(true);
        statsRecord.setBatteryStatus(0);
        statsRecord.setMemoryLevel(200);
        statsRecord.setBuildId("");
        AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        processLoadResult(adController2);
    }

    public void onLoadError(AdController2 adController, AdLoader adLoader, StatusInfo statusInfo) {
        // errors with code 701 are not recorded
        if (statusInfo == null || statusInfo.getCode() != 701) {
            if (statsRecord.getExtraInfo() != null && SdkCore.getConfig().isRefreshed()) {
                if (adLoader != null) {
                    statsRecord.setBatteryLevel(adLoader.getLoadRecord().getPredictEcpmRaw());
                    statsRecord.setMemoryUsage(adLoader.getLoadRecord().getMemoryValue());
                }
                statsRecord.setSilent(false);
                // A null StatusInfo is still recorded as a failure, but without a classified code
                // or message.
                if (statusInfo != null) {
                    statsRecord.classifyCode(statusInfo.getCode());
                    statsRecord.setBuildId(statusInfo.getMessage());
                }
                AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                processLoadResult(adController);
                return;
            }
            AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Auto strategy is error level 1. Status becomes 2 for a null or empty ad config list and 1
     * otherwise.
     */
    public void applyAutoStrategy(PositionConfigBean bean) {
        statsRecord.setErrorLevel(1);
        statsRecord.setProcessName(bean.getAutoStrategyId());
        statsRecord.setMaxRetry(bean.getAutoStrategyType());
        if (bean.getAdConfig() == null || bean.getAdConfig().size() <= 0) {
            setStatusNoAd();
        } else {
            setStatusHasAd();
        }
    }

    public void setStatusNoAd() {
        statsRecord.setLogCount(2);
    }

    /**
     * Preset strategy is error level 0, with the same status rule as the auto strategy.
     */
    public void applyPresetStrategy(PositionConfigBean bean) {
        statsRecord.setErrorLevel(0);
        statsRecord.setProcessName(bean.getAutoStrategyId());
        statsRecord.setMaxRetry(bean.getAutoStrategyType());
        if (bean.getAdConfig() == null || bean.getAdConfig().size() <= 0) {
            setStatusNoAd();
        } else {
            setStatusHasAd();
        }
    }

    /**
     * The key goes into memoryInfo, which processLoadResult later uses to find the slot it may
     * lock.
     */
    public void fillConfigFields(PositionConfigBean bean, String key) {
        statsRecord.setPackageName(adPosKey);
        statsRecord.setReportTitle(bean.getAdPosName());
        statsRecord.setNetworkType(bean.getAdPositionType());
        statsRecord.setChannel(bean.getAdPositionTypeName());
        statsRecord.setUserId(bean.getVAdPosId());
        statsRecord.setReportId(bean.getVadPosName());
        statsRecord.setDeviceModel(bean.getStgId());
        statsRecord.setStackTrace(bean.getStgName());
        statsRecord.setAppVersion(bean.getCrowdId());
        statsRecord.setMemoryInfo(key);
        // priority of the last configured item, 0 when none
        PositionConfigBean.PositionConfigItem item = (bean.getAdConfig() == null || bean.getAdConfig().size() <= 0) ? null : (PositionConfigBean.PositionConfigItem) bean.getAdConfig().get(bean.getAdConfig().size() - 1);
        int priority = item != null ? item.getPriorityS() : 0;
        statsRecord.setProcessId(priority);
    }

    /**
     * Returns a timestamp, not a duration: the stored startTime, or the current uptime while none
     * is recorded.
     */
    public long recordElapsed(String key) {
        Long l = this.startTime;
        long uptimeMillis = l != null ? l.longValue() : SystemClock.uptimeMillis();
        AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.adPosKey + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + key + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + uptimeMillis);
        return uptimeMillis;
    }

    /**
     * State 0 only marks the config refreshed; it never begins a load.
     */
    public void onLoadStart(String str) {
        notifyLoadState(0, str);
        AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    // ad controller (s5ct): the load phase (ControllerBridge.startLoading/stopLoading) and a network load's strategy
    private volatile int state = STATE_IDLE;

    public int getState() {
        return state;
    }

    /** the request's loaders start loading */
    public void start() {
        state = STATE_LOADING;
    }

    /** the request's loading ends; the first end is the request's load time */
    public void stop() {
        state = STATE_IDLE;
        if (statsRecord.getTimeoutMs() == null) {
            statsRecord.setTimeoutMs(SystemClock.uptimeMillis());
        }
    }

    /** a load from the network starts with the position's strategy (preset 0, auto 1, network 2) */
    public void onLoadStart(PositionConfigBean bean) {
        // Uses the same no-ad and has-ad status rule as the preset and auto strategy methods.
        statsRecord.setErrorLevel(2);
        statsRecord.setProcessName(bean.getAutoStrategyId());
        statsRecord.setMaxRetry(bean.getAutoStrategyType());
        if (bean.getAdConfig() == null || bean.getAdConfig().size() <= 0) {
            setStatusNoAd();
        } else {
            setStatusHasAd();
        }
    }
}
