/*
 * Wraps a bidding rewarded-video ad from the TTAdSdk. handleLoss requests the ad through
 * buildAdNative and buildAdSlot. On success it stores the TTRewardVideoAd, attaches a download
 * listener and builds an interaction listener that forwards playback, click, close and reward
 * events to adListener and AdEventReporter. showAd must follow a successful load, since it returns
 * silently while rewardVideoAd is null. It reattaches the listener and registers positionKey with
 * cacheKeys in AdActivityLifecycleManager before display, and that key is later consumed in
 * onAdShow or onVideoError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoProvider extends AbstractCsjBiddingAd {

    /**
     * Null until onRewardVideoAdLoad runs; read by getAdObject, by showAd and by the expiry check
     * in onVideoError.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Built once per successful load and kept so showAd can set it on the ad again right before
     * display.
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * Built in the constructor from the position type and this object's identity hash, so two
     * providers for the same position type usually get different keys; the same key is registered
     * in showAd and passed to consumeMatchedKey in onAdShow and onVideoError.
     */
    private String positionKey;
    /**
     * Single-entry list handed together with positionKey to setKeywordRule in showAd.
     */
    private ArrayList<String> cacheKeys;
    // Ensures the reward callback is delivered only once per ad
    private final AtomicBoolean rewardHandled = new AtomicBoolean(false);

    public RewardVideoProvider(Context context, AdRequestInfo adInfo, PositionConfigBean.PositionConfigItem positionInfo,
                               AdListener4 adListener, AdState adInfo2, String placementId) {
        super(context, adInfo, positionInfo, adListener, adInfo2, placementId);
        positionKey = StringDecoder.decode(new byte[0], new byte[0])
                + positionInfo.getAdPositionType()
                + hashCode();
        cacheKeys = new ArrayList<>();
        cacheKeys.add(StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public String getPosId() {
        // Returns a bidding token from the SDK manager for the slot built by buildAdSlot rather
        // than a fixed position id; the true flag and 7 are passed through to getBiddingToken
        // unchanged.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        // Delegates to extractResponseJson with the loaded ad, which is still null if no load has
        // succeeded yet.
        return extractResponseJson(rewardVideoAd);
    }

    @Override
    public boolean isBidding() {
        // Always reports bidding, consistent with the token returned by getPosId.
        return true;
    }

    @Override
    public void handleLoss() {
        // Starts a fresh rewarded-video load for the built slot; results arrive asynchronously
        // through this listener, so rewardVideoAd is not yet set when the method returns.
        buildAdNative().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLog.logError(logTag,
                        RewardVideoProvider.this.getClass().getSimpleName()
                                + StringDecoder.decode(new byte[0], new byte[0])
                                + positionId
                                + StringDecoder.decode(new byte[0], new byte[0])
                                + positionId
                                + StringDecoder.decode(new byte[0], new byte[0])
                                + code + StringDecoder.decode(new byte[0], new byte[0]) + message);
                // State is reset before failLoad runs, and the error code and message are joined
                // into the single string failLoad receives.
                resetState();
                failLoad(code + StringDecoder.decode(new byte[0], new byte[0]) + message);
            }

            // Both cached callbacks are left empty; readiness is signalled from
            // onRewardVideoAdLoad instead.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                AppLog.logInfo(logTag,
                        RewardVideoProvider.this.getClass().getSimpleName()
                                + StringDecoder.decode(new byte[0], new byte[0])
                                + positionId
                                + StringDecoder.decode(new byte[0], new byte[0])
                                + positionId);
                RewardVideoProvider.this.rewardVideoAd = rewardVideoAd;
                // The ad's media extra info reaches applyExtraInfo before any listener hears about
                // the load.
                applyExtraInfo(RewardVideoProvider.this.rewardVideoAd.getMediaExtraInfo());
                // The download listener is given this provider so download events can refer back
                // to it.
                RewardVideoProvider.this.rewardVideoAd.setDownloadListener(new AppDownloadListener(RewardVideoProvider.this));
                RewardVideoProvider.this.rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AppLog.logInfo(logTag,
                                StringDecoder.decode(new byte[0], new byte[0])
                                        + positionId
                                        + StringDecoder.decode(new byte[0], new byte[0])
                                        + positionId);
                        // The match result from the key registered in showAd is stored on the load
                        // record as the duplicate flag, and the checkDuplicateClick result as the
                        // duplicate-click flag, before any listener or report runs.
                        boolean hasMatch = AdActivityLifecycleManager.getInstance().consumeMatchedKey(positionKey);
                        getLoadRecord().setDuplicateFlag(hasMatch);
                        boolean hasTouch = AdActivityLifecycleManager.getInstance().checkDuplicateClick(
                                StringDecoder.decode(new byte[0], new byte[0]),
                                getPositionId());
                        getLoadRecord().setDuplicateClick(hasTouch);

                        if (adListener != null) {
                            adListener.onAdRewarded();
                        }
                        String resultInfo = "";
                        if (adListener != null) {
                            resultInfo = adState.getLabel();
                        }
                        // The show is reported even when adListener is null, with an empty label
                        // in that case.
                        AdEventReporter
                                .getInstance(context)
                                .reportShow(resultInfo);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AppLog.logInfo(logTag,
                                StringDecoder.decode(new byte[0], new byte[0]));
                        if (adListener != null) {
                            // The duplicate-touch state is reported on the load record only when a
                            // listener exists, just before the click is forwarded.
                            getLoadRecord().reportDuplicate(AdActivityLifecycleManager.getInstance().isDuplicateTouch());
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AppLog.logInfo(logTag,
                                RewardVideoProvider.this.getClass().getSimpleName() + StringDecoder.decode(new byte[0], new byte[0]));
                        if (adListener != null) {
                            // Close forwards onAdShown and then onAdClosed, with the
                            // duplicate-touch report placed between them.
                            adListener.onAdShown();
                            getLoadRecord().reportDuplicate(AdActivityLifecycleManager.getInstance().isDuplicateTouch());
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AppLog.logInfo(logTag,
                                RewardVideoProvider.this.getClass().getSimpleName() + StringDecoder.decode(new byte[0], new byte[0]));
                        if (adListener != null) {
                            adListener.onAdShown();
                        }
                        // Video completion is reported whether or not a listener is attached.
                        AdEventReporter
                                .getInstance(context)
                                .reportVideoComplete();
                    }

                    @Override
                    public void onVideoError() {
                        // The key from showAd is passed to consumeMatchedKey here as well, with
                        // the result ignored, so this path uses it just as onAdShow does.
                        AdActivityLifecycleManager.getInstance().consumeMatchedKey(positionKey);
                        AppLog.logInfo(logTag,
                                RewardVideoProvider.this.getClass().getSimpleName()
                                        + StringDecoder.decode(new byte[0], new byte[0])
                                        + positionId
                                        + StringDecoder.decode(new byte[0], new byte[0])
                                        + positionId);
                        AdEventReporter
                                .getInstance(context)
                                .reportVideoComplete();
                        // An extra marker is appended when the loaded ad has already expired
                        String msg = StringDecoder.decode(new byte[0], new byte[0]) +
                                ((RewardVideoProvider.this.rewardVideoAd != null
                                        && System.currentTimeMillis() > RewardVideoProvider.this.rewardVideoAd
                                        .getExpirationTimestamp())
                                        ? StringDecoder.decode(new byte[0], new byte[0]) : "");
                        // The failure goes first to onShowFailed with the message built above,
                        // then to the listener as code -500 through notifyListenerError.
                        onShowFailed(msg);
                        notifyListenerError(-500, StringDecoder.decode(new byte[0], new byte[0]));
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify,
                                               int rewardAmount,
                                               String rewardName,
                                               int errorCode,
                                               String errorMsg) {
                        // This older verification callback only logs the flag; reward handling is
                        // done in onRewardArrived.
                        AppLog.logDebug(logTag,
                                StringDecoder.decode(new byte[0], new byte[0]) + rewardVerify);
                    }

                    @Override
                    public void onRewardArrived(boolean verified,
                                                int type,
                                                Bundle rewardBundle) {
                        // The reward bundle is wrapped in AdExtras so its fields can be logged
                        // and, for an unverified reward, passed on.
                        AdExtras extra = new AdExtras(rewardBundle);
                        AppLog.logInfo(logTag,
                                StringDecoder.decode(new byte[0], new byte[0])
                                        + verified + StringDecoder.decode(new byte[0], new byte[0])
                                        + type + StringDecoder.decode(new byte[0], new byte[0])
                                        + extra.getSubtitle()
                                        + StringDecoder.decode(new byte[0], new byte[0])
                                        + extra.getPosition()
                                        + StringDecoder.decode(new byte[0], new byte[0])
                                        + extra.getRatio());
                        // A verified reward of type 0 and of any other type both forward
                        // onAdVideoEnded, type 0 only adding a debug log; compareAndSet lets just
                        // the first verified arrival through, so two arrivals on one instance give
                        // one call.
                        if (verified) {
                            if (type == 0) {
                                AppLog.logDebug(logTag,
                                        StringDecoder.decode(new byte[0], new byte[0])
                                                + extra.getSubtitle()
                                                + StringDecoder.decode(new byte[0], new byte[0])
                                                + extra.getPosition());
                                if (adListener != null
                                        && rewardHandled.compareAndSet(false, true)) {
                                    adListener.onAdVideoEnded();
                                }
                            } else {
                                if (adListener != null
                                        && rewardHandled.compareAndSet(false, true)) {
                                    adListener.onAdVideoEnded();
                                }
                            }
                        } else {
                            AppLog.logWarn(logTag,
                                    StringDecoder.decode(new byte[0], new byte[0])
                                            + extra.getAdType()
                                            + StringDecoder.decode(new byte[0], new byte[0])
                                            + extra.getTitle());
                            // An unverified reward is passed to onRewardError as an AdEvent
                            // holding the ad type and title read from the bundle.
                            if (adListener != null) {
                                ((ExtendedAdListener) adListener)
                                        .onRewardError(new AdEvent(extra.getAdType(), extra.getTitle()));
                            }
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };
                // Attached right after creation here, and attached again in showAd before display.
                RewardVideoProvider.this.rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
                if (adListener != null) {
                    // The listener hears of the load only after the ad, its listeners and its
                    // extra info are all in place, so a showAd call made from onAdLoaded finds
                    // everything ready.
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Returns with no callback when nothing is loaded or no activity is given.
        if (rewardVideoAd == null || activity == null) {
            return;
        }
        rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
        // The keyword rule is registered before display so that onAdShow or onVideoError can
        // consume positionKey afterwards.
        AdActivityLifecycleManager.getInstance().setKeywordRule(positionKey, cacheKeys);
        rewardVideoAd.showRewardVideoAd(activity);
    }

    /**
     * Forwards an error to adListener, doing nothing when no listener is set.
     */
    private void notifyListenerError(int code, String message) {
        if (adListener == null) {
            return;
        }
        // Listeners that implement ExtendedAdListener get the code and message as an AdEvent; any
        // other listener only gets onAdTimeout, so both values are dropped for it.
        if (adListener instanceof ExtendedAdListener) {
            ((ExtendedAdListener) adListener).onAdError(new AdEvent(code, message));
        } else {
            adListener.onAdTimeout();
        }
    }


}
