/*
 * Wraps the SDK's reward video ad as a KsBiddingAd. handleLoss starts a load once the SDK is
 * ready, and the load callback stores the first returned ad in rewardVideoAd, then reports either
 * onAdLoaded or a failure. showAd needs that stored ad: it attaches an interaction listener that
 * turns SDK playback events into AdListener2 calls and duplicate-tracking records. It registers
 * cacheKey with tags in AdActivityLifecycleManager before playback starts. The playback-start and
 * play-error callbacks consume that key again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RewardVideoAdAdapter extends KsBiddingAd {
    /**
     * Null until a load returns a usable ad. While it is null, showAd does nothing, and
     * getAdObject expects it to be set.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Built from a decoded prefix, the position type and this object's hashCode, which ties the
     * key to this adapter instance. The same value is registered in showAd and consumed at
     * playback start or error.
     */
    private String cacheKey;
    /**
     * Single-entry list that is registered together with cacheKey as the keyword rule before each
     * show.
     */
    private ArrayList<String> tags;

    public RewardVideoAdAdapter(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdState tagParams, String positionId) {
        super(context, requestInfo, positionConfigItem, adListener, tagParams, positionId);
        this.cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        this.tags = new ArrayList<>();
        this.tags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void handleLoss() {
        // The load runs only through this path, after runIfSdkReady decides the SDK can take it.
        runIfSdkReady(() -> requestAd());
    }

    private void requestAd() {
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildScene().build(), new KsLoadManager.RewardVideoAdListener() { // from class: unnamed.RewardVideoAdAdapter.1
            @Override // com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener, com.kwad.sdk.api.KsLoadManager.LoadAdListener
            public void onError(int code, String msg) {
                AppLog.logError(RewardVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Failure is recorded first, then reported; the failLoad message is the code and
                // the SDK message joined by a decoded separator.
                RewardVideoAdAdapter.this.markLoadFailed();
                RewardVideoAdAdapter.this.failLoad(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override // com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener
            public void onRewardVideoAdLoad(@Nullable final List<KsRewardVideoAd> list) {
                AppLog.logError(RewardVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used. A null list, an empty list or a null first element
                // all take the failure path below.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    RewardVideoAdAdapter.this.rewardVideoAd = list.get(0);
                    // The ad's media extra info goes to handleRewardExtra before any listener
                    // hears of the load.
                    RewardVideoAdAdapter.this.handleRewardExtra(RewardVideoAdAdapter.this.rewardVideoAd.getMediaExtraInfo());
                    // With no listener the ad is still kept, so a later showAd can play it.
                    if (RewardVideoAdAdapter.this.adListener != null) {
                        RewardVideoAdAdapter.this.adListener.onAdLoaded();
                        return;
                    }
                    return;
                }
                // This is the same two-step failure as onError, but it carries a fixed decoded
                // message because the SDK gave no code.
                RewardVideoAdAdapter.this.markLoadFailed();
                RewardVideoAdAdapter.this.failLoad(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override // com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
            }
        });
    }

    @Override
    public void showAd(final Activity context) {
        // If there is no ad, the SDK reports it not enabled, or the activity is null, the method
        // returns without showing anything and without any callback.
        if (this.rewardVideoAd != null && this.rewardVideoAd.isAdEnable() && context != null) {
            this.rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() { // from class: unnamed.RewardVideoAdAdapter.2
                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onAdClicked() {
                    AppLog.logInfo(RewardVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdAdapter.this.adListener != null) {
                        // The duplicate-touch flag is written to the load record before the click
                        // is reported. The whole step is skipped when no listener is set.
                        RewardVideoAdAdapter.this.getLoadRecord().reportDuplicate(AdActivityLifecycleManager.getInstance().isDuplicateTouch());
                        RewardVideoAdAdapter.this.adListener.onAdClicked();
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onPageDismiss() {
                    AppLog.logInfo(RewardVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdAdapter.this.adListener != null) {
                        RewardVideoAdAdapter.this.getLoadRecord().reportDuplicate(AdActivityLifecycleManager.getInstance().isDuplicateTouch());
                        // Dismissal is reported as two events in a fixed order: played, then
                        // closed.
                        RewardVideoAdAdapter.this.adListener.onAdVideoPlayed();
                        RewardVideoAdAdapter.this.adListener.onAdClosed();
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onVideoPlayError(int code, int extro) {
                    // The rule registered in showAd is consumed here too, so a failed play does
                    // not leave it pending; the returned flag is ignored.
                    AdActivityLifecycleManager.getInstance().consumeMatchedKey(RewardVideoAdAdapter.this.cacheKey);
                    AppLog.logInfo(RewardVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extro);
                    RewardVideoAdAdapter.this.onShowFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extro);
                    // Both failure routes fire: onShowFailed on this adapter, then the
                    // listener-facing notifyPlayError.
                    RewardVideoAdAdapter.this.notifyPlayError(code, StringDecoder.decode(new byte[]{}, new byte[]{}) + extro);
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onVideoPlayStart() {
                    AppLog.logInfo(RewardVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Consuming the key returns a flag that is stored as the record's duplicate
                    // flag. The duplicate-click check uses a decoded label and this position id.
                    // Playback start is reported to the listener as onAdRewarded.
                    boolean win = AdActivityLifecycleManager.getInstance().consumeMatchedKey(RewardVideoAdAdapter.this.cacheKey);
                    RewardVideoAdAdapter.this.getLoadRecord().setDuplicateFlag(win);
                    boolean canClick = AdActivityLifecycleManager.getInstance().checkDuplicateClick(StringDecoder.decode(new byte[]{}, new byte[]{}), RewardVideoAdAdapter.this.getPositionId());
                    RewardVideoAdAdapter.this.getLoadRecord().setDuplicateClick(canClick);
                    if (RewardVideoAdAdapter.this.adListener != null) {
                        RewardVideoAdAdapter.this.adListener.onAdRewarded();
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onVideoPlayEnd() {
                    // Reaching the end of the video is reported as onAdShown.
                    AppLog.logInfo(RewardVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdAdapter.this.adListener != null) {
                        RewardVideoAdAdapter.this.adListener.onAdShown();
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onVideoSkipToEnd(long time) {
                    // The skip time is not used; only the skip itself is reported.
                    AppLog.logInfo(RewardVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdAdapter.this.adListener != null) {
                        RewardVideoAdAdapter.this.adListener.onSkippedVideo();
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onRewardVerify() {
                    // Reward verification is reported as onAdVideoEnded.
                    AppLog.logInfo(RewardVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdAdapter.this.adListener != null) {
                        RewardVideoAdAdapter.this.adListener.onAdVideoEnded();
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onExtraRewardVerify(@KsExtraRewardType int rewardType) {
                    AppLog.logInfo(RewardVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType);
                    // Only rewardType 1 is forwarded, and only to an ExtendedAdListener. Any other
                    // type is logged as a warning and dropped.
                    if (rewardType == 1) {
                        if (RewardVideoAdAdapter.this.adListener != null && (RewardVideoAdAdapter.this.adListener instanceof ExtendedAdListener)) {
                            ((ExtendedAdListener) RewardVideoAdAdapter.this.adListener).onRewardEvent(new ExtraRewardInfo());
                            return;
                        }
                        return;
                    }
                    AppLog.logWarn(RewardVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                }
            });
            AppLog.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bidEcpm);
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
            // Muted setting: with 0 the SDK's default sound is kept; with 1, z stays true and
            // sound is disabled; with any other value, such as 2, z becomes false and sound is
            // enabled.
            boolean z = true;
            KsVideoPlayConfig config = builder.showLandscape(false).build();
            if (this.positionConfig.getMuted() != 0) {
                if (this.positionConfig.getMuted() != 1) {
                    z = false;
                }
                config.setVideoSoundEnable(!z);
            }
            // This must happen before showRewardVideoAd, because the start and error callbacks
            // consume this key.
            AdActivityLifecycleManager.getInstance().setKeywordRule(this.cacheKey, this.tags);
            this.rewardVideoAd.showRewardVideoAd(context, config);
        }
    }

    @Override
    public boolean supportsBidding() {
        // This always returns true, so the adapter always takes part in bidding.
        return true;
    }

    @Override
    public boolean isBiddingSource() {
        return true;
    }

    // Reads the SDK's private ad info field by reflection.
    @Override
    public Object getAdObject() throws Throwable {
        // getDeclaredField looks only at the runtime class itself, not its superclasses. A missing
        // field raises NoSuchFieldException, and a value of another type fails the AdInfo cast
        // below.
        Field adInfoField = this.rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adInfoField.setAccessible(true);
        return (AdInfo) adInfoField.get(this.rewardVideoAd);
    }

    /**
     * An ExtendedAdListener receives an AdEvent with the code and message, while a plain listener
     * is told onAdTimeout instead. With no listener nothing happens.
     */
    public void notifyPlayError(int code, String msg) {
        if (this.adListener != null) {
            if (this.adListener instanceof ExtendedAdListener) {
                ((ExtendedAdListener) this.adListener).onEvent(new AdEvent(code, msg));
            } else {
                this.adListener.onAdTimeout();
            }
        }
    }
}
