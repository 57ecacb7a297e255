/*
 * Drives one ad position's load on top of BaseAdLoadController. The constructor registers the
 * position with LoadManager and builds an AdListPresenter as its data source. isSkipped first
 * tries requestAd. That call either queues a one-shot delayed callback with AdApiClient2 or
 * answers at once from the runtime position cache. The result then sets the request's position
 * flag, and onLoadComplete forwards adResult to the request.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAdPresenter extends BaseAdLoadController {

    /**
     * Field initializers run after the super constructor, so adType here is the value the base
     * class set; getLogTag returns this key.
     */
    public final String platformKey = StringCrypt.decode(new byte[]{}, new byte[]{}) + adType;

    public final PositionConfigBean positionConfig;
    /** 广告结果*/
    public AdLogger.BidInfo adResult;

    public AbstractAdPresenter(PageSpec pageSpec, PositionConfigBean positionConfigBean) {
        super(pageSpec, positionConfigBean);
        // positionId is assigned before LoadManager.register so the registration sees this id.
        this.positionId = StringCrypt.decode(new byte[]{}, new byte[]{});
        this.positionConfig = positionConfigBean;
        LoadManager.register(positionId);
        // isPreloadable() runs during construction, so a subclass override sees its own fields
        // still at default values.
        this.dataSource = new AdListPresenter(this, positionConfigBean, pageSpec, isPreloadable());
    }

    /**
     * The result goes to the callback first and only then is state reset, so handleLoadResult
     * reads the state before it is cleared.
     */
    private void deliverAndReset(ResultCallback9<Boolean> callback, Boolean loaded) {
        callback.accept(loaded);
        resetState();
    }

    private void handleLoadResult(Boolean loaded) {
        // Visibility comes from AdLogger.shouldShow over timeout, currency and the source type.
        setAdVisible(AdLogger.shouldShow(timeout, currency, getSourceType()));
        onLoadComplete();
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public boolean isSkipped() {
        // When requestAd takes the load path it returns true, a zero-price result in the current
        // currency is recorded and the position counts as skipped; otherwise the base class
        // decides.
        if (requestAd()) {
            adResult = AdLogger.BidInfo.of(currency, 0.0, 0.0, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        return super.isSkipped();
    }

    @Override
    public void onLoadComplete() {
        // 通知广告结果
        if (getRequest() != null) {
            // adResult may still be null here if isSkipped never set it.
            getRequest().applyPositionConfig(slotId, adResult);
        }
    }

    @Override
    public void markDestroyed() {
        super.markDestroyed();
    }

    private void setAdVisible(boolean visible) {
        if (getRequest() != null) {
            getRequest().setPositionFlag(slotId, visible);
        }
    }

    // 各平台初始出价均为 0
    private Map<String, Double> createPlatformWeights() {
        Map<String, Double> priceMap = new HashMap<>();
        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem bean : positionConfig.getAdConfig()) {
                priceMap.put(bean.getAdPlatform(), 0.0);
            }
        }
        return priceMap;
    }

    @Override
    public boolean isAvailable() {
        // True when there are no bid results or every stored value is null, with a warning logged
        // in the latter case. For example, {a:null, b:null} gives true and {a:null, b:info} gives
        // false.
        if (bidResults != null && bidResults.size() != 0) {
            boolean isExpired = true;
            for (AdLogger.BidInfo bean : bidResults.values()) {
                if (bean != null) {
                    isExpired = false;
                    break;
                }
            }
            if (isExpired) {
                AppLog.logWarn(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
            return isExpired;
        }
        return true;
    }

    public boolean requestAd() {
        // Acts only when the fallback is not loaded, timeout equals 1 and caching is off;
        // otherwise nothing runs and false is returned.
        if (!isFallbackLoaded() && timeout == 1 && !cacheEnabled) {
            AppLog.logInfo(logTag,
                    logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}));
            ResultCallback9<Boolean> callback
                    = (loaded) -> handleLoadResult(loaded);
            Document positionCache = PositionCacheStore.getRuntimeState();
            // With no runtime cache and an idle client, the result arrives later through the
            // queued task, and true tells isSkipped to skip now.
            if (positionCache == null && !AdApiClient2.getInstance().isBusy()) {
                ResultCallback9<Boolean> callbackWrapper
                        = (loaded) -> deliverAndReset(callback, loaded);
                // 注册一次性回调，完成后从客户端移除
                DelayedCallback<Boolean> retryTask
                        = new DelayedCallback<>(new OnceCallback<>(callbackWrapper), 60, false);
                // The done hook removes the finished task from the client's pending list.
                retryTask.setOnDoneCallback(() -> {
                    AdApiClient2.getInstance().removePending(retryTask);
                });
                AdApiClient2.getInstance().addPending(retryTask);
                return true;
            }
            // The callback runs synchronously with true only if a cache document exists, and false
            // is returned.
            callback.accept(positionCache != null);
        }
        return false;
    }

    @Override
    public String getLogTag() {
        return platformKey;
    }
}
