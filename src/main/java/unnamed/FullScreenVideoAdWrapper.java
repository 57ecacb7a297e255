/*
 * Wraps one full-screen video ad for the bidding flow: getPosId supplies a bidding token,
 * handleLoss loads the ad, and showAd plays it. The load callback stores the ad and an interaction
 * listener in fields, so showAd does nothing until a load has succeeded. Load errors mark the
 * wrapper failed and pass the code and message to failLoad. Playback events go to adListener and
 * the event reporter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 头条全屏视频广告
 */
@Deprecated
public class FullScreenVideoAdWrapper extends AbstractCsjBiddingAd {

    /**
     * Set only in the load callback and null before that, so showAd skips playback until a load
     * succeeds.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Kept so that showAd can attach the same listener again just before showing.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdWrapper(Context context, AdRequestInfo adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adLoaderListener, AdState adState, String adSlotType) {
        super(context, adRequest, positionConfigItem, adLoaderListener, adState, adSlotType);
    }

    @Override
    public String getPosId() {
        //获取竞价token，8 为全屏视频广告类型
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public void handleLoss() {
        // A fresh slot and native loader are built for this request, and the outcome arrives
        // through the callbacks below.
        buildAdNative().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLog.logError(logTag, this + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + positionId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + sourceId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + message);
                // markLoadFailed runs before failLoad, so the failed state is already set when the
                // reason is reported.
                markLoadFailed();
                failLoad(code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + message);
            }

            /**
             * 全屏视频广告加载回调
             *
             * @param ttFullScreenVideoAd 全屏视频广告实例
             */
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                AppLog.logInfo(logTag, this + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + positionId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + sourceId);
                fullScreenVideoAd = ttFullScreenVideoAd;
                // Extra info from the loaded ad is applied before any listener is attached or
                // onAdLoaded fires.
                applyExtraInfo(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AppDownloadListener(FullScreenVideoAdWrapper.this));

                // The listener is built anew for each load, and each event checks adListener for
                // null because no listener may be set.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + positionId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + sourceId);
                        // Showing notifies onAdRewarded and then reports the show with adState's
                        // label, or with an empty label when adState is null.
                        if (adListener != null) {
                            adListener.onAdRewarded();
                        }
                        //上报广告展示
                        AdEventReporter.getInstance(context).reportShow(adState != null ? adState.getLabel() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        // Closing fires two listener events in order: onAdVideoPlayed first, then
                        // onAdClosed.
                        if (adListener != null) {
                            adListener.onAdVideoPlayed();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        // onAdShown is called only when a listener exists, but video completion is
                        // reported either way.
                        if (adListener != null) {
                            adListener.onAdShown();
                        }
                        //上报广告
                        AdEventReporter.getInstance(context).reportVideoComplete();

                    }

                    @Override
                    public void onSkippedVideo() {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };

                // The listener is attached here and again in showAd, so it is in place both after
                // loading and at show time.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onAdLoaded comes last, after the ad and listener are stored, so a caller
                // reacting to it can call showAd.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            // Caching only logs, and the overload taking the ad does nothing, so only
            // onFullScreenVideoAdLoad signals a completed load.
            @Override
            public void onFullScreenVideoCached() {
                AppLog.logInfo(logTag, this + StringCrypt.decrypt(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        return extractResponseJson(fullScreenVideoAd);
    }

    @Override
    public boolean isVideoAd() {
        return true;
    }
    @Override
    public void showAd(Activity activity) {
        // Needs both a loaded ad and a non-null activity; if either is missing, the call is
        // ignored.
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }


}
