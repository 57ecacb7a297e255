/*
 * Runs one bidding round for an ad slot. It gathers the best price per source from the loader
 * chain and sends a bid request through PositionConfigRepository with itself as listener. The
 * reply races a 5-second timeout posted on the controller's message handler. A reply with a
 * non-empty config goes to the parent BaseAd, while a failure, an empty reply or the timeout marks
 * the round failed. Every outcome ends in onResume, which either resets the parent controller or
 * schedules the next load or show. The requestStarted flag lets onExpose start the round at most
 * once, whether it is reached from onPause or from the task returned by getExposeTask.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载任务实现类，负责竞价请求、超时处理以及后续的加载或展示流程
 */
public class AdLoadTask implements AdViewLifecycle, AdPositionListener {
    // 竞价请求开始时间
    private long requestStartTime;

    // 竞价请求超时时间（毫秒）
    public static final int TIMEOUT_MS = 5000;

    // 标记请求是否已经开始（防止重复发起）
    private final AtomicBoolean requestStarted;


    // 日志标签
    private final String logTag;

    // 广告控制器
    private final AdController2 adConfigHolder;
    // 广告请求状态
    private final AdLoadController2 requestState;

    // 超时任务
    private final Runnable timeoutRunnable;
    // 日志前缀
    private String logPrefix;
    /**
     * Set once the timeout runnable has fired; onSuccess and onFailure cancel the runnable first
     * and then check this flag, so a reply arriving after the timeout is dropped.
     */
    private volatile boolean timedOut;

    /**
     * 构造函数
     *
     * @param controller 广告控制器基类实例
     */
    public AdLoadTask(AdLoadController2 controller) {
        requestState = controller;
        logTag = controller.logTag;

        // adConfigHolder is the request's controller, kept beside the request state; onFailure
        // null-checks it before reporting.
        adConfigHolder = controller.request;
        requestStarted = new AtomicBoolean(false);
        timedOut = false;
        // One Runnable instance is kept so that the same object passed to postDelayed can later be
        // passed to removeCallbacks; a new lambda on each use could not be cancelled.
        timeoutRunnable = this::onBidWaitTimeout;
    }

    /**
     * 竞价结果是否已就绪
     *
     * @return 是否已就绪
     */
    private boolean isBidReady() {
        return bidReady;
    }

    // 竞价结果是否已就绪
    private volatile boolean bidReady;

    /**
     * 标记竞价流程失败
     */
    private void markFailed() {
        // Sets both aborted2 and bidEnabled on the shared request state, so later scheduling steps
        // see this round as failed.
        requestState.aborted2 = true;
        requestState.bidEnabled = true;
    }

    private String toJsonString(Map<?, ?> map) {
        // Serialises only when debug logging is on, so release builds skip the JSON work; a null
        // map or disabled logging yields the initial empty result.
        if (map != null && AppLog.isDebugEnabled()) {
            return JSON.toJSONString(map);
        }

        return "";
    }

    /**
     * 收集渠道ECPM
     *
     * @return 渠道ECPM
     */
    private Map<String, Double> collectBidPrices() {
        Map<String, Double> prices = new HashMap<>();

        // 遍历链表收集最高价（每个渠道仅保留最高价）
        double top = 0;
        String topLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Walks the singly linked loader chain from headLoader, following getNext until null.
        AdLoader adLoader = requestState.headLoader;
        while (adLoader != null) {
            // Only loaders that have finished, whether they loaded an ad or not, contribute a
            // price.
            if (adLoader.isLoaded() || adLoader.isLoadFinished()) {
                // 使用渠道名字作为可读的标识
                String label = adLoader.getAdSource().getSourceType();
                // 没有价格时记为 -1
                double itemPrice = -1;
                // A loader without a price value is recorded as -1, so it never beats a real price
                // below.
                itemPrice = adLoader.getPriceValue() != null ? adLoader.getEcpm() : -1;

                // Keeps the highest price per source: for example, prices 3.0 then 5.0 for one
                // source leave 5.0, and a later 4.0 does not replace it.
                if (!prices.containsKey(label)) {
                    prices.put(label, itemPrice);
                } else {
                    double prevPrice = -1;
                    Double prevPriceObj = prices.get(label);
                    if (prevPriceObj != null) {
                        prevPrice = prevPriceObj;
                    }

                    if (itemPrice > prevPrice) {
                        prices.put(label, itemPrice);
                    }
                }

                // 统计最高价
                if (itemPrice > top) {
                    // Because top starts at 0, a price of -1 or 0 never becomes the best; if no
                    // loader prices above zero, 0 is reported with the initial label.
                    top = itemPrice;
                    topLabel = label;
                }
            }

            adLoader = adLoader.getNext();
        }


        // 上报当前最高价
        reportBestPrice(top, topLabel, requestState.slotId);

        return prices;
    }

    /**
     * 上报最高价
     *
     * @param ecpm ecpm
     * @param label 渠道
     * @param vAdPosId 广告位ID
     */
    private void reportBestPrice(double ecpm, String label, String vAdPosId) {
        // A ControllerBridge is built on each call to push the best price for this slot to the
        // controller.
        new AdController2.ControllerBridge(adConfigHolder).updateEcpm(ecpm, label, vAdPosId);
    }

    /**
     * 超时监听
     */
    private void onBidWaitTimeout() {
        // 竞价超时，则主动返回
        onFailure(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The flag is set only after onFailure returns, so the failure raised by the timeout
        // itself still reports and calls onResume; only later replies are ignored.
        timedOut = true;
    }

    // 广告曝光任务
    private void onTimeout() {
        // forceShow tells the request state that exposure was forced by timing out; onExpose then
        // starts the bid only if no earlier caller did.
        requestState.forceShow = true; // 标记曝光已超时
        AppLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 确保只调用一次
        onExpose();
    }

    /**
     * Common join point after success, failure or timeout; the next step is chosen from bidReady
     * and parentController.
     */
    @Override
    public void onResume() {
        // With a parent controller and a successful bid, the parent is reset and nothing else is
        // scheduled here.
        if (requestState.parentController != null && isBidReady()) {
            AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestState.parentController.resetState();
            return;
        }

        if (!isBidReady()) {
            // 竞价未就绪
            AppLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // 竞价已就绪，但当前广告为空
            AppLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 标记没有可用加载器
        requestState.fallbackLoaded = false;
        // 标记竞价失败
        markFailed();

        // 根据状态选择继续加载或展示
        if (requestState.sortEnabled) {
            // 立即触发加载
            requestState.scheduleLoad();
        } else {
            // With sortEnabled off, the flow moves straight to showing instead of loading more.
            requestState.scheduleShow();
        }
    }

    /**
     * Unlike onResume, this does not mark the round failed; it only checks for a usable loader and
     * always schedules a load.
     */
    @Override
    public void onDestroy() {
        // 检查缓存状态
        AdLoader loader = requestState.pickBestLoader();
        // fallbackLoaded records whether pickBestLoader found a loader; when it found none, the
        // head loader is released before loading continues.
        requestState.fallbackLoaded = loader != null;
        // 没有可用加载器
        if (!requestState.fallbackLoaded) {
            // 释放广告资源
            requestState.releaseHead(true);
        }

        // 继续加载流程
        requestState.scheduleLoad();
    }

    @Override
    public boolean isVisible() {
        // Copies the log prefix from the request state; every later log line in this class
        // prepends it.
        logPrefix = requestState.logPrefix;

        // 判断是否拿到了广告
        if (requestState.parentController == null) {
            // 直接失败
            markFailed();
        }

        AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 请求已完成时不再发起竞价
        if (requestState.isEmpty()) {
            // An empty request state ends the round at once: it is marked failed, onResume runs
            // synchronously, and false tells the caller not to go on.
            AppLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 标记竞价失败
            markFailed();

            // 回调不需要延时，立即触发
            onResume();

            return false;
        }

        // true lets the caller go on to exposure and the bid request.
        return true;
    }

    /**
     * 发送竞价请求
     *
     * @param prices   广告ECPM信息
     * @param listener 广告回调监听
     */
    public void sendBidRequest(Map<String, Double> prices, AdPositionListener listener) {
        // The price map is logged only in debug mode.
        if (SdkCore.isDebugMode()) {
            AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + toJsonString(prices));
        }

        // 创建 AdRequestParams2
        AdInfo4 params = AdInfo4.builder()
                .withUnitId(AdController2.getAdType(requestState.request))
                .withSourceName(requestState.adType)
                .withImageUrl(requestState.slotId)
                .withIndex(requestState.getSourceType())
                .withPrice(requestState.request.getEcpmValue())//参数来源于controller
                .withPriority(requestState.request.getPositionType())
                .withType(AdInfo4.TYPE_ONE)
                .withPrices(prices)
                .withCallback(listener)
                .build();
        // The start time is taken just before the hand-off, so the cost measured in onSuccess and
        // the time in the failure event cover the whole request and wait.
        requestStartTime = SystemClock.uptimeMillis();
        // The repository delivers the outcome to the listener passed in, which is this task when
        // sent from onExpose.
        PositionConfigRepository.getInstance(requestState.context).loadPosition(params);
    }

    @Override
    public void onPause() {
        // 防止重复触发
        if (!requestState.destroyed2) {
            // destroyed2 works as a once-only latch, so a repeated onPause does nothing.
            requestState.destroyed2 = true;

            AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onExpose();
        }
    }

    /**
     * 竞价失败回调
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    @Override
    public void onFailure(int code, String msg) {
        AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

        // 已经超时返回了，不用再处理
        requestState.messageHandler.removeCallbacks(timeoutRunnable);
        // The pending timeout is removed before timedOut is checked, so a reply that arrives in
        // time stops it from firing.
        if (timedOut) {
            return;
        }

        // 如果广告控制器为空或忙碌，直接返回
        if (adConfigHolder == null ||
                adConfigHolder.isBusy()) {
            // A null or busy controller skips both the report and onResume for this failure.
            return;
        }

        // end becomes the event's start time, while requestStartTime keeps the moment the bid was
        // sent.
        long end = SystemClock.uptimeMillis();
        // 发送竞价失败日志
        EventData event = new EventData();
        event.setLoaderId(adConfigHolder.hashCode());
        event.setVAdPosId(requestState.slotId);
        event.setOriginalAdUnitId(adConfigHolder.getOriginalAdUnitId());
        event.setRequestStartTime(requestStartTime);
        event.setStartTime(end);
        event.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setStgId(code);
        event.setErrorMessage(msg);
        event.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setStateFlags(adConfigHolder.getStateFlagsBinary());
        // The auto strategy type is the fixed value 4 for this report.
        event.setAutoStrategyType(4);

        EventReporter4.reportSummary(event);

        // 恢复
        onResume();
    }

    /**
     * 竞价成功回调
     *
     * @param result 广告配置Bean
     */
    @Override
    public void onSuccess(PositionConfigBean result) {
        AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 已经超时返回了，不用再处理
        requestState.messageHandler.removeCallbacks(timeoutRunnable);
        // A reply after the timeout is logged and dropped, because onResume already ran for this
        // round.
        if (timedOut) {
            AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 检查返回参数无效，无价
        if (result == null ||
                result.getAdConfig() == null ||
                result.getAdConfig().size() == 0) {
            AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null result or a missing or empty ad config becomes a failure with code -500,
            // which reports and resumes as other failures do.
            onFailure(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));

            return;
        }

        // 当前广告类型不匹配
        if (!(requestState.parentController instanceof BaseAd)) {
            AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The config can only be handed to a BaseAd parent, so any other parent type counts as
            // a failure too.
            onFailure(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // bidReady is set before onResume runs, so that onResume takes its parent-reset branch.
        AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 标记竞价结果已就绪
        bidReady = true;

        // 计算竞价请求耗时
        long end = SystemClock.uptimeMillis();
        // For example, a request sent at uptime 10000 ms and answered at 10800 ms reports 800.
        long timeCost = end - requestStartTime;
        BaseAd baseAd = (BaseAd) requestState.parentController;
        // 上报竞价耗时
        baseAd.reportTimeout(timeCost);
        // 设置广告配置
        baseAd.setPositionConfig(result);
        // 继续执行恢复流程
        onResume();
    }

    /**
     * Prices are collected before the timeout is posted, and the timeout is posted before the
     * request is sent, so even an immediate reply finds a runnable to cancel.
     */
    @Override
    public void onExpose() {
        // 如果已经请求过，则停止请求
        if (!requestStarted.compareAndSet(false, true)) {
            // compareAndSet lets exactly one caller start the bid, even if onPause and the expose
            // task run close together.
            return;
        }

        // 收集竞价信息
        Map<String, Double> prices = collectBidPrices();

        // 标记加载器开始加载
        new AdController2.ControllerBridge(requestState.request).startLoading();

        // 启动超时计时
        requestState.messageHandler.postDelayed(timeoutRunnable, TIMEOUT_MS);

        // 发送竞价请求
        sendBidRequest(prices, this);
    }

    @Override
    public Runnable getExposeTask() {
        // Returns a new Runnable on each call; running it goes through onTimeout and then
        // onExpose.
        return () -> onTimeout();
    }
}
