/*
 * Adapts a full-screen video ad from the imported ad SDK to the app's bidding ad base class.
 * handleLoss requests the ad. On success it stores the ad, applies its media extra info, attaches
 * a download listener and builds an interaction listener that forwards show, click, skip, close
 * and completion events to adListener and AdEventReporter, then reports onAdLoaded. On failure it
 * marks the load failed and passes on the error. showAd does nothing until a load has succeeded,
 * and release drops the stored ad after the base class releases.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdapter2 extends AbstractCsjBiddingAd {


    /**
     * Set only by the successful load callback and cleared by release; showAd and getAdObject both
     * read it.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built on each successful load and kept so showAd can bind the same callbacks again just
     * before display.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;


    public FullScreenVideoAdapter2(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem config, AdListener4 adListener, AdState adState, String logTag) {

        super(context, adRequestInfo, config, adListener, adState, logTag);
    }

    @Override
    public String getPosId() {
        // Returns a bidding token from the SDK's ad manager for the slot built by the base class,
        // not a fixed placement id.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(),true,8);
    }

    @Override
    public void release() {
        super.release();
        if (fullScreenVideoAd != null){
            fullScreenVideoAd = null;
        }
    }

    @Override
    public void handleLoss() {
        TTAdNative csjAdApi = buildAdNative();
        // Load results reach this adapter only through the listener below, which fills
        // fullScreenVideoAd and notifies adListener.
        csjAdApi.loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                AppLog.logError(logTag, toString() + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + positionId
                        + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + sourceId
                        + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + i
                        + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + s);
                // The state is marked failed before listeners are notified, and the notified
                // message joins the SDK error code i and text s around a separator string.
                markLoadFailed();
                notifyLoadFailed(i + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                AppLog.logInfo(logTag, toString() + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + positionId
                        + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + sourceId);
                // Stored first so applyExtraInfo, the listener setup below and any later showAd
                // all work on this ad.
                fullScreenVideoAd = ttFullScreenVideoAd;
                applyExtraInfo(fullScreenVideoAd.getMediaExtraInfo());
                // 设置应用下载回调
                fullScreenVideoAd.setDownloadListener(new AppDownloadListener(FullScreenVideoAdapter2.this));
                // 设置点击监听
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        AppLog.logInfo(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                        // Closing reports a played video and then a close to the listener, in that
                        // order.
                        if (adListener != null) {
                            adListener.onAdVideoPlayed();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        AppLog.logInfo(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + positionId
                                + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + sourceId);
                        if (adListener != null) {
                            adListener.onAdRewarded();
                        }
                        // A null adState sends an empty label rather than failing.
                        AdEventReporter.getInstance(context).reportShow(adState == null ? "" : adState.getLabel());
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AppLog.logInfo(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        AppLog.logInfo(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AppLog.logInfo(logTag, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShown();
                        }
                        // Completion is sent to AdEventReporter even when no adListener is set.
                        AdEventReporter.getInstance(context).reportVideoComplete();
                    }
                };
                // 开始绑定
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onAdLoaded fires only after the interaction listener is bound, so a show started
                // from this callback already has its callbacks in place.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                // The cached callback without arguments only logs; the overload below ignores its
                // ad.
                AppLog.logInfo(logTag, toString() + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        });
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        // fullScreenVideoAd is null before a successful load and after release, so this hands null
        // to extractResponseJson in those cases.
        return extractResponseJson(fullScreenVideoAd);
    }

    @Override
    public void showAd(Activity activityTopLevel) {
        // Returns silently with no ad loaded, after release, or without an activity, so callers
        // get no error signal.
        if (fullScreenVideoAd == null || activityTopLevel == null) {
            return;
        }
        // A fresh download listener is attached and the stored interaction listener rebound right
        // before display.
        fullScreenVideoAd.setDownloadListener(new AppDownloadListener(this));
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
        // Shows in the given activity with the SDK's GAME_GIFT_BONUS scene constant and a null
        // third argument.
        fullScreenVideoAd.showFullScreenVideoAd(activityTopLevel, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean supportsPreload() {
        // Tells callers this adapter does not take part in preloading.
        return false;
    }
}
