/*
 * Loads and shows a full-screen video ad through the TTAdSdk SDK as part of a bidding ad.
 * handleLoss builds a slot and a native loader, then starts an asynchronous load. On success it
 * stores the ad, applies its media extra info, attaches download and interaction listeners, and
 * only then tells adListener the ad is loaded. On error it resets state and fails the load. showAd
 * relies on that earlier successful load, since the stored ad and listener are set only in the
 * load callback.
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

public class LoaderType25 extends AbstractCsjBiddingAd {

    /**
     * Assigned only in the successful load callback, so it stays null until then and showAd does
     * nothing while it is null.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * Kept after the load so showAd can attach this same listener again right before playing.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public LoaderType25(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem posItem, AdListener4 adListener, AdState adMeta, String logTag) {
        super(context, adRequestInfo, posItem, adListener, adMeta, logTag);
    }

    @Override
    public String getPosId() {
        // Uses the same slot builder as loading, so the token carries the same code id, size,
        // orientation and any bid string.
        AdSlot adSlot = buildAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 8);
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        // Reads from the ad stored by the last successful load.
        return extractResponseJson(fullScreenAd);
    }

    @Override
    public void handleLoss() {
        AdSlot adSlot = buildAdSlot();
        TTAdNative adNative = buildAdNative();

        // The call returns at once; the result arrives later through exactly one of onError or
        // onFullScreenVideoAdLoad.
        adNative.loadFullScreenVideoAd(
                adSlot,
                new TTAdNative.FullScreenVideoAdListener() {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        AppLog.logError(logTag,
                                toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + positionId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                        // State is cleared before failLoad, whose reason string joins the error
                        // code and message.
                        resetState();
                        failLoad(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        AppLog.logInfo(logTag,
                                toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + positionId);

                        // The ad is stored before onAdLoaded fires below, so a caller reacting to
                        // the load can already call showAd.
                        fullScreenAd = ad;

                        // Hands the ad's media extra info to the shared bidding logic.
                        applyExtraInfo(fullScreenAd.getMediaExtraInfo());

                        fullScreenAd.setDownloadListener(new AppDownloadListener(LoaderType25.this));
                        interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                AppLog.logInfo(logTag,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + positionId);

                                // adListener may be null; each callback checks it before
                                // forwarding.
                                if (adListener != null) {
                                    adListener.onAdRewarded();
                                }

                                // The show report carries the adState label, or an empty string
                                // when adState is null.
                                AdEventReporter.getInstance(context).reportShow(adState != null ? adState.getLabel() : "");
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                AppLog.logInfo(logTag,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                                if (adListener != null) {
                                    adListener.onAdClicked();
                                }

                            }

                            @Override
                            public void onAdClose() {
                                AppLog.logInfo(logTag,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                                if (adListener != null) {
                                    // Closing forwards two events in this order.
                                    adListener.onAdVideoPlayed();
                                    adListener.onAdClosed();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                AppLog.logInfo(logTag,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                                if (adListener != null) {
                                    adListener.onAdShown();
                                }

                                // The completion report goes out even when adListener is null.
                                AdEventReporter.getInstance(context).reportVideoComplete();
                            }

                            @Override
                            public void onSkippedVideo() {
                                AppLog.logInfo(logTag,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                                if (adListener != null) {
                                    adListener.onSkippedVideo();
                                }
                            }
                        };
                        // The listener is set here at load time and set again in showAd.
                        fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);

                        //广告加载成功.
                        if (adListener != null) {
                            // Fires only after the ad, its download listener and the interaction
                            // listener are all in place.
                            adListener.onAdLoaded();
                        }
                    }

                    // The overload that receives the ad does nothing; only the no-argument variant
                    // below logs.
                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

                    }

                    @Override
                    public void onFullScreenVideoCached() {
                        AppLog.logInfo(logTag,
                                toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                });
    }

    @Override
    public void showAd(Activity activity) {
        // With no loaded ad or a null activity the call returns silently, without reporting an
        // error.
        if (fullScreenAd != null && activity != null) {
            // A fresh download listener and the stored interaction listener are attached again
            // before every show.
            fullScreenAd.setDownloadListener(new AppDownloadListener(LoaderType25.this));
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // The ad plays in the GAME_GIFT_BONUS scene, with no extra scene text.
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean isVideoAd() {
        // Always true, so callers treat this source as video.
        return true;
    }

    public AdSlot buildAdSlot() {
        // positionId becomes the code id, with a fixed 500 by 500 express size, deep links on and
        // orientation 1.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(positionId).setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true).setOrientation(1);
        // A null or empty bidAdm leaves the slot without a bid string.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // The hook receives the builder after the defaults above are set, just before it is built.
        configureSlotBuilder(builder);
        return builder.build();
    }
}
