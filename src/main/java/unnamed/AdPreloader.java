/*
 * Preloads ads through one shared instance. requestPreload fetches the preload configuration once
 * at a time, and processPreloadBean then starts up to maxQueueSize loading chains over the bean's
 * position list. In each chain, loadAd either skips a position that is already cached or already
 * loading, or starts a controller whose callbacks pull the next position from the same list. Once
 * no started position is left in flight, checkAndTrigger hands off to the high-eCPM queue.
 * preloadSlot and loadFromCache serve single requests separately, and every path shares the
 * lock-guarded set of loading ids.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载器
 */
public class AdPreloader {

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, on the first
     * getInstance call. The JVM runs class initialization once, so concurrent first callers all
     * receive the same object.
     */
    public static class InstanceHolder {
        private static final AdPreloader INSTANCE = new AdPreloader();

        private InstanceHolder() {
        }

        public static AdPreloader getInstance() {
            return INSTANCE;
        }
    }

    private static final String logTag = l11LLi.LliL1ilLL(new byte[]{}, new byte[]{});

    /**
     * Plain HashSet, so every read and write goes through lock. Position ids from loadAd and
     * request keys from preloadSlot live in this one set, so equal strings from the two paths
     * block each other.
     */
    private final Set<String> loadingPosIds = new HashSet<>(); // 正在加载的广告位ID集合
    /**
     * Holds the configs that have started loading and have not yet had a callback. Copy-on-write,
     * so listener threads can remove entries while other threads log it through toString.
     * checkAndTrigger waits for this list to become empty.
     */
    private final List<PreLoadBean.AdConfigBean> cachedConfigs = new CopyOnWriteArrayList<>(); // 正在加载中的广告配置
    private final ReadWriteLock lock = new ReentrantReadWriteLock(); // 读写锁

    /**
     * Set only by triggerQueue and never cleared here, so the high-eCPM queue is started at most
     * once per instance.
     */
    private final AtomicBoolean isQueueing = new AtomicBoolean(false); // 是否正在排队
    /**
     * Claimed by requestPreload. It is cleared only when the config load fails or the SDK is not
     * initialized.
     */
    private final AtomicBoolean isPreloading = new AtomicBoolean(false); // 是否正在预加载配置
    /**
     * Set once by startBidding and never cleared, so bottom ads are requested at most once.
     */
    private final AtomicBoolean isStarted = new AtomicBoolean(false); // 是否已启动

    /**
     * Default cap on concurrent preload chains. processPreloadBean replaces it with the bean's
     * adLoadQueueSize, and triggerQueue passes it on to HighEcpmPreloader.
     */
    private int maxQueueSize = 3; // 最大队列大小

    /**
     * 获取单例实例
     * @return AdPreloader 实例
     */
    public static AdPreloader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 是否正在预加载配置
     * @return 是否正在预加载
     */
    public boolean isPreloading() {
        return isPreloading.get();
    }

    /**
     * 预加载广告位
     * @param adRequestChain 广告请求链
     * @param withCallback 是否带回调
     * @return void
     */
    public void preloadSlot(final AdLoadChain adRequestChain, final boolean withCallback) {
        // A null chain is logged and ignored. Nothing is marked as loading.
        if (adRequestChain == null) {
            AppLog.logWarn(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            return;
        }

        // requestKey, not the ad type, is the dedupe key put into loadingPosIds below.
        final String adType = adRequestChain.getAdType();
        final String requestCountText = adRequestChain.requestKey;

        // Only the callback path consults the position config. Without a callback, the chain goes
        // straight to dedupe and loading.
        if (withCallback) {
            AppLog.logInfo(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
                    + requestCountText, adRequestChain.logPrefix +
                    l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));

            // 获取广告位配置
            final PositionConfigBean positionConfigBean = PositionCacheStore.getPositionConfig(adType);

            if (positionConfigBean != null) {

                // The slot is refilled only when the position allows auto-push on an empty cache.
                if (!positionConfigBean.isCacheEmptyAutoPush()) {
                    // 不允许预加载
                    AppLog.logInfo(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
                            + requestCountText,
                            adRequestChain.logPrefix + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                    return;
                }

                AppLog.logInfo(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
                        + requestCountText,
                        adRequestChain.logPrefix + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));

                // An invalid chain is dropped even though the position allows auto-push.
                if (!adRequestChain.isChainValid()) {
                    AppLog.logInfo(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
                               + requestCountText,
                            adRequestChain.logPrefix + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                    return;
                }
            } else {
                // With no position config cached, the request is not blocked. It only logs and
                // falls through to the load.
                AppLog.logInfo(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
                               + requestCountText,
                        adRequestChain.logPrefix + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logInfo(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
                    + requestCountText,
                    adRequestChain.logPrefix + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
        }

        // A key already in loadingPosIds means a load for it is still waiting on a callback, so
        // this call starts nothing new.
        if (isLoadingId(requestCountText)) {
            AppLog.logInfo(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
                    + requestCountText,
                    adRequestChain.logPrefix + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
        } else {
            addLoadingId(requestCountText);
            AppLog.logInfo(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + requestCountText,
                    l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + adRequestChain.logPrefix +
                            l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));

            // 预加载广告
            final AdController2 request = adRequestChain.getRequest();
            // The load runs on a copy that carries its own listener. That listener clears the key
            // on either outcome, so a later preloadSlot call with the same key can load again.
            final AdController2 wrapRequest = AdController2.copyController(request);
            wrapRequest.initAdListener(new EmptyAdListener() {
                @Override
                public void onAdFailed(String error) {
                    super.onAdFailed(error);
                    // 移除加载
                    removeLoadingId(requestCountText);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // 移除加载
                    removeLoadingId(requestCountText);
                }
            });


            // Picks one of four starts. Skip flag plus callback calls resetAndRetry, skip flag
            // alone calls refreshLoad, callback alone calls initialize, and neither calls
            // markAborted.
            if (request.isSkipFlagSet()) {
                if (withCallback) {
                     wrapRequest.resetAndRetry();
                } else {
                     wrapRequest.refreshLoad();
                }
            } else {
                if (withCallback) {
                     wrapRequest.initialize();
                } else {
                     wrapRequest.markAborted();
                }
            }
        }
    }

    /**
     * 开始预加载
     * @return void
     */
    public void preload() {
        // Entry point that always runs the callback path, so finished chains can trigger the
        // high-eCPM queue.
        requestPreload(true);
    }

    /**
     * 继续预加载队列
     * @return void
     */
    public void resumeQueue() {
        // Because isQueueing is never reset, this only has an effect if the queue has not already
        // been triggered.
        triggerQueue();
    }

    /**
     * 是否正在排队
     * @return 是否正在排队
     */
    public boolean isQueueing() {
        return isQueueing.get();
    }

    /**
     * 开始竞价
     * @return void
     */
    public void startBidding() {
        // compareAndSet lets exactly one caller through, even under concurrent calls.
        if (isStarted.compareAndSet(false, true)) {
            AppLog.logInfo(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            BottomAdCacheManager.getInstance().loadBottomAds();
        }
    }

    /**
     * 从缓存中获取广告
     * @param request 广告控制器
     * @return void
     */
    public void loadFromCache(AdController2 request) {
        // A null request is ignored silently.
        if (request == null) {
            return;
        }
        
        // The original ad unit id is used both to find the position config and as the
        // loader-factory key below.
        String adType = request.getOriginalAdUnitId();
        final PositionConfigBean positionConfigBean = PositionCacheStore.getPositionConfig(adType);
        
        // With no config for the position, nothing is looked up and nothing is logged.
        if (positionConfigBean != null) {
            // Reuse of a cached loader is limited to positions that allow auto-bidding on a
            // non-empty cache.
            if (positionConfigBean.isCacheNotEmptyAutoBidding()) {
                // 优先从 loader 工厂获取已有 loader
                AdLoader existLoader = AdLoaderPool.getLoaderFactory().loadAdWithPreload(
                    request.getRequestCountText(),
                    request.getOriginalAdUnitId(),
                    request.getTagName(),
                    false
                );
                
                if (existLoader != null) {
                    AppLog.logDebug(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                } else {
                    // 没有则尝试从默认工厂获取
                    AppLog.logDebug(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                    // Fallback lookup: the default factory is keyed by the effective ad unit id
                    // rather than the original one.
                    existLoader = AdLoaderPool.getDefaultFactory().findLoader(request.getEffectiveAdUnitId());
                    if (existLoader != null) {
                        AppLog.logDebug(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                    } else {
                        AppLog.logDebug(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                    }
                }
                
                // With no loader from either factory, there is no eCPM to attach, so the method
                // ends.
                if (existLoader == null) {
                    return;
                }
                
                AppLog.logInfo(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + adType,
                        l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
                                + existLoader.getAdSource().getLabel() + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
                                + existLoader.getAdType() + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
                                + existLoader.getEcpm());

                // 包装请求
                final AdController2 wrapRequest = AdController2.copyController(request);
                
                // 设置eCPM值
                final TrackingEvent eCpmBean = new TrackingEvent();
                // The event copies the loader's type as a string, the source label and name, the
                // eCPM and the load time. It is attached to the copied controller, not to request.
                eCpmBean.setType(String.valueOf(existLoader.getAdType()));
                eCpmBean.setLabel(existLoader.getAdSource().getLabel());
                eCpmBean.setAmount(existLoader.getEcpm());
                eCpmBean.setName(existLoader.getAdSource().getName());
                eCpmBean.setTimestamp(existLoader.getLoadTime());
                AppLog.logDebug(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + existLoader.getEcpm());
                wrapRequest.setEcpmValue(eCpmBean);
            } else {
                // 位置不允许自动竞价
                AppLog.logDebug(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 预加载入口
     * @param withCallback 是否带回调
     * @return void
     */
    public void requestPreload(final boolean withCallback) {
        // 如果没有在预加载，则开始预加载
        if (isPreloading.compareAndSet(false, true)) {
            // Runs only for the caller that won the compareAndSet. A concurrent second call falls
            // into the warning branch instead.
            AdLogHelper.logSdkInit();

            // 加载预加载配置
            PositionConfigRepository.getInstance(SdkCore.getAppContext())
                    .loadPreLoadConfig(new ResultCallback6<PreLoadBean>() {
                        @Override
                        public void onSuccess(PreLoadBean preLoadBean) {
                            // Hands the bean to processPreloadBean through the static forwarder.
                            // The flag stays set on this path.
                            handlePreload(AdPreloader.this, preLoadBean, withCallback);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            // 标记预加载结束
                            getPreloadingFlag(AdPreloader.this).set(false);
                        }
                    });
        } else {
            // 已经在预加载中
            AppLog.logWarn(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 单广告请求预加载
     * @param adRequestChain 广告请求链
     * @return void
     */
    public void preloadWithCallback(AdLoadChain adRequestChain) {
        // 预加载广告位
        preloadSlot(adRequestChain, true);
    }

    /**
     * 获取预加载标志
     * @param preloader 预加载器实例
     * @return 预加载标志
     */
    public static AtomicBoolean getPreloadingFlag(AdPreloader preloader) {
        // Returns the live flag, so the caller can change the preloader's state directly.
        return preloader.isPreloading;
    }
    /**
     * 获取缓存配置列表
     * @param preloader 预加载器实例
     * @return 缓存配置列表
     */
    public static List getCachedConfigs(AdPreloader preloader) {
        // Returns the live cachedConfigs list as a raw List, not a copy. Removals through it
        // change the preloader's state.
        return preloader.cachedConfigs;
    }

    /**
     * 检查并触发预加载
     * @param preloader 预加载器实例
     * @param flag 是否带回调
     * @return void
     */
    public static void scheduleCheck(AdPreloader preloader, boolean flag) {
        // Forwarder used by the load listeners so they reach checkAndTrigger on this instance.
        preloader.checkAndTrigger(flag);
    }
    

    /**
     * 移除加载ID
     * @param preloader 预加载器实例
     * @param id 请求ID
     * @return void
     */
    public static void removeLoading(AdPreloader preloader, String id) {
        preloader.removeLoadingId(id);
    }

    /**
     * 继续预加载队列
     * @param preloader 预加载器实例
     * @param configs 队列配置
     * @param flag 是否带回调
     * @return void
     */
    public static void continueLoading(AdPreloader preloader, List configs, boolean flag) {
        // Forwarder that lets a finished load pull the next config from the same shared list.
        preloader.loadFirstAd(configs, flag);
    }

    /**
     * 处理预加载Bean
     * @param preloader 预加载器实例
     * @param preLoadBean 预加载Bean
     * @param flag 是否带回调
     * @return void
     */
    public static void handlePreload(AdPreloader preloader, PreLoadBean preLoadBean, boolean flag) {
        preloader.processPreloadBean(preLoadBean, flag);
    }

    /**
     * 添加加载ID
     * @param id 广告位ID
     * @return void
     */
    private void addLoadingId(String id) {
        // The write lock is exclusive, so adds never overlap with contains checks.
        lock.writeLock().lock();
        try {
            loadingPosIds.add(id);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 处理预加载Bean
     * @param xx 预加载Bean
     * @param flag 是否带回调
     * @return void
     */
    private void processPreloadBean(PreLoadBean xx, boolean flag) {
        // An uninitialized SDK clears isPreloading before returning, so requestPreload can start
        // over later.
        if (!SdkCore.isInitialized()) {
            AppLog.logWarn(null, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            isPreloading.set(false);
            return;
        }

        // Replaces the default cap before it is used for loadCount. A zero or negative size gives
        // a loadCount of zero or less, so no load starts and checkAndTrigger is not called.
        maxQueueSize = xx.adLoadQueueSize;
        AppLog.logInfo(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) +  maxQueueSize);
        List configs = xx.positionList;
        AppLog.logInfo(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + configs.toString());

        // With no positions there is nothing to wait for, so the queue check runs immediately.
        if (configs.isEmpty()) {
            AppLog.logInfo(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            checkAndTrigger(flag);
            return;
        }

        // loadCount is min(size, maxQueueSize). For example, 5 positions with a cap of 3 give 3
        // chains, and 2 positions with a cap of 3 give 2.
        int loadCount = configs.size() < maxQueueSize ? configs.size() : maxQueueSize;

        for (int i = 0; i < loadCount; i++) {
            // Skipped heads are removed recursively inside loadAd, so an earlier iteration can
            // empty the list before loadCount is reached.
            if (configs.isEmpty()) {
                return;
            }
            // Every branch of loadAd removes its config from the list, so the head is always the
            // next unhandled entry.
            loadAd(configs, (PreLoadBean.AdConfigBean) configs.get(0), flag);
        }
    }

    /**
     * 加载广告
     * @param configs 广告配置列表
     * @param config 广告配置
     * @param flag 是否继续预加载
     * @return void
     */
    private void loadAd(List<PreLoadBean.AdConfigBean> configs, PreLoadBean.AdConfigBean config, boolean flag) {
        final String posId = config.adPosId;
        final String vPosId = config.vAdPosId;
        // A non-empty virtual id takes precedence as the dedupe and cache key. The real posId
        // still goes into AdEvent.
        final String id = TextUtils.isEmpty(vPosId) ? posId : vPosId;

        // The position already has a loader in the default factory. It is dropped and the chain
        // moves straight on to the next head.
        if (AdLoaderPool.getDefaultFactory().hasLoader(id)) {
            AppLog.logInfo(AdPreloader.logTag,
                    l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + posId
                            + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + vPosId);
            // 从列表中移除
            configs.remove(config);

            loadFirstAd(configs,flag);

        } else if (isLoadingId(id)) {
            AppLog.logInfo(AdPreloader.logTag,
                    l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + posId
                            + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + vPosId);
            // 从列表中移除
            configs.remove(config);
            loadFirstAd(configs,flag);
        } else {
            // 开始加载广告
            addLoadingId(id);
            // 加载并缓存广告位
            final AdEvent adParams = new AdEvent(posId);


            // Captures the chosen id for the listener, so callbacks clear exactly the key that
            // addLoadingId set.
            final String loadingId = id;
            // 创建 AdController
            final AdController2 request = new AdController2(
                    SdkCore.getAppContext(),
                    adParams, new AdState(), new EmptyAdListener() {

                        @Override
                        public void onAdFailed(String str) {
                            super.onAdFailed(str);
                            // Failure and success are handled identically: clear the id, drop the
                            // config from cachedConfigs, continue the chain, then check the queue.
                            removeLoading(AdPreloader.this, loadingId);

                            getCachedConfigs(AdPreloader.this).remove(config);
                            AppLog.logInfo(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}),
                                    l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + posId
                                            + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + vPosId);
                            AppLog.logInfo(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}),
                                    l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
                                            + getCachedConfigs(AdPreloader.this).size() +
                                    l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + getCachedConfigs(AdPreloader.this).toString());

                            // Continuing before checking means a chain that starts another load
                            // adds to cachedConfigs first. The queue therefore waits for the last
                            // position.
                            continueLoading(AdPreloader.this, configs, flag);
                            scheduleCheck(AdPreloader.this, flag);
                        }

                        @Override
                        public void onAdLoaded() {
                            // Same order as onAdFailed. The chain advances even when this load
                            // succeeds.
                            super.onAdLoaded();
                            removeLoading(AdPreloader.this, loadingId);

                            getCachedConfigs(AdPreloader.this).remove(config);
                            AppLog.logInfo(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}),
                                    l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + posId
                                            + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + vPosId);
                            AppLog.logInfo(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}),
                                    l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
                                            + getCachedConfigs(AdPreloader.this).size() +
                                            l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + getCachedConfigs(AdPreloader.this).toString());

                            continueLoading(AdPreloader.this, configs, flag);
                            scheduleCheck(AdPreloader.this, flag);
                        }
                    });
            // 将当前广告配置从列表中移除
            configs.remove(config);
            // The config moves from the pending list to cachedConfigs before the load starts. A
            // callback arriving during the start call can then still find it and remove it,
            // leaving cachedConfigs able to reach empty.
            cachedConfigs.add(config);

            // 按是否有虚拟广告位选择加载方式
            if (!TextUtils.isEmpty(vPosId)) {
                request.resetLoadState();
            } else {
                request.markTimeout();
            }
            AppLog.logInfo(AdPreloader.logTag,
                    l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + posId
                            + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + vPosId);
            AppLog.logInfo(AdPreloader.logTag,
                    l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
                            + cachedConfigs.size() + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + cachedConfigs.toString());
        }
    }

    /**
     * 加载第一个广告
     * @param configs 广告配置列表
     * @param flag 是否继续预加载
     * @return void
     */
    private void loadFirstAd(List<PreLoadBean.AdConfigBean> configs, boolean flag) {
        // An empty list ends this chain. No further load starts from it.
        if (!configs.isEmpty()) {
            loadAd(configs, configs.get(0), flag);
        }
    }

    /**
     * 触发预加载队列
     * @return void
     */
    private void triggerQueue() {
        // compareAndSet makes the handoff run once. The value passed is the cap currently in
        // effect.
        if (isQueueing.compareAndSet(false, true)) {
            AppLog.logInfo(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            HighEcpmPreloader.getInstance().startPreloading(maxQueueSize);
        }
    }

    /**
     * 检查是否需要预加载
     * @param flag 是否带回调
     * @return void
     */
    private void checkAndTrigger(boolean flag) {
        // Triggers only with a callback and nothing in flight. For example, with 3 chains and no
        // configs left, the third callback empties cachedConfigs and starts the queue.
        if (flag && cachedConfigs.isEmpty()) {
            triggerQueue();
        } else if (!flag) {
            AppLog.logDebug(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logDebug(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移除加载ID
     * @param id 广告位ID
     * @return void
     */
    private void removeLoadingId(String id) {
        // The exclusive write lock keeps removals from racing adds and contains checks on the
        // HashSet.
        lock.writeLock().lock();
        try {
            loadingPosIds.remove(id);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 判断是否是加载ID
     * @param id 广告位ID
     * @return 是否是加载ID
     */
    private boolean isLoadingId(String id) {
        // The shared read lock lets contains checks run at the same time, while adds and removals
        // wait for the write lock.
        try {
            lock.readLock().lock();
            return loadingPosIds.contains(id);
        } finally {
            lock.readLock().unlock();
        }
    }
}
