/*
 * Preloads high-eCPM ad positions from a config that is reused from cache when fresh and otherwise
 * fetched through PositionConfigRepository, with the cached copy as fallback. startPreloading
 * turns the config into pendingItems, drops positions whose loader count already meets
 * minCacheCount, and starts up to count loads through AdController2. Each completion pulls the
 * next pending item, and once the list is empty and loadingPositions is empty it clears running
 * and starts AdPreloader bidding. After each load, handleLoadResult posts a delayed top-up retry
 * whose delay grows with the per-position count in positionCounts. activePositions allows one
 * scheduled retry per position, and listeners receive an AdInfo2 for every loaded ad.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 高价值广告位预加载管理器。
 * <p>
 * 负责根据配置加载高价值广告位并处理加载结果。
 * </p>
 */
public final class HighEcpmPreloader {

    /**
     * Tag used by most log calls in this class; it is decoded once, when the class is initialised.
     */
    private static final String logTag = StringCrypt.decode(new byte[]{}, new byte[]{});

    // 时间戳（毫秒）：记录加载配置相关的时间
    private long requestStartTime;      // 加载配置发起时间
    private long localConfigTime;       // 配置就绪时间（服务器成功、失败兜底或使用本地缓存时更新）
    /**
     * Starts at 0, so the first isConfigExpired check in a process always reports expired and
     * forces a repository fetch.
     */
    private long lastUpdateTime;        // 最近一次从服务器成功拉取配置的时间，用于判断配置是否过期

    /**
     * Replaced wholesale by each startPreloading config result and consumed from the head as loads
     * start. It is not guarded by lock.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();
    /**
     * Stringified position types with a load in flight. It is only touched under lock, and it
     * holds one entry per type, so a second item with the same type is skipped while the first is
     * loading.
     */
    private final Set<String> loadingPositions = new HashSet<>();
    /**
     * Only retryPreload stores a value and resetCount zeroes it. handleLoadResult reads it and
     * adds 1 without storing, so consecutive failures produce counts of 1, 2, 3 and so on.
     */
    private final Map<String, Integer> positionCounts = new HashMap<>(); // 记录每个广告位的重试次数
    /**
     * Checked by handleLoadResult and requestPreload so that a position never has two pending
     * retries at once.
     */
    private final Set<String> activePositions = Collections.synchronizedSet(new HashSet<>()); // 已安排延迟重试的广告位
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Plain list; notifyListeners walks it on every successful load from either load path.
     */
    private final List<ResultCallback4<AdInfo2>> listeners = new ArrayList<>();
    /**
     * True from startPreloading until the batch drains or the config load fails; requestPreload
     * refuses to work while it is set.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Holder idiom: the JVM creates the singleton once, on first use of this nested class.
     */
    public static class InstanceHolder {
        private final static HighEcpmPreloader instance = new HighEcpmPreloader();

        public static HighEcpmPreloader get() {
            return instance;
        }
    }

    public static HighEcpmPreloader getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 启动预加载。
     *
     * @param count 同时加载的广告数量
     */
    public void startPreloading(final int count) {
        AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
        // The result of the swap is ignored, so a call made while already running still reloads
        // the config and restarts the batch.
        running.compareAndSet(false, true);

        // On success the freshly built list becomes pendingItems. On failure running is cleared,
        // but bidding is not started on this path.
        loadConfig(new ResultCallback6<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                pendingItems = result;
                loadPending(count);
            }

            @Override
            public void onFail(String e) {
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + e);
                running.compareAndSet(true, false);
            }
        });
    }

    /**
     * Ends the batch at once (clears running, starts bidding) when there is nothing to load, or
     * when every item already has a full cache. Otherwise it launches the first count items.
     * Example: count 3 with 5 remaining items makes 3 preloadItem calls, and the other 2 wait for
     * loadNext.
     */
    private void loadPending(int count) {
        if (pendingItems == null || pendingItems.isEmpty()) {
            AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            running.compareAndSet(true, false);
            AdPreloader.getInstance().startBidding();
            return;
        }
        // 去掉已达到缓存上限的广告位
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> toRemove = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
            if (isCacheFull(item)) toRemove.add(item);
        }
        // Full items are collected first and removed afterwards, because removing from
        // pendingItems while the for-each loop iterates over it would throw
        // ConcurrentModificationException.
        pendingItems.removeAll(toRemove);

        if (pendingItems.isEmpty()) {
            AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            AdPreloader.getInstance().startBidding();
            running.compareAndSet(true, false);
            return;
        }

        // 加载前 count 个广告
        int maxCount = Math.min(count, pendingItems.size());
        // The bound is fixed before the loop. Each preloadItem call removes the head, so get(0)
        // advances. A skipped item chains into loadNext and can consume more items, which is why
        // the loop re-checks for an empty list.
        for (int i = 0; i < maxCount; i++) {
            if (pendingItems.isEmpty()) break;
            preloadItem(pendingItems.get(0)); // 每次只取首个，随后移除
        }
    }

    /**
     * Starts one batch load for the head item. If its position type is already loading, the item
     * is dropped and the chain continues. Otherwise a controller with a fresh AdState is wired to
     * the batch listener and started. The item leaves pendingItems and its type is marked loading
     * only after applyHighEcpm has been called.
     */
    private void preloadItem(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        final String positionType = String.valueOf(item.getAdPositionType());
        final String adPoolId = item.getAdPoolId();

        // Dropping the item instead of waiting keeps one in-flight load per position type.
        if (isLoading(positionType)) {
            AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId);
            pendingItems.remove(item);
            loadNext();
            return;
        }

        AdEvent adEvent = new AdEvent(adPoolId);
        final AdController2 controller = new AdController2(SdkCore.getAppContext(), adEvent, new AdState());

        controller.initAdListener(new NoOpAdListener() {

            // The loading mark is cleared before loadNext, so hasLoading sees this slot as free
            // when it decides whether the batch has ended. The retry is scheduled last with
            // success=true, which resets the attempt count first.
            @Override
            public void onAdLoaded() {
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId);
                removeLoading(positionType);
                loadNext();
                notifyListeners(controller.getAdInfo(), item.getAdPositionType());
                handleLoadResult(true, positionType, item);
            }

            // After a failure a retry is scheduled only when the item carries ad or bid configs;
            // an item with neither is not retried by this path.
            @Override
            public void onAdFailed(String error) {
                AppLog.logWarn(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId);
                removeLoading(positionType);
                loadNext();

                // 有配置则尝试重新加载
                ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = item.getAdConfig();
                ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                boolean hasConfig = (adConfigs != null && !adConfigs.isEmpty()) || (bidConfigs != null && !bidConfigs.isEmpty());
                if (hasConfig) {
                    handleLoadResult(false, positionType, item);
                }
            }
        });

        AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId);
        controller.setLogTag(StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId);
        // Passes the timestamps of the latest config request and config readiness along with the
        // item.
        controller.applyHighEcpm(item, requestStartTime, localConfigTime);

        pendingItems.remove(item);
        addLoading(positionType);
    }

    /**
     * Advances the batch by one item per completion. Example: count 2 and 4 items gives 2 initial
     * loads, each completion starts one more, and the completion that finds an empty list with
     * nothing loading clears running and starts bidding.
     */
    private void loadNext() {
        if (!pendingItems.isEmpty()) {
            preloadItem(pendingItems.get(0));
        } else if (!hasLoading()) {
            AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            running.compareAndSet(true, false);
            AdPreloader.getInstance().startBidding();
        }
    }

    /**
     * Takes the read lock so concurrent checks do not block each other; writers use the write lock
     * in addLoading and removeLoading.
     */
    private boolean hasLoading() {
        try {
            lock.readLock().lock();
            return loadingPositions.size() > 0;
        } finally {
            lock.readLock().unlock();
        }
    }

    private boolean isLoading(String id) {
        try {
            lock.readLock().lock();
            return loadingPositions.contains(id);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Counts the loaders held in AdLoaderPool for this position type and compares them with
     * minCacheCount. Example: minCacheCount 2 with 2 loaders is full. A minCacheCount of 0 always
     * counts as full.
     */
    private boolean isCacheFull(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String positionType = String.valueOf(item.getAdPositionType());
        int count = AdLoaderPool.getListFactory().countLoaders(positionType, true);
        boolean full = count >= item.minCacheCount;
        AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}) + count + StringCrypt.decode(new byte[]{}, new byte[]{}) + item.minCacheCount);
        return full;
    }

    /**
     * A success resets the count to 0, so the next delay starts from minDuration. No retry is
     * posted when the cache is already full or a retry is already pending. Otherwise the next
     * count is the stored value plus 1: after a success it is 1, and after failures that stored 2
     * it is 3.
     */
    private void handleLoadResult(boolean success, String positionType, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        if (success) {
            resetCount(positionType);
        }
        if (isCacheFull(item)) {
            AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (activePositions.contains(positionType)) {
            AppLog.logWarn(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        int count = ensureCount(positionType) + 1;
        int delay = computeDelayMillis(count, item);
        AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}) + delay + StringCrypt.decode(new byte[]{}, new byte[]{}) + count);
        // The count is captured in the lambda and only written to positionCounts when the retry
        // actually runs.
        MainThreadPoster.post(() -> retryPreload(item, positionType, count), delay);
        activePositions.add(positionType);
    }

    /**
     * Runs on the main thread after the delay. If the cache filled up meanwhile, the count and the
     * scheduled mark are cleared and nothing loads. Otherwise the count is stored, so a later
     * failure increments from it, the mark is cleared so new retries can be scheduled, and a
     * single-position load is attempted.
     */
    private void retryPreload(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String positionType, int count) {
        AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringCrypt.decode(new byte[]{}, new byte[]{}));
        if (isCacheFull(item)) {
            AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringCrypt.decode(new byte[]{}, new byte[]{}));
            resetCount(positionType);
            activePositions.remove(positionType);
            return;
        }
        setCount(positionType, count);
        activePositions.remove(positionType);
        preloadPosition(positionType);
    }

    /**
     * Single-position load that runs only while AdPreloader reports it is queueing. It goes
     * through loadConfig, so a fresh cache is reused, and it acts on the first config item whose
     * type matches, returning after that match even when the cache is full.
     */
    public void preloadPosition(final String positionType) {
        if (!AdPreloader.getInstance().isQueueing()) {
            AppLog.logWarn(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType);
        loadConfig(new ResultCallback6<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                if (result == null || result.isEmpty()) {
                    AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : result) {
                    if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                        if (!isCacheFull(item)) {
                            launchPreload(item);
                        } else {
                            AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringCrypt.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFail(String e) {
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + e);
            }
        });
    }

    /**
     * Loads one position outside the batch: it neither touches pendingItems nor calls loadNext,
     * passes null instead of an AdState, and on failure always schedules a retry, unlike
     * preloadItem, which first checks for ad or bid configs.
     */
    private void launchPreload(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        final String positionType = String.valueOf(item.getAdPositionType());
        final String adPoolId = item.getAdPoolId();
        final AdEvent adEvent = new AdEvent(adPoolId);

        if (isLoading(positionType)) {
            AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId);
            return;
        }

        final AdController2 controller = new AdController2(SdkCore.getAppContext(), adEvent, null);
        controller.initAdListener(new NoOpAdListener() {
            @Override
            public void onAdLoaded() {
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId);
                removeLoading(positionType);
                notifyListeners(controller.getAdInfo(), item.getAdPositionType());
                handleLoadResult(true, positionType, item);
            }

            @Override
            public void onAdFailed(String error) {
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId);
                removeLoading(positionType);
                handleLoadResult(false, positionType, item);
            }
        });

        AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + adPoolId);
        controller.applyHighEcpm(item, requestStartTime, localConfigTime);

        addLoading(positionType);
    }

    /**
     * Write lock excludes the readers in isLoading and hasLoading while the set changes.
     */
    private void addLoading(String id) {
        lock.writeLock().lock();
        try {
            loadingPositions.add(id);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removeLoading(String id) {
        lock.writeLock().lock();
        try {
            loadingPositions.remove(id);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Unlike loadConfig, this always asks the repository and ignores expiry. The cached config is
     * read before the request, so a failed fetch is reported as an ErrorInfo2 and falls back to
     * the config as it was when the call began. On success the new config is saved only after the
     * callback has run.
     */
    public void fetchConfigRemote(final ResultCallback6<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cached = PositionCacheStore.getHighEcpmConfig();

        PositionConfigRepository.getInstance(SdkCore.getAppContext()).loadHighEcpmConfig(new ResultCallback6<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean bean) {
                lastUpdateTime = System.currentTimeMillis();
                localConfigTime = System.currentTimeMillis();
                BottomAdCacheManager.getInstance().updateHighEcpmConfig(bean);
                callback.onSuccess(collectConfigItems(bean));
                PositionCacheStore.saveHighEcpmConfig(bean);
            }

            @Override
            public void onFail(String e) {
                localConfigTime = System.currentTimeMillis();
                ErrorInfo2 out = new ErrorInfo2();
                out.code = StringCrypt.decode(new byte[]{}, new byte[]{});
                out.message = e;
                EventReporter4.reportObject(out);

                if (cached != null) {
                    AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                    BottomAdCacheManager.getInstance().updateHighEcpmConfig(cached);
                    callback.onSuccess(collectConfigItems(cached));
                } else {
                    AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                    callback.onFail(e);
                }
            }
        });
    }

    /**
     * External entry for topping up one position. It returns early while a batch runs, while a
     * retry for the position is pending, or when a fresh cached config shows the cache is full.
     * When the cache is stale or has no matching item, findConfigItem returns null and the remote
     * fetch goes ahead.
     */
    public void requestPreload(String positionType, String source) {
        if (running.get()) {
            AppLog.logWarn(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (activePositions.contains(positionType)) {
            AppLog.logWarn(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findConfigItem(positionType);
        if (item != null && isCacheFull(item)) return;

        AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + source + StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
        getInstance().preloadFromRemote(positionType);
    }

    /**
     * Same matching as preloadPosition, but the config always comes from the repository and there
     * is no queueing check.
     */
    public void preloadFromRemote(final String positionType) {
        AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType);
        fetchConfigRemote(new ResultCallback6<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                if (result == null || result.isEmpty()) {
                    AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : result) {
                    if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                        if (!isCacheFull(item)) {
                            launchPreload(item);
                        } else {
                            AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFail(String e) {
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + e);
            }
        });
    }

    /**
     * Builds a separate AdInfo2 for each listener from the controller's ad info and the position
     * type.
     */
    private void notifyListeners(AdInfo3 source, int posType) {
        for (ResultCallback4<AdInfo2> listener : listeners) {
            listener.onResult(new AdInfo2(source, 2, posType));
        }
    }

    public void addListener(ResultCallback4<AdInfo2> listener) {
        listeners.add(listener);
    }

    public boolean removeListener(ResultCallback4<AdInfo2> listener) {
        return listeners.remove(listener);
    }

    /**
     * Decides whether to preload for an id under the source's position type. It returns true when
     * there is no source or no strategy config, when no strategy item matches the type, or when
     * the matching item lists no source ids. Otherwise the id must be absent from the list.
     * Example: sourceIds [a, b] gives false for id a and true for id c.
     */
    public boolean shouldPreload(String id, PositionConfigBean source) {
        AdConfig4 allConfig = PositionCacheStore.getSourceConfig();
        if (source == null || allConfig == null || allConfig.strategyItems == null || allConfig.strategyItems.size() == 0) {
            AppLog.logWarn(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        // The dump of every strategy item is built only in debug mode, so release builds skip the
        // string work.
        if (SdkCore.isDebugMode()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
            for (AdConfig4.StrategyItem item : allConfig.strategyItems) {
                sb.append(StringCrypt.decode(new byte[]{}, new byte[]{})).append(item.positionType).append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                if (item.sourceIds != null) {
                    for (String sourceId : item.sourceIds) {
                        sb.append(sourceId).append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
            AppLog.logDebug(logTag, sb.toString());
        }

        int positionType = source.getAdPositionType();
        for (AdConfig4.StrategyItem item : allConfig.strategyItems) {
            if (positionType == item.positionType) {
                if (item.sourceIds == null || item.sourceIds.isEmpty()) {
                    AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                boolean result = !item.sourceIds.contains(id);
                AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + id + StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}) + result);
                return result;
            }
        }

        AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Reads only a fresh cached config and returns the first item whose stringified type matches.
     * It returns null when the config is expired, missing or has no such type.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findConfigItem(String type) {
        HighEcpmPositionConfigBean cached = PositionCacheStore.getHighEcpmConfig();
        if (!isConfigExpired(cached)) {
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : collectConfigItems(cached)) {
                if (String.valueOf(item.getAdPositionType()).equals(type)) return item;
            }
        }
        return null;
    }

    /**
     * Restarts the request timestamp on every call. A fresh cache is used synchronously, so the
     * callback runs before this method returns. A stale or missing cache triggers a repository
     * fetch that falls back to the cache on failure and fails only when no cache exists.
     */
    private void loadConfig(final ResultCallback6<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cached = PositionCacheStore.getHighEcpmConfig();

        if (isConfigExpired(cached)) {
            PositionConfigRepository.getInstance(SdkCore.getAppContext()).loadHighEcpmConfig(new ResultCallback6<HighEcpmPositionConfigBean>() {
                @Override
                public void onSuccess(HighEcpmPositionConfigBean bean) {
                    lastUpdateTime = System.currentTimeMillis();
                    localConfigTime = System.currentTimeMillis();
                    BottomAdCacheManager.getInstance().updateHighEcpmConfig(bean);
                    callback.onSuccess(collectConfigItems(bean));
                    PositionCacheStore.saveHighEcpmConfig(bean);
                }

                @Override
                public void onFail(String e) {
                    localConfigTime = System.currentTimeMillis();
                    ErrorInfo2 out = new ErrorInfo2();
                    out.code = StringCrypt.decode(new byte[]{}, new byte[]{});
                    out.message = e;
                    EventReporter4.reportObject(out);

                    if (cached != null) {
                        BottomAdCacheManager.getInstance().updateHighEcpmConfig(cached);
                        callback.onSuccess(collectConfigItems(cached));
                    } else {
                        callback.onFail(e);
                    }
                }
            });
        } else {
            // The cache branch also marks the config as ready and pushes it to
            // BottomAdCacheManager, the same as a remote success does.
            localConfigTime = System.currentTimeMillis();
            BottomAdCacheManager.getInstance().updateHighEcpmConfig(cached);
            callback.onSuccess(collectConfigItems(cached));
        }
    }

    /**
     * 12 hours is 43,200,000 ms. The check uses lastUpdateTime, which is only set by a remote
     * success in this instance, so a cached config counts as expired until one fetch has succeeded
     * since startup. A null config is always expired.
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean cached) {
        return (System.currentTimeMillis() - lastUpdateTime) > (12 * 60 * 60 * 1000L) || cached == null; // 本地配置12小时过期
    }

    /**
     * Concatenates poolConfigs and then errorPoolConfigs into a new list, so later removals from
     * pendingItems leave the bean untouched. It expects a non-null config. loadConfig's cache
     * branch satisfies this because a null cache counts as expired.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectConfigItems(HighEcpmPositionConfigBean cfg) {
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list = new ArrayList<>();
        if (cfg.poolConfigs != null && !cfg.poolConfigs.isEmpty()) {
            list.addAll(cfg.poolConfigs);
        }
        if (cfg.errorPoolConfigs != null && !cfg.errorPoolConfigs.isEmpty()) {
            list.addAll(cfg.errorPoolConfigs);
        }
        return list;
    }

    /**
     * Creates a 0 entry when the key is missing or maps to null, so the unboxing on return cannot
     * fail.
     */
    private int ensureCount(String positionType) {
        ensureCountEntry(positionType);
        return positionCounts.get(positionType);
    }

    private void ensureCountEntry(String positionType) {
        if (!positionCounts.containsKey(positionType)) {
            positionCounts.put(positionType, 0);
        } else if (positionCounts.get(positionType) == null) {
            positionCounts.put(positionType, 0);
        }
    }

    private void setCount(String positionType, int count) {
        positionCounts.put(positionType, count);
    }

    private void resetCount(String positionType) {
        positionCounts.put(positionType, 0);
        AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionType + StringCrypt.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Spreads delays linearly over stepCount steps from minDuration to maxDuration seconds.
     * Example: min 10, max 60, stepCount 6 gives a divisor of 5 and a step of 10, so count 1 waits
     * 10 s, count 3 waits 30 s, and count 10 is capped at 60 s (60000 ms). A stepCount of 2 or
     * less uses a divisor of 1, so count 2 already reaches the maximum. Integer division truncates
     * the step: min 5, max 12, stepCount 4 gives 7/3 = 2.
     */
    public static int computeDelayMillis(int count, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem cfg) {
        int stepCount = Math.max(1, cfg.stepCount - 1);
        int stepVal = (cfg.maxDuration - cfg.minDuration) / stepCount;
        int delaySec = Math.min(cfg.minDuration + (count - 1) * stepVal, cfg.maxDuration);
        AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + cfg.minDuration + StringCrypt.decode(new byte[]{}, new byte[]{}) + cfg.maxDuration + StringCrypt.decode(new byte[]{}, new byte[]{}) + cfg.stepCount + StringCrypt.decode(new byte[]{}, new byte[]{}) + stepVal + StringCrypt.decode(new byte[]{}, new byte[]{}) + delaySec + StringCrypt.decode(new byte[]{}, new byte[]{}));
        return delaySec * 1000;
    }
}
