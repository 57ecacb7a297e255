/*
 * Loads a Baidu feed ad sized to the app screen width at a 16:9 ratio and keeps the first response
 * the SDK returns. When a bid result is ready it records the response's price, wraps the response
 * in a BaiduNativeAd and tells the listener the ad loaded. showAd later points that wrapper at the
 * given activity and displays it. nativeResponse and adData are filled only by a successful load
 * callback, so showAd, getAdObject and getRawBidObject depend on loadAd having succeeded first.
 * Every failure path calls failLoad and then markLoadFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd3 extends BiddingAdLoader {

    /**
     * Created once per loader with the inherited positionId, so each loadAd call reuses the same
     * manager.
     */
    private final BaiduNativeManager baiduNativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd3(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem configItem, AdListener4 adListener, AdState adPlatformCallback, String adSourceId) {
        super(context, adRequestInfo, configItem, adListener, adPlatformCallback, adSourceId);
        baiduNativeManager = new BaiduNativeManager(context, positionId, true);
    }

    @Override
    public void loadAd() {
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        // The height is the width divided by 16/9. For example, a width of 1080 gives 607.5, which
        // the cast truncates to 607.
        RequestParameters requestParameters = buildRequestParameters()
                .setWidth(appScreenWidth)
                .setHeight((int) (appScreenWidth / (16f / 9f)))
                .build();
        // The app id comes from the global SDK config and is set on every load, before the request
        // is sent.
        baiduNativeManager.setAppSid(SdkCore.getConfig().getAppId());
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int errorCode, String errorMsg) {
                String errorMessage = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                AppLog.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                failLoad(errorMessage);
                markLoadFailed();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled the same way as onNoAd. Nothing is stored and
                // the listener is not notified of a load.
                if (list == null || list.size() == 0) {
                    String noAdError = StringDecoder.decode(new byte[]{}, new byte[]{});
                    failLoad(noAdError);
                    markLoadFailed();
                    return;
                }
                // Only the first response is used, and any others are dropped.
                nativeResponse = list.get(0);
                // The price is parsed from the ECPM level only when a bid result is ready.
                // Otherwise the price value is left as it was.
                if (isBidResultReady()) {
                    double ecpm = parsePrice(nativeResponse.getECPMLevel());
                    setPriceValue(ecpm);
                }
                // The wrapper is built before video preloading starts. The cast on the next line
                // assumes the SDK returns an XAdNativeResponse and would throw ClassCastException
                // otherwise.
                adData = new BaiduNativeAd(context, nativeResponse, adListener);
                ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int errorCode, String errorMsg) {
                String noAdError = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                AppLog.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + noAdError);
                failLoad(noAdError);
                markLoadFailed();
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public boolean isNativeAd() {
        return true;
    }

    @Override
    public Object getRawBidObject() throws Throwable {
        // Reads a named field from the response by reflection. Any reflection failure is thrown to
        // the caller through the declared Throwable.
        return ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void showAd(Activity activity) {
        // Without an ad state or a container there is nowhere to place the view, so the show
        // attempt is reported as a load failure.
        if (adState == null || adState.getContainer() == null) {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLog.logError(logTag, errorMsg);
            failLoad(errorMsg);
            markLoadFailed();
        } else {
            if (adData != null) {
                //设置广告处于的Activity
                if (adData instanceof BaiduNativeAd) {
                    ((BaiduNativeAd) adData).setContext(activity);
                }
                // The listener is replaced by a composite that wraps the original adListener. Its
                // onAdPause only defers to the parent.
                adData.setListener(new CompositeAdListener(adListener, null) {
                    @Override
                    public void onAdPause() {
                        super.onAdPause();
                    }
                });
            }
            //展示广告
            showNativeAd();
        }
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }
}
