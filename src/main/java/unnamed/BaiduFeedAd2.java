/*
 * Loads one Baidu feed ad through BaiduNativeManager and wraps it for display. loadAd sizes the
 * request to the container width when known and keeps the first returned response. It sets a price
 * when a bid result is ready, wraps the response in BaiduNativeAd (style 37, with video
 * preloading) or BaiduNativeAd2, and then notifies adListener. Every failure callback calls
 * failLoad and then markLoadFailed. showAd is meant to follow a successful load. Before that,
 * adData and nativeResponse are still null, so getAdObject returns null and showAd skips the
 * listener setup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd2 extends BiddingAdLoader {

    private BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem configItem, AdListener4 listener, AdState stateTracker, String sdkNameTag) {
        super(context, requestInfo, configItem, listener, stateTracker, sdkNameTag);
        // One manager is built per loader, bound to the positionId held by the base class, and
        // reused by every loadAd call.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void loadAd() {
        RequestParameters.Builder paramBuilder = buildRequestParameters();

        if (adState != null) {
            ViewGroup container = adState.getContainer();
            if (container != null) {
                int adWidth = container.getWidth();
                // A container that has not been laid out yet reports width 0, so the width is only
                // set when it is positive. Otherwise the SDK's default width applies.
                if (adWidth > 0) {
                    paramBuilder.setWidth(adWidth);
                }
            }
        }

        BaiduNativeManager.FeedAdListener loadListener = new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> responses) {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure, handled the same way as onNativeFail
                // and onNoAd.
                if (responses == null || responses.size() == 0) {
                    // 返回为空.
                    failLoad(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    markLoadFailed();
                    return;
                }
                // Only the first response is kept; any further responses in the list are ignored.
                nativeResponse = responses.get(0);
                // The price is set only once the bid result is ready, converted from the
                // response's ECPM level by parsePrice.
                if (isBidResultReady()) {
                    setPriceValue(parsePrice(nativeResponse.getECPMLevel()));
                }
                // style type 37 gets its video material preloaded
                if (nativeResponse.getStyleType() == 37) {
                    AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adData = new BaiduNativeAd(context, nativeResponse, adListener);
                    // The cast relies on style-37 responses being XAdNativeResponse instances; any
                    // other type would throw a ClassCastException here.
                    XAdNativeResponse xResponse = (XAdNativeResponse)nativeResponse;
                    xResponse.preloadVideoMaterial();
                } else {
                    AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adData = new BaiduNativeAd2(nativeResponse, adListener);
                }
                // The listener is optional, so loading still completes silently when it is null.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpClosed() {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                String errorMessage = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLog.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                failLoad(errorMessage);
                markLoadFailed();
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                String errorMessage = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLog.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                failLoad(errorMessage);
                markLoadFailed();
            }
        };

        // The app id is read from SdkCore's config and applied before each request.
        nativeManager.setAppSid(SdkCore.getConfig().getAppId());
        nativeManager.loadFeedAd(paramBuilder.build(), loadListener);
    }

    @Override
    public Object getRawBidObject() throws Throwable {
        // Reads a named field of the stored response by reflection rather than through the SDK's
        // API. The declared Throwable leaves failures to the caller.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void showAd(Activity activity) {
        if (adData != null) {
            // Only BaiduNativeAd needs the showing activity as its context; BaiduNativeAd2 is
            // shown without it.
            if (adData instanceof BaiduNativeAd) {
                BaiduNativeAd baiduNativeAd = (BaiduNativeAd)(adData);
                baiduNativeAd.setContext(activity);
            }
            // 设置填充后的广告监听器.
            adData.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdPause() {
                    super.onAdPause();
                }
            });
        }

        showNativeAd();
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }
}
