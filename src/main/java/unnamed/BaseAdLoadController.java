/*
 * Abstract controller that runs a chained ad load for one position and hands most of its chain
 * decisions to an AdLoadScheduler built around itself. resetState resets the scheduler and passes
 * log tags to it and to dataSource. It then either finishes at once when isAvailable is true, or
 * asks dataSource for items asynchronously. That callback stores the list, gives it to the
 * scheduler as load slots and calls prepareLoad. markDestroyed releases the scheduler and the
 * list. dataSource is dereferenced without a null check, so it must be assigned before resetState
 * runs.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告加载控制器基类
 * <p>
 * 继承自AdChainLoader，实现加载链管理功能：
 * - 通过AdLoadListener管理广告加载操作
 * - 通过AdDataSource获取素材数据
 */
public abstract class BaseAdLoadController extends AdChainLoader {

    //region 字段定义/Field Definitions
    /**
     * 日志标记 - 控制器实现类的日志标签
     */
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 广告位ID（产品规划的广告位标识）
     */
    public String positionId;

    /**
     * 加载监听器 - 管理Loader的具体加载操作
     */
    public final AdLoadListener loadManager;

    /**
     * 广告素材列表 - 当前可用的广告源
     */
    public List<AdLoadHolder> itemList;

    /**
     * 广告异步数据源 - 链构建前提供素材数据
     */
    public AdLoadStrategy dataSource;

    /**
     * 构造函数 - 初始化广告加载控制器
     *
     * @param pageSpec       页面规格
     * @param adPlacement    广告配置
     */
    public BaseAdLoadController(PageSpec pageSpec, final PositionConfigBean adPlacement) {
        super(pageSpec);
        this.aborted = true;
        // The scheduler is created with a reference to this controller, so it can call back into
        // the chain; markDestroyed is where it is destroyed.
        this.loadManager = new AdLoadScheduler(this);
    }

    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onReady() {
        // Only raises the scheduler's loading flag, which isBudgetExceeded later reads through
        // isLoading.
        loadManager.setLoadingFlag();
    }

    /**
     * 开始加载：已有可用广告时直接结束，否则向数据源请求素材列表
     */
    @Override
    public void resetState() {
        AppLog.logDebug(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Setup runs before the skip check, so the scheduler is reset and tagged even when
        // isSkipped returns true.
        setupLoad();
        if (isSkipped()) {
            return;
        }
        // When an ad is already available, the load completes and the controller is destroyed
        // without any request to dataSource.
        if (isAvailable()) {
            AppLog.logWarn(logTag,
                    positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onLoadComplete();
            onDestroy();
            return;
        }
        // The items arrive in a callback, so the chain is built later in onItemsReady rather than
        // inside this call.
        dataSource.requestAds(list -> onItemsReady(list));
    }

    /**
     * 重置调度器并把日志信息传给调度器和数据源
     */
    public void setupLoad() {
        loadManager.reset();
        loadManager.setLogInfo(logTag, logPrefix, getLogTag());
        dataSource.setTag(getLogTag(), logPrefix);
    }

    public boolean isLogEnabled() {
        return AppLog.isDebugEnabled();
    }

    @Override
    public boolean isLoaderReady(AdLoader loader) {
        // A loader counts as ready if the base class says so or if it is marked filtered.
        return super.isLoaderReady(loader) || loader.filtered;
    }

    /**
     * 获取预算资格
     */
    @Override
    public boolean isBudgetExceeded() {
        // True only while the scheduler is loading and more than one ad is wanted; with maxCount 1
        // this is always false.
        return loadManager.isLoading() && maxCount > 1;
    }

    @Override
    public boolean isHigherPriced(AdLoader first, AdLoader second) {
        return loadManager.isPriorityHigher(first, second);
    }

    @Override
    public boolean areEarlierLoadersFinished(AdLoader last) {
        return loadManager.selectAndLoad(last);
    }

    /**
     * 链结束 — 调试模式下输出各加载器的状态后，交给父类处理。
     */
    @Override
    public void onChainEnd() {
        if (isLogEnabled()) {
            AppLog.logDebug(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Walks the linked chain from headLoader through getNext until it reaches null.
            for (AdLoader topLoader = this.headLoader; topLoader != null; topLoader = topLoader.getNext()) {
                String loaderDebugInfo = this.loadManager.describeLoaderState(topLoader);
                AppLog.logDebug(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + topLoader.isValid()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + topLoader.getIndex()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loaderDebugInfo);
            }
            // bestLoader may still be null if no loader won, so its line is logged only when it is
            // set.
            if (this.bestLoader != null) {
                AppLog.logInfo(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.bestLoader.isValid()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.bestLoader.getIndex()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.bestLoader.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppLog.logDebug(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // The base handling runs whether or not debug logging is on.
        super.onChainEnd();
    }

    /**
     * 检查是否有可用的广告资源
     *
     * @return true表示有可用广告，false表示需要新加载
     */
    public abstract boolean isAvailable();

    /**
     * 检查是否没有加载素材
     *
     * @return true表示无素材
     */
    @Override
    public boolean isEmpty() {
        // A null list counts as empty, so a callback that delivers null ends the load in
        // prepareLoad.
        return super.isEmpty() || itemList == null || itemList.size() == 0;
    }

    /**
     * 空实现
     */
    @Override
    public void scheduleLoad() {

    }

    public void onLoadComplete() {

    }

    /**
     * 设置素材列表并触发链构建
     *
     * @param prepared 素材适配列表
     */
    private void onItemsReady(List<AdLoadHolder> prepared) {
        // itemList must be set before prepareLoad, because isEmpty reads it there.
        itemList = prepared;
        loadManager.setLoadSlots(prepared);
        prepareLoad();
    }

    /**
     * 素材就绪后开始加载；无素材时直接结束
     */
    public void prepareLoad() {
        // The data source callback can arrive after the controller was destroyed; in that case
        // nothing is built.
        if (destroyed) {
            return;
        }
        // Old loaders are cleared before the empty check, so an empty result leaves no stale
        // loaders behind.
        loaders.clear();
        if (this.isEmpty()) {
            // 过滤后无可用素材，无需加载。
            AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            onDestroy();
            return;
        }
        logBuffer.append(positionId).append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        loadManager.retryLoad();
        // The head loader is recorded in the cache only after the scheduler has started loading.
        cache.primaryLoader = headLoader;
    }

    /**
     * 是否为预加载广告位（决定素材数据源的加载方式）
     */
    public abstract boolean isPreloadable();

    @Override
    public void loadFromNetwork(AdLoader adLoader) {
        // 先通知加载调度器，再执行基类
        loadManager.onLoaderFinished(adLoader, false);
        // The scheduler is told about the loader before the base handling and gets it queued
        // after; false marks a network load and true marks a cache load.
        super.loadFromNetwork(adLoader);
        loadManager.enqueueLoader(adLoader, false);
    }

    @Override
    public void loadFromCache(AdLoader adLoader) {
        loadManager.onLoaderFinished(adLoader, true);
        super.loadFromCache(adLoader);
        loadManager.enqueueLoader(adLoader, true);
    }

    /**
     * 上报容量：有效广告数未达到上限时继续加载。
     *
     * @param loader 触发容量报告的 AdLoader
     */
    @Override
    public void reportCapacity(AdLoader loader) {
        // Example: with count 2 and maxCount 3, the scheduler receives onLoadError with 2 so
        // loading continues. With count 3 and maxCount 3, only a log line is written. When the
        // chain is invalid, nothing happens.
        if (requestConfig.getCount() < maxCount && isChainValid()) {
            AppLog.logInfoBlock(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + requestConfig.getCount()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            loadManager.onLoadError(loader, requestConfig.getCount());
        } else if (isChainValid() && maxCount > 1 && requestConfig.getCount() >= maxCount) {
            AppLog.logInfoBlock(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + requestConfig.getCount()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isChainValid() && maxCount <= 1) {
            AppLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否跳过广告加载
     *
     * @return true表示跳过加载
     */
    public boolean isSkipped() {
        // Loading is never skipped here; subclasses can override this to stop resetState right
        // after setup.
        return false;
    }

    /**
     * 空实现
     */
    @Override
    public void releaseHead(boolean reportOn) {

    }

    /**
     * 释放加载调度器和素材列表
     */
    @Override
    public void markDestroyed() {
        // The base teardown runs first, then the scheduler is released. Nulling itemList makes
        // isEmpty return true from then on.
        super.markDestroyed();
        loadManager.destroy();
        this.itemList = null;
    }
}
