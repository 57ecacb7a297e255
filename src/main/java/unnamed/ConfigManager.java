/*
 * Keeps the SDK's ad configuration as a single shared instance and answers questions from it:
 * whether an ad position may show, how product IDs map to position IDs, and which tuning values
 * apply. The global config comes from a stored copy when it is recent, otherwise from DataManager,
 * and applyConfig copies it into fields and registers ad sources. A separate strategy download
 * runs through StrategyDownloader, limited to one request at a time by an atomic flag, and is
 * retried or refreshed on timestamps read in shouldShow. Product-to-position maps come from the
 * server list, the persisted map or a bundled asset, and are shared between threads under a
 * read-write lock. init must run before startPending, because init decides whether the position
 * fetch is scheduled at once or left pending.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

public class ConfigManager {

    /**
     * Compared against SystemClock.elapsedRealtime deltas in shouldShow and fetchIfStale; 12 * 60
     * * 60 * 1000 = 43,200,000 ms.
     */
    private static final long CACHE_TTL_MS = 12 * 60 * 60 * 1000; // 12 hours
    private static final long RETRY_INTERVAL_MS = 5 * 60 * 1000; // 5 minutes

    /**
     * Write-locked where server and asset mappings are stored, read-locked in resolvePositionId
     * and containsPosition.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Server-supplied product-to-position map; once non-empty it takes precedence over
     * positionCache in every lookup.
     */
    private final Map<String, String> productPositions = new HashMap<>();
    /**
     * Persisted or asset-derived map used until the server map arrives, at which point it is
     * cleared.
     */
    private final Map<String, String> positionCache = new HashMap<>();
    /**
     * Items keyed by id; a later item with the same id replaces the earlier one and nothing here
     * removes entries.
     */
    private final Map<Integer, AdConfig4.AdConfigItem> adConfigs = new HashMap<>();
    private String configToken;
    private boolean disabled;
    private List<String> whitelist;
    private boolean randomized;
    private Integer bidType;
    private BigDecimal primaryRatio;
    private BigDecimal secondaryRatio;
    public List<String> forcedIds;
    public int showPercent = 100;
    public int maxRetries = 3;

    /**
     * Static, so the record outlives any one instance; each product ID can trigger
     * requestProductId's fetch at most once.
     */
    private static final Set<String> requestedKeys = new HashSet<>();
    /**
     * -1 means no strategy request yet, 0 means the last one failed, a positive value is the
     * elapsedRealtime of the last success or deliberate skip.
     */
    private long lastRequestTime = -1;

    /**
     * Global-config timestamp: -1 before any load, 0 after a failed fetch, otherwise
     * elapsedRealtime of the last applied config.
     */
    private long lastFetchMs = -1L;
    /**
     * Set by init when the product-position fetch is deferred; startPending consumes it.
     */
    private boolean pendingStart = false;
    /**
     * Keeps a single strategy request in flight; both fetch callbacks reset it.
     */
    private final AtomicBoolean fetching = new AtomicBoolean(false);

    private final AtomicBoolean loadingFromCache = new AtomicBoolean(false);

    /**
     * With lastRequestTime at -1 nothing happens, so this only reacts after a request result or
     * skip. Example: stamped at 1,000,000 ms, a call at 44,300,001 ms sees 43,300,001 > 43,200,000
     * and refetches.
     */
    private void fetchIfStale() {
        // If the last request failed (0), retry now; or if it's been > CACHE_TTL_MS, re-fetch
        if (lastRequestTime == 0 || (lastRequestTime > 0 && SystemClock.elapsedRealtime() - lastRequestTime > CACHE_TTL_MS)) {
            AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            fetchConfig();
        }
    }

    /**
     * Only Holder creates the instance; JVM class initialization runs that exactly once, on first
     * getInstance.
     */
    private ConfigManager() {
    }

    /**
     * After this, isDisabledByConfig returns true whatever the stored config says.
     */
    public void disable() {
        disabled = true;
    }

    public boolean isRandomized() {
        return randomized;
    }

    public static class Holder {
        private static final ConfigManager INSTANCE = new ConfigManager();

        private Holder() {
        }

        public static ConfigManager getInstance() {
            return INSTANCE;
        }
    }

    public static ConfigManager getInstance() {
        return ConfigManager.Holder.getInstance();
    }

    /**
     * Uses the stored config when not in debug mode and it was saved less than 30 minutes
     * (1,800,000 ms of wall clock) ago; otherwise fetches anew. Example: saved 20 minutes ago, it
     * is applied and no request is sent.
     */
    public void loadConfig() {
        loadingFromCache.set(true);
        AdConfig4 adConfig = PositionCacheStore.getSourceConfig();
        if (adConfig != null && !SdkCore.isDebugMode()) {
            long lastUpdateTime = PositionCacheStore.getLastUpdateTime();
            if (lastUpdateTime > 0 && System.currentTimeMillis() - lastUpdateTime < 30 * 60 * 1000) {
                //使用缓存
                loadingFromCache.set(false);
                applyConfig(adConfig);
                // Starts shouldShow's 12-hour refresh window from this cached load.
                lastFetchMs = SystemClock.elapsedRealtime();
                AppLog.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        loadingFromCache.set(false);

        //没有缓存或缓存过期
        fetchAdConfig();
    }

    /**
     * Falls back to 1 when applyConfig never parsed a ratio, and stores that default.
     */
    public BigDecimal getPrimaryRatio() {
        if (primaryRatio == null) {
            primaryRatio = BigDecimal.valueOf(1);
        }
        return primaryRatio;
    }

    public String getSignature() {
        AdConfig4 adConfig = PositionCacheStore.getSourceConfig();
        return adConfig != null ? adConfig.signature : "";
    }

    public void init() {
        AdSourceConfigManager.init();
        loadPositionCache();
        if (SdkCore.getConfig().isAdConfigEnabled()) {
            // The delayed fetch is posted only while the SDK is still initializing and delayed
            // init is not skipped; otherwise startPending must trigger it later.
            if (SdkCore.isInitializing() && !SdkCore.getConfig().isSkipDelayedInit()){
                MainThreadPoster.postDelayed(() -> fetchProductPositions(), 3000);
            }else {
                pendingStart = true;
            }
        }
    }

    public void onStart() {
    }

    public void fetchConfig() {
        // A caller arriving while a request is in flight returns without sending another.
        if (fetching.compareAndSet(false, true)) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            StrategyDownloader.getInstance().requestConfig(this::onFetchSuccess, this::onFetchError);
        }
    }

    /**
     * A null config resets forcedIds to empty and showPercent to 100 but leaves every other field
     * as it was; in both cases a ConfigWrapper2 event is posted afterwards.
     */
    private void applyConfig(AdConfig4 adConfig) {
        if (adConfig != null) {
            forcedIds = adConfig.forcedIds;
            showPercent = adConfig.showPercent != null ? adConfig.showPercent : 100;
            if (adConfig.providerConfig != null) {
                whitelist = adConfig.providerConfig.whitelist;
                randomized = adConfig.providerConfig.randomized;
            }
            // new BigDecimal throws on null or malformed text; the catch keeps the old values, and
            // if only the secondary fails, the primary is already updated.
            try {
                primaryRatio = new BigDecimal(adConfig.primaryRatio);
                secondaryRatio = new BigDecimal(adConfig.secondaryRatio);
            } catch (Exception ignore) {
            }
            String encodeText = adConfig.sourceConfigToken;
            configToken = adConfig.configToken;
            // The token is saved and the source config reloaded before sources are registered; if
            // registration throws, loadBidType is skipped too.
            if (!TextUtils.isEmpty(encodeText)) {
                PositionCacheStore.saveEncryptedValue(encodeText);
                AdSourceConfigManager.reload();
                try {
                    //按配置注册广告源
                    AdSourceManager.getInstance(SdkCore.getConfig()).registerFromConfig();
                    loadBidType();
                } catch (Exception ignore) {
                }

            }

            if (adConfig.adConfigItems != null && !adConfig.adConfigItems.isEmpty()) {
                for (AdConfig4.AdConfigItem item : adConfig.adConfigItems) {
                    adConfigs.put(item.id, item);
                }
            }

            AdCacheManager2.refreshConfig(adConfig);

            // Copied raw; getMaxRetries turns values below 1 into 3.
            maxRetries = adConfig.maxRetries;
        } else {
            forcedIds = new ArrayList<>();
            showPercent = 100;
        }
        EventBus.getDefault().post(new ConfigWrapper2(adConfig));
    }

    /**
     * Fetches the server mapping, times the request through EventData and reports the result, then
     * merges the entries into productPositions under the write lock.
     */
    private void fetchProductPositions() {
        EventData eventData = new EventData();
        eventData.setRequestTime(SystemClock.uptimeMillis());

        PositionConfigRepository.getInstance(SdkCore.getAppContext()).loadAdProdIdMap(new ResultCallback6<List<AdProdID2PosAdIDBean>>() {
            @Override
            public void onSuccess(List<AdProdID2PosAdIDBean> adProdIDBeans) {
                // An empty list leaves every map untouched and sends no report.
                if (adProdIDBeans.isEmpty()) return;
                eventData.setStartTime(SystemClock.uptimeMillis());
                eventData.setStgId(0);
                EventReporter4.reportSummary(eventData);
                try {
                    lock.writeLock().lock();
                    for (int i = 0; i < adProdIDBeans.size(); i++) {
                        AdProdID2PosAdIDBean bean = adProdIDBeans.get(i);
                        productPositions.put(bean.productID, bean.positionId);
                    }
                    if (!productPositions.isEmpty()) {
                        // Clearing is harmless for lookups because productPositions is now
                        // non-empty and wins; the merged map is also persisted for the next start.
                        positionCache.clear();
                        PositionCacheStore.saveStringMap(productPositions);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }

            @Override
            public void onFail(String message) {
                // Stage id -1 marks a failed fetch in the report, 0 a successful one.
                eventData.setStgId(-1);
                eventData.setStartTime(SystemClock.uptimeMillis());
                EventReporter4.reportSummary(eventData);
            }
        });
    }

    /**
     * Prefers the persisted map; when none exists, the bundled asset is parsed on a TaskExecutor
     * thread instead.
     */
    private void loadPositionCache() {
        Map<String, String> cache = PositionCacheStore.loadStringMap();

        if (cache != null && !cache.isEmpty()) {
            positionCache.putAll(cache);
        } else {
            TaskExecutor.execute(this::loadPositionsFromAssets);
        }
    }

    private void loadPositionsFromAssets() {
        String json = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (json != null) {
            List<AdProdID2PosAdIDBean> adProdIDBeans = null;
            try {
                // A parse error is only printed, leaving positionCache unchanged, the same as when
                // the asset text is null.
                adProdIDBeans = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adProdIDBeans != null) {
                try {
                    lock.writeLock().lock();
                    for (int i = 0; i < adProdIDBeans.size(); i++) {
                        AdProdID2PosAdIDBean bean = adProdIDBeans.get(i);
                        positionCache.put(bean.productID, bean.positionId);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        }
    }


    private void onFetchSuccess(Document config) {

        if (AppLog.isDebugEnabled()){
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdStrategyConverter.serializeStrategies(config));
        }

        // The flag is cleared before the runtime state is stored, so a new fetchConfig can start
        // during that call.
        fetching.set(false);
        //<editor-fold desc="将配置翻译至临时数据">
        PositionCacheStore.setRuntimeState(config);
        //</editor-fold>
        lastRequestTime = SystemClock.elapsedRealtime();
    }

    private void onFetchError(VolleyError error) {
        AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
        fetching.set(false);
        // Setting 0 makes the next shouldShow call retry at once through fetchIfStale.
        lastRequestTime = 0L;
    }

    public static boolean getProviderFlag() {
        // Reads the stored config on every call rather than the fields applyConfig set.
        AdConfig4 adConfig = PositionCacheStore.getSourceConfig();
        return adConfig != null ? (adConfig.providerConfig != null ? adConfig.providerConfig.providerFlag : false) : false;
    }

    public static Double getProviderValue() {
        AdConfig4 adConfig = PositionCacheStore.getSourceConfig();
        if (adConfig != null && adConfig.providerConfig != null) {
            return adConfig.providerConfig.providerValue;
        }
        return null;
    }

    public String getConfigKey() {
        AdConfig4 adConfig = PositionCacheStore.getSourceConfig();
        return adConfig != null ? adConfig.configKey : "";
    }

    public String getConfigToken() {
        return configToken;
    }

    public AdConfig4.AdConfigItem getAdConfigItem(int id) {
        if (adConfigs.containsKey(id)) {
            return adConfigs.get(id);
        }
        return ((AdConfig4.AdConfigItem) null).defaultItem();
    }

    public void startPending() {
        // One-shot: the flag is cleared before posting, so repeated calls post the fetch at most
        // once per init.
        if (pendingStart) {
            pendingStart = false;
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    fetchProductPositions();
                }
            });
        }
    }

    /**
     * Looks in productPositions when non-empty, else positionCache. Example with
     * {"a":"p1","b":""}: "a" gives "p1", "b" gives "b" because the value is empty, and an unknown
     * "c" gives "c".
     */
    public String resolvePositionId(String productId) {
        try {
            lock.readLock().lock();
            Map<String, String> map = positionCache;
            if (productPositions != null && !productPositions.isEmpty()) {
                map = productPositions;
            }
            if (map != null && map.containsKey(productId)) {
                String value = map.get(productId);
                return TextUtils.isEmpty(value) ? productId : value;
            }
        } finally {
            lock.readLock().unlock();
        }
        return productId;
    }

    // ad controller (s5ct): the risk filter's price threshold from the global config
    public AdConfig4.ExtraConfig getExtraConfig() {
        AdConfig4 adConfig = PositionCacheStore.getSourceConfig();
        return adConfig != null ? adConfig.extraConfig : null;
    }

    public AdConfig4.EcpmThreshold getEcpmThreshold() {
        AdConfig4 adConfig = PositionCacheStore.getSourceConfig();
        return adConfig != null ? adConfig.ecpmThreshold : null;
    }

    /**
     * Uses the same map choice as resolvePositionId; a key mapped to an empty value still counts
     * as present.
     */
    public boolean containsPosition(String productId) {
        try {
            lock.readLock().lock();
            Map<String, String> data = positionCache;
            if (productPositions != null && !productPositions.isEmpty()) {
                data = productPositions;
            }
            return data != null && data.containsKey(productId);
        } finally {
            lock.readLock().unlock();
        }
    }

    public boolean shouldShow(String positionId) {
        // Before deciding, this may start a global-config refresh and a strategy refresh; both are
        // asynchronous, so the current decision uses the old values.
        if (lastFetchMs >= 0 && SystemClock.elapsedRealtime() - lastFetchMs > CACHE_TTL_MS) {
            fetchAdConfig();
        }

        fetchIfStale();
        // 1. 强制放行列表
        if (forcedIds != null && forcedIds.contains(positionId)) {
            AppLog.logDebug(EventReporter4.logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        // 2. 按展示百分比随机决定是否展示
        Random random = new Random();
        // nextInt(99) yields 0 to 98, so showPercent 99 or 100 passes every time; with 50, the
        // values 0 to 49 pass, which is 50 of 99 outcomes.
        int showHundred = random.nextInt(99);
        System.out.println(showHundred);
        AppLog.logDebug(EventReporter4.logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + showPercent);

        if (showHundred < showPercent) {
            AppLog.logDebug(EventReporter4.logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        AppLog.logDebug(EventReporter4.logTag, positionId +StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 3. 不展示
        return false;
    }

    public boolean isInWhitelist(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return false;
        }
        // A null or empty whitelist rejects every stream ID.
        if (whitelist != null && whitelist.size() > 0) {
            boolean contains = whitelist.contains(streamId);
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + streamId + StringDecoder.decode(new byte[]{}, new byte[]{}) + contains);
            return contains;
        }
        return false;
    }

    /**
     * Synchronized so the check and the add on requestedKeys happen together. A fetch already in
     * flight or no network returns without recording the ID, so a later call can still trigger it.
     */
    public synchronized void requestProductId(String productId) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return;
        }
        if (requestedKeys.contains(productId)) {
            return;
        }
        if (fetching.get()) {
            return;
        }
        if (!DeviceInfo3.isNetworkConnected(SdkCore.getAppContext())) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestedKeys.add(productId);
        fetchConfig();
    }

    /**
     * 是否自动加载
     *
     * @return 是/否
     */
    public boolean isAutoLoadEnabled() {
        AdConfig4 adConfig = PositionCacheStore.getSourceConfig();
        return adConfig != null ? (adConfig.providerConfig != null ? adConfig.providerConfig.autoLoad : false) : false;
    }

    /**
     * 全局配置是否给出了覆盖各广告源的缓存时长 (分钟)
     */
    public boolean isCacheMinutesOverrideEnabled() {
        AdConfig4 adConfig = PositionCacheStore.getSourceConfig();
        // Any positive cacheMinutes counts as an override; zero or negative means each ad source
        // keeps its own duration.
        return adConfig != null && adConfig.cacheMinutes > 0;
    }

    /**
     * 是否因为配置关闭
     *
     * @return 如果因为配置被关闭则返回true
     */
    public boolean isDisabledByConfig() {
        // The local disable flag is checked first and logged; only without it is the stored config
        // consulted.
        if (disabled) {
            AppLog.logInfo(EventReporter4.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        AdConfig4 adConfig = PositionCacheStore.getSourceConfig();
        return adConfig != null ? (adConfig.providerConfig != null ? adConfig.providerConfig.disabledByConfig : false) : false;
    }

    /**
     * 获取最大重试次数
     *
     * @return 最大重试次数
     */
    public int getMaxRetries() {
        // Example: a config giving 0 or a negative count yields 3.
        if (maxRetries < 1) {
            return 3;
        }
        return maxRetries;
    }

    public BigDecimal getSecondaryRatio() {
        if (secondaryRatio == null) {
            secondaryRatio = BigDecimal.valueOf(1);
        }
        return secondaryRatio;
    }

    /**
     * Loads lazily from the source config; when that config is absent bidType stays null, so 1 is
     * returned and loading is attempted again next call.
     */
    public int getBidType() {
        if (bidType == null) {
            loadBidType();
        }
        if (bidType == null) {
            return 1;
        }
        return bidType;
    }

    private void loadBidType() {
        AdSourceIDConfig config = AdSourceConfigManager.getInstance().getSourceIdConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (config != null) {
            bidType = config.bidType;
        }
    }

    /**
     * When the store is enabled and not in debug, the request is skipped between 00:00 and 00:10
     * on one manufacturer, or when the persisted last request is under 2 hours (7,200,000 ms) old.
     * A skip stamps lastRequestTime, so fetchIfStale waits a further 12 hours.
     */
    public void loadIfAllowed() {
        if (PositionCacheStore.isEnabled()) {
            if (!SdkCore.isDebugMode()) {
                //如果在凌晨0点0分到0点10分之间，并且是该厂商的品牌，就不请求
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int min = calendar.get(Calendar.MINUTE);
                if (DeviceInfo3.isManufacturerOne() && hour == 0 && min >= 0 && min <= 10) {
                    AppLog.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    lastRequestTime = SystemClock.elapsedRealtime();
                    return;
                } else {
                    // This local value shadows the field; it is wall-clock milliseconds read from
                    // MMKV, not an elapsedRealtime stamp.
                    long lastFetchMs = MmkvProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //距离上次请求不足2小时，就不请求
                    if (lastFetchMs > 0 && System.currentTimeMillis() - lastFetchMs < 2 * 60 * 60 * 1000) {
                        AppLog.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        lastRequestTime = SystemClock.elapsedRealtime();
                        return;
                    }
                }
            }
        }
        fetchConfig();
    }

    /**
     * On success the config is applied, persisted and time-stamped, and the provider limits are
     * reported. On failure the stored copy is applied instead, which may be null and so fall back
     * to applyConfig's defaults.
     */
    public void fetchAdConfig() {
        DataManager manager2 = DataManager.getInstance(SdkCore.getAppContext());
        manager2.fetchGlobalConfig(new ResultCallback6<AdConfig4>() {
            @Override
            public void onSuccess(AdConfig4 adConfig) {
                //处理广告配置
                applyConfig(adConfig);
                PositionCacheStore.saveSourceConfig(adConfig);
                lastFetchMs = SystemClock.elapsedRealtime();

                if (adConfig.providerConfig != null) {
                    AdStatsHelper.reportList(
                            adConfig.providerConfig.totalLimit,
                            adConfig.providerConfig.sourceLimit,
                            adConfig.providerConfig.typeLimit,
                            adConfig.providerConfig.sourceList
                    );
                }
            }

            @Override
            public void onFail(String message) {
                //加载已经缓存的广告配置
                AdConfig4 adConfig = PositionCacheStore.getSourceConfig();
                applyConfig(adConfig);
                // Zero is still >= 0, so shouldShow measures against boot time and refetches once
                // the device has run for more than 12 hours.
                lastFetchMs = 0L;
            }
        });
    }
}
