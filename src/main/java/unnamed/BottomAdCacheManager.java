/*
 * Keeps one shared manager that tops up each bottom ad position type's cache by walking a
 * waterfall of configured pool items. fetchConfigThenLoad may first refresh the high-eCPM config,
 * then loadBottomAds merges the success and error items into one list and hands it to loadAdPool.
 * loadAdPool takes the head item through loadFirstItem: either a controller is built whose
 * listener callbacks release the type's request count and re-enter loadAdPool with the same
 * shrinking list, or the item is dropped and the next one is tried at once. When the list is
 * empty, checkAndRetry compares cached counts with configured minimums and may post a delayed
 * retry, bounded by maxRetryCount. A config must be supplied through updateHighEcpmConfig or
 * setPoolConfig before any load; poolReady, retryScheduled, retryCount and the lock-guarded
 * requestCounts are shared across these calls.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告缓存管理器
 */
public class BottomAdCacheManager {

    /**
     * Tag for every AppLog call in this class except the two listener callbacks in loadFirstItem,
     * which pass their own tag.
     */
    private static final String LOG_TAG = StringCrypt.decode(new byte[]{}, new byte[]{});

    /**
     * 默认最小缓存数
     */
    private static final int DEFAULT_MIN_COUNT = 2;

    /**
     * 广告池重试加载的延迟时间（ms）。(30s)
     */
    private static final int RETRY_DELAY_MS = 1000 * 30;

    /**
     * 默认最大次数
     */
    public static final int DEFAULT_RETRY_COUNT = 2;

    /**
     * Created when the class loads; the private constructor means all state below lives in this
     * one object reached through getInstance.
     */
    private static final BottomAdCacheManager INSTANCE = new BottomAdCacheManager();

    /**
     * 底部广告池配置
     */
    private BottomAdPoolConfig poolConfig;

    /**
     * 是否正在等待延迟重试加载广告池
     */
    private boolean retryScheduled = false;

    /**
     * 广告池加载重试次数计数器
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * 读写锁，用于保护请求计数的并发访问。
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();

    /**
     * 保存配置表中的广告位类型。
     */
    private final Set<Integer> positionTypes = new HashSet<>();

    /**
     * 基于不同广告位的最小缓存数据，动态设置的广告池加载重试次数上限。
     * 默认次数为{@link #DEFAULT_RETRY_COUNT}
     */
    private int maxRetryCount = DEFAULT_RETRY_COUNT;

    /**
     * 记录当前正在请求中的底部广告池请求次数。
     * <p>
     * key：广告位类型，value：当前广告池请求次数。
     */
    private final Map<String, Integer> requestCounts = new HashMap<>();

    /**
     * 标识底部广告池是否正在按瀑布流加载中。
     */
    private final AtomicBoolean poolReady = new AtomicBoolean(false);

    /**
     * 获取单例实例。
     */
    public static BottomAdCacheManager getInstance() {
        return INSTANCE;
    }

    private BottomAdCacheManager() {
    }

    /**
     * 加载底部广告池。
     * 配置为空、广告池正在加载或正在等待延迟重试时不执行。
     */
    public void loadBottomAds() {
        // poolConfig stays null until updateHighEcpmConfig or setPoolConfig supplies one, and
        // without it there are neither items to walk nor minimums to compare against.
        if (poolConfig == null) {
            AppLog.logWarn(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 广告池正在加载中，后续加载逻辑不再执行
        if (isPoolReady()) {
            // poolReady is true from the first non-empty loadAdPool call until the list drains, so
            // without this guard a second call would start a parallel walk over a fresh copy of
            // the items.
            AppLog.logWarn(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 广告池延迟加载中
        if (isDelayed()) {
            // retryScheduled is cleared only in onRetryDelayEnd, which reaches this method again
            // through fetchConfigThenLoad; returning here keeps a pending retry from being joined
            // by another load.
            AppLog.logWarn(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A new mutable list is built on each call because loadFirstItem removes items from it;
        // success items come first, then error items, so with 2 success and 1 error item the error
        // item is walked last.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = mergeConfigItems(poolConfig);
        // 瀑布流列表长度大于0则加载，否则打印日志
        if (!items.isEmpty()) {
            loadAdPool(items);
        } else {
            // Both lists null or empty: loadAdPool is not called, so poolReady stays false and no
            // retry check or retry is triggered.
            AppLog.logWarn(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告池是否正在加载中。
     */
    private boolean isPoolReady() {
        return poolReady.get();
    }

    /**
     * 是否正在等待延迟重试。
     */
    private boolean isDelayed() {
        return retryScheduled;
    }

    /**
     * 按顺序加载配置的底部广告池；列表为空时结束加载，并检查是否需要重试。
     *
     * @param adPoolConfigs 按配置顺序排列的瀑布流广告列表。
     */
    private void loadAdPool(List<BottomAdPoolConfig.BottomAdPoolConfigItem> adPoolConfigs) {
        // Reached when the waterfall has consumed every item, either through the skip branch of
        // loadFirstItem or through a listener callback via dispatchLoad; a null list is handled
        // the same way.
        if (adPoolConfigs == null || adPoolConfigs.isEmpty()) {
            // Cleared before checkAndRetry so that the load started later by onRetryDelayEnd is
            // not turned away by the isPoolReady guard.
            poolReady.set(false);
            AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}));
            // 瀑布流加载完毕，检查是否需要重试
            checkAndRetry();
            return;
        }
        // Set before the head item is handled so that loadBottomAds calls made during the walk
        // return early.
        poolReady.set(true);
        loadFirstItem(adPoolConfigs);
    }

    /**
     * 合并普通配置项和错误配置项为统一类型 BottomAdPoolConfigItem
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> mergeConfigItems(BottomAdPoolConfig config) {
        // Items are read with get(0) and removed from the front, which a linked list does without
        // shifting elements.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> list = new LinkedList<>();
        if (config.poolConfigs != null && !config.poolConfigs.isEmpty()) {
            list.addAll(config.poolConfigs);
        }
        if (config.errorPoolConfigs != null && !config.errorPoolConfigs.isEmpty()) {
            list.addAll(config.errorPoolConfigs);
        }
        return list;
    }

    /**
     * 延迟指定毫秒数后重试加载广告池。
     */
    private void scheduleRetry(long delay) {
        // 移动到延迟阶段
        retryScheduled = true;
        // 延迟重试加载广告池
        MainThreadPoster.postDelayed(this::onRetryDelayEnd, delay);
        // The delay is logged in whole seconds, so RETRY_DELAY_MS of 30000 shows as 30.
        AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + delay / 1000 + StringCrypt.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 开始重试加载，清除延迟加载广告池的标识。
     */
    private void onRetryDelayEnd() {
        // Cleared before fetchConfigThenLoad so that the isDelayed check in loadBottomAds lets
        // this retry through.
        retryScheduled = false;
        AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}));
        // 加载广告瀑布流
        fetchConfigThenLoad();
    }

    /**
     * 加载重试机制。
     * 1.重试次数未达到上限，则延迟{@link #RETRY_DELAY_MS}后重新加载。
     * 2.重试次数达到上限，重置计数。
     */
    private void handleRetry() {
        // The attempt is counted before the comparison: with maxRetryCount 4, counts 1, 2 and 3
        // post retries and count 4 stops, giving at most three delayed retries per cycle.
        int count = retryCount.incrementAndGet();
        if (count < maxRetryCount) {
            scheduleRetry(RETRY_DELAY_MS);
            AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + count + StringCrypt.decode(new byte[]{}, new byte[]{}) + maxRetryCount);
        } else {
            // 尝试结束，重置计数。
            AppLog.logWarn(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{})
                    + maxRetryCount + StringCrypt.decode(new byte[]{}, new byte[]{}));
            // Resetting gives the next externally started load cycle the full retry allowance
            // again.
            retryCount.set(0);
        }
    }

    /**
     * 广告请求结束时释放请求计数。
     *
     * @param bottomAdCacheManager 指定管理器
     * @param countKey             广告位类型key
     */
    public static void releaseRequest(BottomAdCacheManager bottomAdCacheManager, String countKey) {
        // Called in both listener callbacks before dispatchLoad, so the freed slot is already
        // counted when hasReachedLimit checks the next item of the same type.
        bottomAdCacheManager.decrementCount(countKey);
    }

    /**
     * 继续加载广告瀑布流中剩余的广告。
     *
     * @param bottomAdCacheManager 指定管理器
     * @param adPoolItems          广告瀑布流列表
     */
    public static void dispatchLoad(BottomAdCacheManager bottomAdCacheManager, List<BottomAdPoolConfig.BottomAdPoolConfigItem> adPoolItems) {
        // The list passed in is the one loadFirstItem already shortened, so the walk resumes at
        // the following item.
        bottomAdCacheManager.loadAdPool(adPoolItems);
    }

    /**
     * 校验所有广告位的缓存是否达到最小缓存数，未达到则开始重试。
     */
    private void checkAndRetry() {
        // positionTypes holds only types from success items, so types that appear only in error
        // items never cause a retry.
        AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}));
        // 缓存不足，则标记需要执行重试
        boolean allEnough = false;
        // 校验所有广告位是否都有达到最小缓存，如果有一个广告位未达到，则进行重试操作。
        for (int positionType : positionTypes) {
            // allEnough becomes true once any type is below its minimum; the loop still queries
            // every type. An empty positionTypes leaves it false, so no retry is made.
            if (isBelowMinCache(positionType)) {
                allEnough = true;
            }
        }
        if (allEnough) {
            // 有广告位未达到最小缓存，进行重试。
            handleRetry();
        } else {
            // 最小缓存已满
            AppLog.logInfo(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}));
            // Every type reached its minimum, so the retry counter restarts from zero for the next
            // cycle.
            retryCount.set(0);
        }
    }

    /**
     * 加载瀑布流列表中的第一个广告。
     * 1:广告位未达到最小缓存且请求数未达上限时请求该广告，请求结束后继续加载剩余广告；
     * 2:否则移除该广告，直接加载下一个。
     *
     * @param adPoolItems 广告瀑布流列表
     */
    private void loadFirstItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> adPoolItems) {
        // 得到当前需要请求加载的广告配置
        BottomAdPoolConfig.BottomAdPoolConfigItem item = adPoolItems.get(0);
        int positionType = item.getAdPositionType();
        String adPoolId = item.getAdPoolId();
        AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId + StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType);
        // 广告位类型作为请求计数的key
        String countKey = String.valueOf(positionType);
        // Compares the live cache count from AdLoaderPool against the configured minimum for this
        // type.
        boolean belowMinCache = isBelowMinCache(positionType);
        // Requests in flight per type are capped at the minimum cache count: with minimum 3, 1
        // cached and 3 in flight, the item is skipped although the cache is still short.
        if (belowMinCache && !hasReachedLimit(countKey, positionType)) {
            // 记录正在请求
            incrementCount(countKey);
            // The event carries only this item's pool id; the full item is attached below through
            // BottomAdPoolItemHolder.
            AdEvent adEvent = new AdEvent(adPoolId);
            // Success and failure are handled alike: each releases the type's in-flight slot and
            // continues with the same list, so one failed source does not stop the waterfall.
            AdController2 adController = new AdController2(SdkCore.getAppContext(), adEvent, new AdState(), new NoOpAdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // 释放正在请求
                    releaseRequest(BottomAdCacheManager.this, countKey);
                    AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId + StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType);
                    dispatchLoad(BottomAdCacheManager.this, adPoolItems);
                }

                @Override
                public void onAdFailed(String reason) {
                    super.onAdFailed(reason);
                    // 释放正在请求
                    releaseRequest(BottomAdCacheManager.this, countKey);
                    AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId + StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType);
                    dispatchLoad(BottomAdCacheManager.this, adPoolItems);
                }
            });
            adController.setLoadStrategy(new BottomAdPoolItemHolder(item));
            // The head is removed after the controller is built, so the list the callbacks later
            // pass to dispatchLoad already starts at the next item.
            adPoolItems.remove(item);
            AppLog.logInfo(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId + StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType);
        } else {
            // 已达到最小缓存或请求数已达上限，跳过该广告
            String reason = !belowMinCache ? StringCrypt.decode(new byte[]{}, new byte[]{}) : StringCrypt.decode(new byte[]{}, new byte[]{});
            AppLog.logInfo(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + reason + StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId + StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType);
            adPoolItems.remove(item);
            // Skipped items recurse straight into loadAdPool in the same call chain, with no wait
            // for any callback.
            loadAdPool(adPoolItems);
        }
    }

    /**
     * 返回广告位配置的最小缓存数；
     * 广告位在错误配置中或未配置时返回0。
     */
    private int getMinCacheCount(int positionType) {
        // 获取广告池配置中的广告位最小缓存adCacheMinCount
        if (poolConfig != null && poolConfig.poolConfigs != null) {
            // 遍历所有数据
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : poolConfig.poolConfigs) {
                // 找到对应广告位
                if (positionType == item.getAdPositionType()) {
                    // The first success item with this position type decides the minimum; any
                    // later item with the same type is not consulted.
                    int adCacheMinCount = item.minCacheAdCount;
                    AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) +
                                    positionType + StringCrypt.decode(new byte[]{}, new byte[]{}) + adCacheMinCount);
                    return adCacheMinCount;
                }
            }
        }
        // Error items are searched only when no success item matched; their minimum of 0 makes
        // cached below minimum false for any non-negative count, so loadFirstItem skips them.
        if (poolConfig != null && poolConfig.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem item : poolConfig.errorPoolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    AppLog.logWarn(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) +
                            item.getAdPoolId() + StringCrypt.decode(new byte[]{}, new byte[]{}) +
                            item.errorMsg + StringCrypt.decode(new byte[]{}, new byte[]{}));
                    return 0;
                }
            }
        }
        AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType +
                StringCrypt.decode(new byte[]{}, new byte[]{}));
        return 0;
    }

    /**
     * 查询广告位当前已缓存的广告数。
     *
     * @param insertAdPositionType 广告位
     */
    private int queryCachedAdCount(int insertAdPositionType) {
        // The position type's string form is the key under which the pool counts loaders for this
        // type.
        return AdLoaderPool.getDumpFactory().countAdLoaders(
                String.valueOf(insertAdPositionType), false);
    }

    /**
     * 广告位已缓存数是否低于最小缓存数。
     *
     * @return true 低于最小缓存数，false 已达到最小缓存数。
     */
    private boolean isBelowMinCache(int positionType) {
        // 获取缓存池，当前已经有多少缓存数。
        int cachedNumber = queryCachedAdCount(positionType);
        // 获取当前广告位需要的缓存数。
        int minCacheNumber = getMinCacheCount(positionType);
        // Example: 1 cached ad against a minimum of 2 gives true, so the type still needs loading.
        boolean belowMinCache = cachedNumber < minCacheNumber;
        AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}) + cachedNumber + StringCrypt.decode(new byte[]{}, new byte[]{}) + minCacheNumber + StringCrypt.decode(new byte[]{}, new byte[]{}) + belowMinCache);
        return belowMinCache;
    }

    /**
     * 增加广告位的请求计数，写锁保护。
     */
    private void incrementCount(String countKey) {
        // 获取写锁并处理
        cacheLock.writeLock().lock();
        try {
            Integer currentCount = requestCounts.get(countKey);
            // A key seen for the first time starts at 1.
            int newCount = (currentCount != null) ? currentCount + 1 : 1;
            requestCounts.put(countKey, newCount);
        } finally {
            cacheLock.writeLock().unlock();
        }
    }

    /**
     * 减少广告位的请求计数，最小为0，写锁保护。
     */
    private void decrementCount(String countKey) {
        // 获取写锁并处理
        cacheLock.writeLock().lock();
        try {
            Integer currentCount = requestCounts.get(countKey);
            // Floored at 0 so that a release can never drive the in-flight count negative.
            int newCount = Math.max(0, currentCount - 1);
            requestCounts.put(countKey, newCount);
        } finally {
            cacheLock.writeLock().unlock();
        }
    }

    /**
     * 判断广告位正在请求中的数量是否已经达到最小缓存数。
     *
     * @param countKey 广告位类型，同时是指定请求key
     * @return 请求数大于等于最小缓存数时返回true。
     */
    private boolean hasReachedLimit(String countKey, int positionType) {
        try {
            // 获取读锁进行数据读取
            cacheLock.readLock().lock();
            int count;
            Integer temp = requestCounts.get(countKey);
            if (temp != null) {
                count = temp;
            } else {
                count = 0;
            }
            // The limit is the same minimum cache count, so a type whose minimum is 0 always
            // counts as having reached its limit.
            int minCacheCount = getMinCacheCount(positionType);
            // 请求数不少于最小缓存数
            return count >= minCacheCount;
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    /**
     * 是否需要重新拉取高价广告位配置。
     */
    private boolean shouldFetchHighEcpmConfig() {
        HighEcpmPositionConfigBean configBean = PositionCacheStore.getHighEcpmConfig();
        // Whether the cached high-eCPM config counts as expired is decided by HighEcpmPreloader,
        // not here.
        return HighEcpmPreloader.getInstance().isConfigExpired(configBean);
    }

    /**
     * 需要时先拉取高价广告位配置，拉取结束后（无论成败）加载底部广告池；否则直接加载。
     */
    public void fetchConfigThenLoad() {
        // Both callbacks ignore the fetched items and call loadBottomAds, which reads whatever
        // poolConfig is set when it runs.
        if (shouldFetchHighEcpmConfig()) {
            AppLog.logWarn(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}));
            HighEcpmPreloader.getInstance().fetchConfigRemote(new ResultCallback6<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionItems) {
                    // 配置获取成功后加载底部广告池，无论返回内容是否有效
                    loadBottomAds();
                }

                @Override
                public void onFail(String msg) {
                    // 配置获取失败时也加载底部广告池
                    loadBottomAds();
                }
            });
        } else {
            // 无需拉取配置，直接加载广告池。
            loadBottomAds();
        }
    }

    /**
     * 设置高价广告位配置中的底部广告池配置，并计算广告池加载重试次数上限。
     */
    public void updateHighEcpmConfig(HighEcpmPositionConfigBean adConfigBean) {
        // A null bean leaves the current poolConfig, position types and retry limit unchanged.
        if (adConfigBean == null) {
            return;
        }
        // 更新底部广告池配置
        poolConfig = new BottomAdPoolConfig(adConfigBean.bottomAdPoolConfigs, adConfigBean.errorBottomAdPoolConfigs);
        AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}));
        // 记录配置中的广告位类型
        collectPositionTypes(poolConfig);
        // 计算广告池加载重试次数
        for (int positionType : positionTypes) {
            int minCacheCount = getMinCacheCount(positionType);
            // Each type allows its minimum cache count plus DEFAULT_MIN_COUNT attempts: a minimum
            // of 3 gives 5.
            int retryCount = minCacheCount + DEFAULT_MIN_COUNT;
            // maxRetryCount only grows: Math.max keeps the previous value, so with minimums 1 and
            // 3 the candidates are 3 and 5 and the limit becomes 5, and a later config with
            // smaller minimums does not lower it.
            maxRetryCount = Math.max(maxRetryCount, retryCount);
        }
    }

    /**
     * 记录配置中的广告位类型。
     */
    private void collectPositionTypes(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfig = config.poolConfigs;
        // Cleared before refilling so that types from an earlier config drop out; only success
        // items contribute types.
        positionTypes.clear();
        if (poolConfig != null) {
            for (PositionConfigBean item : poolConfig) {
                // 获取配置中的adPositionType
                int positionType = item.getAdPositionType();
                positionTypes.add(positionType);
                AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType);
            }
        }
    }

    /**
     * 设置底部广告池配置，为空时不处理。
     */
    public void setPoolConfig(BottomAdPoolConfig newConfig) {
        // Unlike updateHighEcpmConfig, this path refreshes the position types but leaves
        // maxRetryCount as it was.
        if (newConfig == null) {
            return;
        }
        poolConfig = newConfig;
        AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}));
        // 记录配置中的广告位类型
        collectPositionTypes(newConfig);
    }

    /**
     * 检测当前广告是否能够请求，
     * true能请求，false不能。
     *
     * @param key                 待校验的key
     * @param bottomPositionBean  广告位配置
     * @return 当前广告是否能够进行请求。
     */
    public boolean canRequestAd(String key, PositionConfigBean bottomPositionBean) {
        AdConfig4 sourceConfig = PositionCacheStore.getSourceConfig();
        // Without a position bean or any strategy items, the request is allowed rather than
        // blocked.
        if (bottomPositionBean == null || sourceConfig == null || sourceConfig.strategyItems == null || sourceConfig.strategyItems.size() == 0) {
            AppLog.logWarn(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // The strategy dump is built only in debug mode, so release builds skip the string
        // building.
        if (SdkCore.isDebugMode()) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
            for (AdConfig4.StrategyItem item : sourceConfig.strategyItems) {
                builder.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                builder.append(item.positionType);
                builder.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                List<String> excludedKeys = item.excludedKeys;
                if (excludedKeys != null) {
                    for (String excludedKey : excludedKeys) {
                        builder.append(excludedKey);
                        builder.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                    }
                }
                builder.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
            AppLog.logDebug(LOG_TAG, builder.toString());
        }
        int positionType = bottomPositionBean.getAdPositionType();
        // The first strategy item with a matching type decides: with excludedKeys a and b, key b
        // gives false and key c gives true; a null or empty exclusion list allows everything.
        for (AdConfig4.StrategyItem strategyItem : sourceConfig.strategyItems) {
            if (positionType == strategyItem.positionType) {
                List<String> exclusionList = strategyItem.excludedKeys;
                if (exclusionList != null && !exclusionList.isEmpty()) {
                    boolean allowRequest = !strategyItem.excludedKeys.contains(key);
                    AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + key + StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}) + allowRequest);
                    return allowRequest;
                }
                AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
                return true;
            }
        }
        AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) +
                positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
        // A position type with no matching strategy item is allowed.
        return true;
    }
}
