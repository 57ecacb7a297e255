/*
 * Loads one Baidu express feed ad through BaiduNativeManager, renders it, and later attaches its
 * view to the container held by adState. loadAd keeps the first response in expressResponse,
 * records its price when isBidResultReady is true, installs an interaction listener, then calls
 * render. adListener hears onAdLoaded only after rendering succeeds, not when the network load
 * returns. Each failure (request error, no fill, empty list, render failure) calls failLoad and
 * then notifyLoadFailed. showAd, getAdObject and getRawBidObject all read expressResponse, so they
 * depend on a completed load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduExpressAdLoader extends BiddingAdLoader {
    /**
     * Style type checked in showAd; responses of this type get three quarters of the screen width
     * instead of the full parent width.
     */
    private static final int EXPRESS_STYLE_TYPE = 41;
    /**
     * Built once per loader from the inherited positionId, so each instance requests ads for a
     * single position.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Assigned only in onNativeLoad, and stays null until a non-empty response list arrives.
     */
    private ExpressResponse expressResponse;
    
    public BaiduExpressAdLoader(Context context, AdRequestInfo requestInfo,
                                PositionConfigBean.PositionConfigItem position,
                                AdListener4 listener, AdState callback, String adSourceId) {
        super(context, requestInfo, position, listener, callback, adSourceId);
        // positionId is a superclass field, so it has to be set by the super constructor before
        // this line runs.
        nativeManager = new BaiduNativeManager(context, positionId);
    }
    
    @Override
    public void loadAd() {
        // 创建广告加载参数
        final RequestParameters requestParams = buildRequestParameters()
                .build();
        
        // 设置应用ID
        nativeManager.setAppSid(SdkCore.getConfig().getAppId());
        
        // loadAd returns nothing; the outcome is reported only through the callbacks of this
        // listener.
        nativeManager.loadExpressAd(requestParams, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onLpClosed() {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
            
            @Override
            public void onNativeFail(int errorCode, String errorMessage) {
                // Error text is the code, a separator and the message, in the same form as in
                // onAdRenderFail and onNoAd.
                String errorInfo = errorCode + StringCrypt.decode(new byte[]{}, new byte[]{})
                        + errorMessage;
                AppLog.logError(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + errorInfo);
                failLoad(errorInfo);
                notifyLoadFailed();
            }
            
            @Override
            public void onNativeLoad(List<ExpressResponse> expressResponses) {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a failure because there is no response to
                // render.
                if (expressResponses == null || expressResponses.size() == 0) {
                    failLoad(StringCrypt.decode(new byte[]{}, new byte[]{}));
                    notifyLoadFailed();
                    return;
                }
                
                // 保存响应对象并设置价格
                expressResponse = expressResponses.get(0);
                // 如果需要竞价，设置价格
                if (isBidResultReady()) {
                    // parsePrice turns the SDK's ECPM level string into a number; when
                    // isBidResultReady is false, no price is set here.
                    double price = parsePrice(expressResponse.getECPMLevel());
                    setPriceValue(price);
                }
                
                // 设置交互监听器
                expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        AppLog.logError(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
                        // adListener may be null, so every forward to it is guarded.
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }
                    
                    @Override
                    public void onAdExposed() {
                        AppLog.logError(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShown();
                        }
                    }
                    
                    @Override
                    public void onAdRenderFail(View adView, String failReason, int errorCode) {
                        String errorInfo = errorCode + StringCrypt.decode(new byte[]{}, new byte[]{})
                                + failReason;
                        AppLog.logError(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + errorInfo);
                        // A render failure after a successful network load is still reported as a
                        // load failure, so onAdLoaded is never reached for this response.
                        failLoad(errorInfo);
                        notifyLoadFailed();
                    }
                    
                    @Override
                    public void onAdRenderSuccess(View adView, float viewWidth, float viewHeight) {
                        AppLog.logError(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) +
                                viewWidth + StringCrypt.decode(new byte[]{}, new byte[]{}) + viewHeight);
                        if (adListener != null) {
                            // Loaded is signalled here, after rendering, so listeners learn of the
                            // ad only once its view exists.
                            adListener.onAdLoaded();
                        }
                    }
                    
                    @Override
                    public void onAdUnionClick() {
                        // Union clicks are only logged and are not forwarded to adListener.
                        AppLog.logError(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
                    }
                });
                
                // 渲染广告
                expressResponse.render();
            }
            
            @Override
            public void onNoAd(int errorCode, String errorMessage) {
                String errorInfo = errorCode + StringCrypt.decode(new byte[]{}, new byte[]{})
                        + errorMessage;
                AppLog.logError(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + errorInfo);
                failLoad(errorInfo);
                notifyLoadFailed();
            }
            
            @Override
            public void onVideoDownloadFailed() {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
            
            @Override
            public void onVideoDownloadSuccess() {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
        });
    }
    
    @Override
    public Object getAdObject() {
        // Returns null until onNativeLoad stores a response.
        return expressResponse;
    }
    
    @Override
    public void showAd(Activity activity) {
        // 检查广告是否可用
        if (expressResponse == null || !expressResponse.isAdAvailable()) {
            // Problems found at show time are reported through notifyLoadFailed with code -100.
            notifyLoadFailed(-100, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // 获取广告视图
        View adBodyView = expressResponse.getExpressAdView();
        
        // Both the container and the rendered view are required, and they are checked before any
        // layout or binding work.
        if (adState.getContainer() == null || adBodyView == null) {
            notifyLoadFailed(-100, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // 创建布局参数
        ViewGroup.LayoutParams layoutParams;
        // Example: on a screen 1080 pixels wide, style 41 gets a width of 1080 * 3 / 4 = 810
        // pixels, with integer division truncating.
        if (expressResponse.getStyleType() == EXPRESS_STYLE_TYPE) {
            layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        
        // 绑定交互Activity并添加到容器
        expressResponse.bindInteractionActivity(activity);
        // addView throws if adBodyView already has a parent, so a second showAd with the same
        // response fails at this line.
        adState.getContainer().addView(adBodyView, layoutParams);
    }
    
    @Override
    public AdSourceType getSourceType() {
        // Reports the feed source type, which matches the express feed format loaded here.
        return AdSourceType.FEED;
    }
    
    @Override
    public Object getRawBidObject() throws Throwable {
        // Reads a field of the response by reflection; the Throwable in the signature covers the
        // case where ReflectUtils cannot find or read that field.
        return ReflectUtils.reflect(expressResponse)
                .field(StringCrypt.decode(new byte[]{}, new byte[]{})).get();
    }
}
