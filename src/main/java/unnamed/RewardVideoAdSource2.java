/*
 * Adapts the Sigmob WindAd rewarded-video SDK to the BaseAdAdapter contract, turning SDK events
 * into calls on the shared AdListener4 and on the base class's failure hooks. handleLoss is the
 * load path: it builds one WindRewardVideoAdListener, creates a WindRewardVideoAd for positionId
 * with the user id and extras parsed from the custom data, and starts the load. showAd later
 * reuses that ad and listener, and release destroys the ad. The static accessors at the bottom
 * only return adListener or positionId, or forward to failLoad, onShowFailed or markLoadFailed;
 * the anonymous listener reaches base-class state through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdSource2 extends BaseAdAdapter {
    /**
     * Created in handleLoss and cleared in release; while it is null, showAd does nothing.
     */
    private WindRewardVideoAd rewardVideoAd;
    /**
     * Kept so that showAd can attach again the same listener that was used during loading.
     */
    private WindRewardVideoAdListener rewardListener;

    public RewardVideoAdSource2(Context context, AdRequestInfo adRequest, PositionConfigBean.PositionConfigItem configItem, AdListener4 listener, AdState adState, String requestId) {
        super(context, adRequest, configItem, listener, adState, requestId);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean supportsPreload() {
        return true;
    }

    @Override
    public Object getAdObject() throws Throwable {
        // No SDK object is exposed through this hook, so callers always receive null.
        return null;
    }

    @Override
    public void handleLoss() {
        // The listener is built before the ad so that it can be attached right after the ad is
        // constructed, before loading starts.
        rewardListener = new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdClicked(String msg) {
                AppLog.logInfo(RewardVideoAdSource2.getPlacementIdForClick(RewardVideoAdSource2.this), StringCrypt.decode(new byte[]{}, new byte[]{}));
                if (getListenerForClick(RewardVideoAdSource2.this) != null)
                    getClickListener(RewardVideoAdSource2.this).onAdClicked();
            }

            @Override
            public void onRewardAdClosed(String msg) {
                // Closing fires two listener events in order: onAdVideoPlayed, then onAdClosed.
                if (getAdCloseListener(RewardVideoAdSource2.this) != null) {
                    getListenerForClose(RewardVideoAdSource2.this).onAdVideoPlayed();
                    getListenerForClosed(RewardVideoAdSource2.this).onAdClosed();
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError error, String msg) {
                // The message starts as a fixed decoded text. When the SDK supplies an error, it
                // becomes the error code, a decoded separator and the error's toString; for
                // example, code 500 gives "500" plus the separator plus the error text.
                String errorCode = StringCrypt.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    errorCode = error.getErrorCode() + StringCrypt.decode(new byte[]{}, new byte[]{}) + error.toString();
                }
                AppLog.logInfo(RewardVideoAdSource2.getPlacementIdForLoadError(RewardVideoAdSource2.this), StringCrypt.decode(new byte[]{}, new byte[]{}) + errorCode);
                // Load failures go through two base hooks in order: markLoadFailed first, then
                // failLoad with the built message.
                notifyLoadFailed(RewardVideoAdSource2.this);
                setErrorMessage(RewardVideoAdSource2.this, errorCode);
            }

            @Override
            public void onRewardAdLoadSuccess(String msg) {
                AppLog.logInfo(RewardVideoAdSource2.getPlacementIdForLoaded(RewardVideoAdSource2.this), StringCrypt.decode(new byte[]{}, new byte[]{}));
                // Load success maps to onAdLoaded. The null check and the call use different
                // accessors, but both return the same adListener field.
                if (getListenerForLoaded(RewardVideoAdSource2.this) != null) getListenerForLoad(RewardVideoAdSource2.this).onAdLoaded();
            }

            @Override
            public void onRewardAdPlayEnd(String msg) {
                AppLog.logInfo(RewardVideoAdSource2.getPlacementIdForPlayEnd(RewardVideoAdSource2.this), StringCrypt.decode(new byte[]{}, new byte[]{}));
                // The SDK's play-end event reaches the listener as onAdShown.
                if (getListenerForPlayEnd(RewardVideoAdSource2.this) != null) getCompleteListener(RewardVideoAdSource2.this).onAdShown();
            }

            @Override
            public void onRewardAdPlayError(WindAdError error, String msg) {
                String errorCode = StringCrypt.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    errorCode = error.getErrorCode() + StringCrypt.decode(new byte[]{}, new byte[]{}) + error.toString();
                }
                AppLog.logInfo(RewardVideoAdSource2.getPlacementIdForError(RewardVideoAdSource2.this), StringCrypt.decode(new byte[]{}, new byte[]{}) + errorCode);
                // A play error first goes to onShowFailed with the built message, then reaches the
                // listener as onAdTimeout.
                setPlayErrorMessage(RewardVideoAdSource2.this, errorCode);
                if (getListenerForPlayError(RewardVideoAdSource2.this) != null)
                    getPlayErrorListener(RewardVideoAdSource2.this).onAdTimeout();
            }

            @Override
            public void onRewardAdPlayStart(String msg) {
                AppLog.logInfo(RewardVideoAdSource2.getPlacementIdForPlayStart(RewardVideoAdSource2.this), StringCrypt.decode(new byte[]{}, new byte[]{}));
                // Play start reaches the listener as onAdRewarded; the reward callback below
                // reports onAdVideoEnded instead.
                if (getStartListener(RewardVideoAdSource2.this) != null) getListenerForPlayStart(RewardVideoAdSource2.this).onAdRewarded();
            }

            @Override
            public void onRewardAdPreLoadFail(String msg) {
                // Preload results are only logged and change no state.
                AppLog.logInfo(RewardVideoAdSource2.getPlacementIdForPreLoadFail(RewardVideoAdSource2.this), StringCrypt.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardAdPreLoadSuccess(String msg) {
                AppLog.logInfo(RewardVideoAdSource2.getPlacementIdForPreLoadSuccess(RewardVideoAdSource2.this), StringCrypt.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo info, String msg) {
                // A null info counts as no reward, so onAdVideoEnded fires only when isReward()
                // returns true.
                boolean isReward = info != null && info.isReward();
                AppLog.logInfo(RewardVideoAdSource2.getPlacementIdForRewarded(RewardVideoAdSource2.this), StringCrypt.decode(new byte[]{}, new byte[]{}) + isReward);
                if (getListenerForRewarded(RewardVideoAdSource2.this) != null && isReward) getListenerForReward(RewardVideoAdSource2.this).onAdVideoEnded();
            }
        };

        // Custom data is parsed as a JSON object into the extras map that is sent with the
        // request.
        Map<String, Object> extras = JSON.parseObject(getCustomData(), new TypeReference<HashMap<String, Object>>() {});
        WindRewardAdRequest request = new WindRewardAdRequest(positionId, SdkCore.getUserId(), extras);
        rewardVideoAd = new WindRewardVideoAd(request);
        rewardVideoAd.setWindRewardVideoAdListener(rewardListener);

        // With bidding enabled and a non-empty sourceId, loadAd receives that id; otherwise a
        // plain load for the position is started.
        if (isBiddingEnabled() && !TextUtils.isEmpty(sourceId)) {
            rewardVideoAd.loadAd(sourceId);
        } else {
            rewardVideoAd.loadAd();
        }
    }

    @Override
    public void showAd(Activity activity) {
        try {
            // When the ad is missing (never loaded or already released) or not ready yet, nothing
            // is shown and no callback fires.
            if (rewardVideoAd != null && rewardVideoAd.isReady()) {
                // The stored listener is attached again before showing, so show-time events reach
                // the same handlers as load-time events.
                rewardVideoAd.setWindRewardVideoAdListener(rewardListener);
                // Show is called with an empty options map.
                HashMap<String, String> options = new HashMap<>();
                rewardVideoAd.show(options);
            }
        } catch (Exception e) {
            // Any exception from the SDK is reported through onShowFailed with its message, which
            // may be null.
            onShowFailed(e.getMessage());
        }
    }

    @Override
    public void onBidWon(AdLoader loader) {
        // Bid outcomes get no SDK-specific handling here and go straight to the base class.
        super.onBidWon(loader);
    }

    @Override
    public void onBidLost(AdLoader loader) {
        super.onBidLost(loader);
    }

    @Override
    public void release() {
        // Base cleanup runs first. The SDK ad is then destroyed and the field cleared, so a later
        // showAd does nothing.
        super.release();
        if (rewardVideoAd != null) rewardVideoAd.destroy();
        rewardVideoAd = null;
    }

    /**
     * This and the other AdListener4 accessors below each return this source's adListener; the
     * accessor used for a null check and the one used for the call always return the same field.
     */
    public static AdListener4 getAdCloseListener(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    public static AdListener4 getListenerForClosed(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    /**
     * Each getPlacementIdFor accessor returns positionId, which the listener passes as the first
     * argument of AppLog.logInfo.
     */
    public static String getPlacementIdForError(RewardVideoAdSource2 source) {
        return source.positionId;
    }

    /**
     * Forwards the load-error message to failLoad.
     */
    public static void setErrorMessage(RewardVideoAdSource2 source, String msg) {
        source.failLoad(msg);
    }

    public static AdListener4 getListenerForLoaded(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    public static AdListener4 getListenerForLoad(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    public static AdListener4 getCompleteListener(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    public static AdListener4 getListenerForPlayEnd(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    public static AdListener4 getPlayErrorListener(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    public static AdListener4 getListenerForPlayError(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    public static AdListener4 getStartListener(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    public static AdListener4 getListenerForPlayStart(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    public static AdListener4 getClickListener(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    public static AdListener4 getListenerForClick(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    public static AdListener4 getListenerForReward(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    public static AdListener4 getListenerForRewarded(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    public static AdListener4 getListenerForClose(RewardVideoAdSource2 source) {
        return source.adListener;
    }

    /**
     * Forwards a play-error message to onShowFailed, the same hook that showAd uses for
     * exceptions.
     */
    public static void setPlayErrorMessage(RewardVideoAdSource2 source, String msg) {
        source.onShowFailed(msg);
    }

    public static String getPlacementIdForLoaded(RewardVideoAdSource2 source) {
        return source.positionId;
    }

    public static String getPlacementIdForLoadError(RewardVideoAdSource2 source) {
        return source.positionId;
    }

    public static String getPlacementIdForPlayEnd(RewardVideoAdSource2 source) {
        return source.positionId;
    }

    public static String getPlacementIdForPlayStart(RewardVideoAdSource2 source) {
        return source.positionId;
    }

    public static String getPlacementIdForClick(RewardVideoAdSource2 source) {
        return source.positionId;
    }

    public static String getPlacementIdForRewarded(RewardVideoAdSource2 source) {
        return source.positionId;
    }

    public static String getPlacementIdForPreLoadFail(RewardVideoAdSource2 source) {
        return source.positionId;
    }

    public static String getPlacementIdForPreLoadSuccess(RewardVideoAdSource2 source) {
        return source.positionId;
    }

    /**
     * Sets the base class's load-failed state; on load errors this runs before setErrorMessage.
     */
    public static void notifyLoadFailed(RewardVideoAdSource2 source) {
        source.markLoadFailed();
    }
}
