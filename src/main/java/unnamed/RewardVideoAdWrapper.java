/*
 * Wraps the Baidu RewardVideoAd in the BiddingAdLoader contract. loadAd builds the SDK ad with an
 * anonymous listener that logs each SDK callback and forwards it to the inherited adListener,
 * configures it from SdkCore and the base class, then starts loading. Load failures go through
 * failLoad and then notifyLoadFailed, and a successful load may record a bid price first. The
 * rewardVideoAd field is set only in loadAd, so showAd and getRawBidObject need loadAd to have run
 * first, and getAdObject returns null before that.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoAdWrapper extends BiddingAdLoader {

    /**
     * Created anew on each loadAd call, replacing any earlier instance; the listener callbacks
     * read this field rather than a captured local.
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdWrapper(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem item, AdListener4 listener, AdState state, String slotId) {
        super(context, requestInfo, item, listener, state, slotId);
    }

    @Override
    public void loadAd() {
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onAdShow() {
                // 视频开始播放
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdRewarded();
                }
            }


            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // 视频播放中奖励验证改变的回调
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + rewardVerify);
                if (adListener != null) {
                    // A true verification forwards a normal callback, while false sends a
                    // StatusInfo with code -500; that branch casts, so it needs adListener to also
                    // be an AdListener2.
                    if (rewardVerify) {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        adListener.onAdVideoEnded();
                    } else {
                        ((AdListener2) adListener).dispatchEvent(new StatusInfo(-500, StringCrypt.decrypt(new byte[]{}, new byte[]{})));
                    }
                }

            }

            @Override
            public void onVideoDownloadSuccess() {
                // 视频下载完成
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                // 视频下载失败
                AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // Records the failure reason before notifying, the same order onAdFailed uses, so
                // listeners notified of the failure can already see why it failed.
                failLoad(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                notifyLoadFailed();
            }

            @Override
            public void onAdLoaded() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // The price is taken from the SDK's ECPM level only when the bid result is ready,
                // and it is set before adListener.onAdLoaded so that callback already sees it.
                if (isBidResultReady()) {
                    double price = parsePrice(rewardVideoAd.getECPMLevel());
                    setPrice(price);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void playCompletion() {
                // 本次视频播放完成的回调
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShown();
                }
            }

            @Override
            public void onAdClick() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float f) {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // On close the listener gets onAdVideoPlayed and then onAdClosed, always in
                    // that order.
                    adListener.onAdVideoPlayed();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String s) {
                AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + s);
                failLoad(s);
                notifyLoadFailed();
            }

            @Override
            public void onAdSkip(float v) {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }
        }, false);
        // Every setter runs before load(), so the request carries the app id, user id, custom data
        // and request parameters.
        rewardVideoAd.setAppSid(SdkCore.getConfig().getAppId());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(SdkCore.getUserId());
        rewardVideoAd.setExtraInfo(getCustomData());
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();
    }

    /**
     * Follows two nested private fields of the SDK ad to reach the object used for bidding; a
     * wrong field name makes the reflection throw, which the throws Throwable clause passes up.
     */
    @Override
    public Object getRawBidObject() throws Throwable {
        // 通过反射读取 SDK 内部两层字段中的对象
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringCrypt.decrypt(new byte[]{}, new byte[]{})).get()).field(StringCrypt.decrypt(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getAdObject() {
        return rewardVideoAd;
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is unused; the SDK ad shows itself.
        rewardVideoAd.show();
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean supportsBidding() {
        // Always true, so this loader always takes part in bidding.
        return true;
    }
}
