/*
 * Requests one native feed ad for a position through BaiduNativeManager and turns the result into
 * adData, choosing a video or non-video wrapper by style type. The feed listener decides the
 * outcome: failures and empty results call failLoad then finishLoad, while a successful load
 * stores the response, records a bid price when ready and notifies adListener. showAd later
 * rebinds the wrapper before displaying it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAdLoader extends BiddingAdLoader {
    /**
     * First response of the latest successful load; null until onNativeLoad runs, and read by
     * getAdObject and getRawBidObject.
     */
    private NativeResponse nativeResponse;
    private BaiduNativeManager nativeManager;

    public BaiduFeedAdLoader(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdListener4 AdLoaderListener, AdState AdApi
            , String positionId) {
        super(context, adRequestInfo, positionConfigItem, AdLoaderListener, AdApi, positionId);
        // The manager is bound to positionId here, so every request from this loader targets the
        // same position.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();

        nativeManager.setAppSid(SdkCore.getConfig().getAppId());  // 设置自定义appSid
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int reason, String message) {
                String error = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLog.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // Failure is reported before the load is finished; onNoAd follows the same order.
                failLoad(error);
                finishLoad();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load and returns before nativeResponse
                // is overwritten.
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    failLoad(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishLoad();
                    return;
                }

                // Only the first response is kept; any further responses are ignored.
                nativeResponse = nativeResponses.get(0);

                // 竞价时先取出价格
                if (isBidResultReady()) {
                    // parsePrice turns the response's ECPM level into the bidding price; when no
                    // bid result is ready, no price is set here.
                    final double price = parsePrice(nativeResponse.getECPMLevel());
                    setPriceValue(price);
                }

                if (nativeResponse.getStyleType() == 37) { // 得到了个视频广告
                    AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The video wrapper also takes the context, and the response is cast to
                    // XAdNativeResponse so its video material can be preloaded.
                    adData = new BaiduNativeAd(context, nativeResponse, adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adData = new BaiduNativeAd2(nativeResponse, adListener);
                }
                // adListener may be null; this success path calls onAdLoaded and not failLoad or
                // finishLoad.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int reason, String message) {
                String error = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLog.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                failLoad(error);
                finishLoad();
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
    public Object getRawBidObject() throws Throwable {
        // The field is read by reflection, which is why this method is declared to throw
        // Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void showAd(Activity activity) {

        if (adData != null) {
            // Only the video wrapper takes the activity as its context; the listener is then
            // swapped for a CompositeAdListener around adListener.
            if (adData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adData).setContext(activity);
            }
            adData.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdPause() {
                    super.onAdPause();
                }
            });
        }
        // Status is set and display starts even when adData is null.
        setStatus(2);
        showNativeAd();
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }
}
