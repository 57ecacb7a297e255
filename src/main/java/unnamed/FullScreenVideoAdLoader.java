/*
 * Wraps one full-screen video ad from the openadsdk library for a bidding flow. handleLoss builds
 * an ad slot from the position id and any bid markup, then requests the ad. On success it stores
 * the ad with a download listener and an interaction listener that forwards playback events to
 * adListener. showAd then plays the stored ad in an activity, so it does nothing until a load has
 * succeeded. getPosId and getAdObject give callers a bidding token and the loaded ad's response
 * JSON.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdLoader extends AbstractCsjBiddingAd {

    /**
     * Set only by a successful load. showAd and getAdObject read it.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built on each successful load and applied again in showAd, so playback events reach
     * adListener.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdLoader(Context context, AdRequestInfo requestInfo,
                                   PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 listener, AdState adInfo, String posId) {
        super(context, requestInfo, positionConfigItem, listener, adInfo, posId);
    }

    @Override
    public String getPosId() {
        // Returns a bidding token computed from the same slot that handleLoss loads with, not the
        // raw position id.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(), true, 8);
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        return extractResponseJson(fullScreenVideoAd);
    }

    @Override
    public void handleLoss() {
        AdSlot adSlot = buildAdSlot7();
        TTAdNative ttAdNative = buildAdNative();
        // Starts the SDK request. The result arrives later in exactly one of onError or
        // onFullScreenVideoAdLoad.
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLog.logError(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Marks the failure before reporting it, with the SDK's code and message joined as
                // the reason.
                markLoadFailed();
                failLoad(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AppLog.logInfo(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                // Keeps the ad so showAd can play it later. Each successful load replaces the
                // previous one.
                fullScreenVideoAd = ad;

                // Hands the SDK's media extra info to the base class before any listener is
                // attached.
                applyExtraInfo(fullScreenVideoAd.getMediaExtraInfo());

                fullScreenVideoAd.setDownloadListener(new AppDownloadListener(FullScreenVideoAdLoader.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                        // The start of playback is forwarded as onAdRewarded, and the show is also
                        // sent to the event reporter with the state's label, or an empty label
                        // when adState is null.
                        if (adListener != null) {
                            adListener.onAdRewarded();
                        }
                        AdEventReporter.getInstance(context).reportShow(adState != null ? adState.getLabel() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // Closing forwards onAdVideoPlayed and then onAdClosed, in that order.
                            adListener.onAdVideoPlayed();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // Completion is forwarded as onAdShown and also reported to
                            // AdEventReporter.
                            adListener.onAdShown();
                        }
                        AdEventReporter.getInstance(context).reportVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onAdLoaded fires only after both listeners are attached, so a show started from
                // this callback already has them.
                if (adListener != null) adListener.onAdLoaded();
            }

            @Override
            public void onFullScreenVideoCached() {
                AppLog.logInfo(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Without a loaded ad or a non-null activity, nothing is shown and no listener fires.
        if (fullScreenVideoAd != null && activity != null) {
            // Both listeners are set again right before playing, with a new download listener
            // bound to this loader.
            fullScreenVideoAd.setDownloadListener(new AppDownloadListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    private AdSlot buildAdSlot7() {
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        // Non-empty bid markup is attached so the SDK loads against that bid. Otherwise the slot
        // is requested by code id alone.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        // Base-class settings are applied last, after the fixed size, deep-link and orientation
        // values above.
        configureSlotBuilder(adSlotBuilder);
        return adSlotBuilder.build();
    }

    @Override
    public AdSourceType getSourceType() {
        // Reported as a reward-video source, even though the SDK object is a full-screen video ad.
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }
}
