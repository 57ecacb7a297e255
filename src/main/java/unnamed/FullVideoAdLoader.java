/*
 * Loads and shows a full-screen video ad through the SDK's FullScreenVideoAd, on top of the
 * bidding loader base class. loadAd creates the ad with a listener that logs each SDK event and
 * relays most of them to adListener, sets request parameters and app id, then starts the load. The
 * stored ad object is what getAdObject, getRawBidObject and showAd use afterwards, so loadAd has
 * to run before them. Readiness is relayed only once the video download succeeds, and the ECPM
 * price is recorded first when a bid result is ready; load and download failures both go to
 * failLoad and then markLoadFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 全屏视频
 */
public class FullVideoAdLoader extends BiddingAdLoader {

    /**
     * Assigned in loadAd and null until then.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    public FullVideoAdLoader(
            Context context, AdRequestInfo adRequestInfo,
            PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 listener, AdState state, String adTag
    ) {
        super(context, adRequestInfo, positionConfigItem, listener, state, adTag);
    }

    @Override
    public void loadAd() {
        fullScreenVideoAd = new FullScreenVideoAd(context, positionId, new FullScreenVideoAd.FullScreenVideoAdListener() {

            @Override
            public void onAdShow() {
                // The SDK's show event is relayed as onAdRewarded; every relay in this listener is
                // skipped when adListener is null.
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdRewarded();
                }
            }

            @Override
            public void onAdClick() {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The ECPM level string is parsed to a double and stored through setPriceValue
                // only when a bid result is ready, and this happens before onAdLoaded is relayed,
                // so the price is already set by then.
                if (isBidResultReady()) {
                    double ecpm = parsePrice(fullScreenVideoAd.getECPMLevel());
                    setPriceValue(ecpm);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdSkip(float v) {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdFailed(String s) {
                AppLog.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // Both failure paths report a reason through failLoad and then call
                // markLoadFailed, in that order.
                failLoad(s);
                markLoadFailed();
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLog.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The SDK gives no reason for a download failure, so a fixed decoded message is
                // passed to failLoad.
                failLoad(StringDecoder.decode(new byte[]{}, new byte[]{}));
                markLoadFailed();
            }

            @Override
            public void playCompletion() {
                // Full playback of the video is relayed as onAdShown.
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShown();
                }
            }

            @Override
            public void onAdClose(float v) {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdLoaded() {
                // The SDK's own loaded event is only logged; the listener learns the ad is loaded
                // from onVideoDownloadSuccess.
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }, false);
        // Request parameters and the app id are applied after construction but before load, so
        // they take effect for this request.
        fullScreenVideoAd.setRequestParameters(buildRequestParameters().build());
        fullScreenVideoAd.setAppSid(SdkCore.getConfig().getAppId());
        fullScreenVideoAd.load();
    }

    @Override
    public Object getRawBidObject() throws Throwable {
        // Reads a field of the ad object by reflection, then a field of that value, and returns
        // the inner object; any reflection failure propagates as the declared Throwable.
        Object m1 = ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return ReflectUtils.reflect(m1).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getAdObject() {
        return fullScreenVideoAd;
    }

    @Override
    public void showAd(Activity activity) {
        fullScreenVideoAd.show();
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FULL_VIDEO;
    }
}
