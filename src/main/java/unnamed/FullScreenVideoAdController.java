/*
 * Loads and shows a KsAdSDK full-screen video ad as a biddable ad source. handleLoss wraps an ad
 * request in runIfSdkReady; the load callback stores the first returned ad, records its price and
 * tells the listener it loaded, or marks the load failed. showAd later attaches an interaction
 * listener that forwards playback events to the same listener and starts playback, so it does
 * nothing until a load has succeeded. getAdObject reads the SDK's internal ad info from the stored
 * ad by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class FullScreenVideoAdController extends KsBiddingAd {

    /**
     * Set only by a successful load callback; showAd and getAdObject both depend on it.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener;

    public FullScreenVideoAdController(Context context,
                                       AdRequestInfo adRequest,
                                       PositionConfigBean.PositionConfigItem adPosItem,
                                       AdListener4 adLoaderListener,
                                       AdState adState,
                                       String key) {
        super(context, adRequest, adPosItem, adLoaderListener, adState, key);
    }

    private void requestFullScreenAd() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
                markLoadFailed();
                failLoad(code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> ksFullScreenVideoAds) {
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> ksFullScreenVideoAds) {
                AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element all count as a failure; only
                // the first ad is kept when several arrive.
                if (ksFullScreenVideoAds != null && ksFullScreenVideoAds.size() > 0 && ksFullScreenVideoAds.get(0) != null) {
                    fullScreenVideoAd = ksFullScreenVideoAds.get(0);
                    handleRewardExtra(fullScreenVideoAd.getMediaExtraInfo());
                    // The price is the ECPM divided by 100, e.g. an ECPM of 1250 gives 12.5; a
                    // zero or negative ECPM leaves the price as it was.
                    if (fullScreenVideoAd.getECPM() > 0) {
                        setPriceValue(fullScreenVideoAd.getECPM() / 100.00d);
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    markLoadFailed();
                    failLoad(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getAdObject() throws Throwable {
        // Requires a loaded ad: with none, fullScreenVideoAd is null and this throws; a missing
        // field also throws, which the Throwable signature passes to the caller.
        Field field = fullScreenVideoAd.getClass().getDeclaredField(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        return (AdInfo) field.get(fullScreenVideoAd);
    }

    @Override
    public void handleLoss() {
        // The request is asynchronous; its outcome arrives only through the load callbacks in
        // requestFullScreenAd.
        runIfSdkReady(() -> {
            requestFullScreenAd();
        });
    }

    @Override
    public void showAd(final Activity activity) {
        // If there is no ad, the ad is no longer enabled or the activity is null, the call returns
        // without showing or notifying anything.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {
            // The listener is attached before showFullScreenVideoAd so that events from this
            // showing reach adListener.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    // Closing the page reports the video as played and then as closed, in that
                    // order.
                    if (adListener != null) {
                        adListener.onAdVideoPlayed();
                        // 广告关闭
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + what + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + extra);
                }

                @Override
                public void onVideoPlayStart() {
                    AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    // The reward is reported when playback starts, not when it ends.
                    if (adListener != null) {
                        adListener.onAdRewarded();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // 广告展示
                        adListener.onAdShown();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // 激励视频的跳过回调
                        adListener.onSkippedVideo();
                    }
                }
            });
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            // 0 leaves the SDK default, 1 mutes the video
            if (positionConfig.getMuted() != 0) {
                // Any other nonzero value enables sound, e.g. 2 gives setVideoSoundEnable(true).
                playConfig.setVideoSoundEnable(positionConfig.getMuted() != 1);
            }
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bidEcpm);
            fullScreenVideoAd.showFullScreenVideoAd(activity, playConfig);
        }
    }

}
