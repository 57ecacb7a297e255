package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * 一次广告请求的参数: 广告位, 上下文/Activity, 渲染容器, 监听器与展示选项; 交给广告加载器
 * (AdLoader3/AdController/AdManager3 或 AdProvider 创建的 {@link AdLoader5}) 使用.
 */
public class AdRequestBuilder {
    public Context context;
    public Activity activity;
    /** 广告位 ID */
    public String posId;
    /** 渲染广告的容器 */
    public ViewGroup container;
    public AdListener3 listener;
    /** 附加参数 */
    public JSONObject extras;
    public boolean isLocked;
    public boolean isShowOnLoad;
    public boolean isAutoClose;
    public String adKey;
    public String adMarker;
    public String cacheKey;
    public String scene;
    public String strategyId;
    public boolean forceLoad;
    public boolean fullScreen;
    // app ad provider (s5b3): the caller's own native ad style, rendered by NativeAdRenderer (RewardAdHolder)
    public AdListenerProvider listenerProvider;

    public AdRequestBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public AdRequestBuilder setActivity(Activity activity) {
        this.activity = activity;
        if (context == null) {
            context = activity;
        }
        return this;
    }

    public String getPositionId() {
        return posId;
    }

    public AdRequestBuilder setPositionId(String positionId) {
        this.posId = positionId;
        return this;
    }

    public AdRequestBuilder setPosition(String positionId) {
        return setPositionId(positionId);
    }

    public AdRequestBuilder setPlacementId(String placementId) {
        return setPositionId(placementId);
    }

    public AdRequestBuilder setAdUnitId(String adUnitId) {
        return setPositionId(adUnitId);
    }

    public ViewGroup getAdContainer() {
        return container;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdRequestBuilder setAdContainer(ViewGroup container) {
        return setContainer(container);
    }

    public AdRequestBuilder setBannerContainer(ViewGroup container) {
        return setContainer(container);
    }

    public AdRequestBuilder setAdKey(String adKey) {
        this.adKey = adKey;
        return this;
    }

    public AdRequestBuilder setAdMarker(String adMarker) {
        this.adMarker = adMarker;
        return this;
    }

    public AdRequestBuilder setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public AdRequestBuilder setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public AdRequestBuilder setStrategyId(String strategyId) {
        this.strategyId = strategyId;
        return this;
    }

    public AdRequestBuilder setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
        return this;
    }

    public AdRequestBuilder setListener(AdListener3 listener) {
        this.listener = listener;
        return this;
    }

    public AdRequestBuilder setAdListener(AdListener3 listener) {
        return setListener(listener);
    }

    public AdRequestBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }
}
