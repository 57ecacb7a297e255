/*
 * Wraps one reward-video ad object from the ad SDK as a bidding adapter: handleLoss builds the ad
 * with a listener and starts loading, and the listener's callbacks record eCPM and extras, mark
 * the adapter loaded, and forward load, show, reward, click, close and error events to adListener.
 * showAd plays the ad at most once, first registering positionKey with its keyword list in the
 * AdActivityLifecycleManager singleton, and onADShow later consumes that key to set the load
 * record's duplicate flag. The loaded and shown flags, together with the ad's own hasShown state,
 * gate repeated loads and shows, while onBidReady and notifyWinPrice report bid outcomes through
 * the same ad object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoLoader extends RewardVideoBidAdapter {

    /**
     * Null until handleLoss runs; the public methods null-check it, while the listener callbacks
     * assume it was assigned before loading began.
     */
    private RewardVideoAD rewardVideoAD;
    /**
     * Set only by the first onADLoad; onError reads it to treat a failure as a show failure rather
     * than a load failure.
     */
    private boolean loaded;
    /**
     * Set by showAd just before showing, so isConsumed reports true even before the SDK's hasShown
     * does.
     */
    private boolean shown;
    private String positionKey;
    private ArrayList<String> keywords;

    public RewardVideoLoader(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem item, AdListener4 listener, AdState adState, String sourceName) {
        super(context, requestInfo, item, listener, adState, sourceName);
        this.loaded = false;
        this.shown = false;
        // The hashCode ties the key to this adapter instance, so keyword matching for one adapter
        // is kept apart from other adapters of the same position type.
        this.positionKey = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + item.getAdPositionType() + this.hashCode();
        // Four keywords, handed to setKeywordRule together with positionKey when the ad is shown.
        this.keywords = new ArrayList<>();
        this.keywords.add(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        this.keywords.add(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        this.keywords.add(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        this.keywords.add(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        return parseJsonObject(this.rewardVideoAD);
    }

    @Override
    public boolean isConsumed() {
        // Consumed if showAd already ran or the SDK itself reports the ad as shown; with no ad
        // object and no showAd call, the result is false.
        if (!this.shown) {
            RewardVideoAD rewardVideoAD2 = this.rewardVideoAD;
            if (rewardVideoAD2 == null || !rewardVideoAD2.hasShown()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasActivity() {
        // Always true, since showAd needs an Activity to present the ad.
        return true;
    }

    @Override
    public void notifyWinPrice(String str, int i) {
        // Does nothing before handleLoss has created the ad; otherwise logs and passes the price i
        // and str to the ad object.
        if (this.rewardVideoAD != null) {
            String str2 = this.logTag;
            AppLog.logDebug(str2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + getRequestInfo().getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.positionId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + i);
            this.rewardVideoAD.sendLossNotification(i, 1, str);
        }
    }

    @Override
    public void handleLoss() {
        // The assignment must finish before loadAD is called, because onADLoad reads eCPM and
        // extras from this field.
        this.rewardVideoAD = createRewardVideoAd(this.context, this.positionId, new RewardVideoADListener() {

            @Override
            public void onReward(Map<String, Object> map) {
                AppLog.logDebug(RewardVideoLoader.this.logTag, RewardVideoLoader.this.toString() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                Object obj = map.get(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                AppLog.logDebug(RewardVideoLoader.this.logTag, RewardVideoLoader.this.toString() + obj);
                if (RewardVideoLoader.this.adListener != null) {
                    RewardVideoLoader.this.adListener.onAdRewarded();
                }
            }

            @Override
            public void onVideoCached() {
                AppLog.logDebug(RewardVideoLoader.this.logTag, RewardVideoLoader.this.toString() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADLoad() {
                AppLog.logDebug(RewardVideoLoader.this.logTag, RewardVideoLoader.this.toString() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + RewardVideoLoader.this.positionConfig.getStgName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + RewardVideoLoader.this.positionId);
                // Repeated onADLoad callbacks return here, so eCPM, extras and onAdLoaded are
                // reported once.
                if (RewardVideoLoader.this.loaded) {
                    return;
                }
                RewardVideoLoader.this.loaded = true;
                RewardVideoLoader.this.updateEcpm(RewardVideoLoader.this.rewardVideoAD.getECPM(), RewardVideoLoader.this.rewardVideoAD.getECPMLevel());
                RewardVideoLoader.this.handleExtras(RewardVideoLoader.this.rewardVideoAD.getExtraInfo());
                RewardVideoLoader.this.setLoaded(true);
                if (RewardVideoLoader.this.adListener != null) {
                    RewardVideoLoader.this.adListener.onAdLoaded();
                }
            }

            @Override
            public void onADShow() {
                AppLog.logDebug(RewardVideoLoader.this.logTag, RewardVideoLoader.this.toString() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + RewardVideoLoader.this.positionConfig.getStgName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + RewardVideoLoader.this.positionId);
                // Consuming the key registered in showAd tells whether the shown screen matched
                // the keyword rule; the result becomes the duplicate flag.
                boolean hasMatchedKeyword = AdActivityLifecycleManager.getInstance().consumeMatchedKey(RewardVideoLoader.this.positionKey);
                RewardVideoLoader.this.getLoadRecord().setDuplicateFlag(hasMatchedKeyword);
                boolean checkDuplicateClick = AdActivityLifecycleManager.getInstance().checkDuplicateClick(StringCrypt.decrypt(new byte[]{}, new byte[]{}), RewardVideoLoader.this.getPositionId());
                RewardVideoLoader.this.getLoadRecord().setDuplicateClick(checkDuplicateClick);
                if (RewardVideoLoader.this.adListener != null) {
                    RewardVideoLoader.this.adListener.onAdShown();
                }
            }

            @Override
            public void onADExpose() {
                AppLog.logDebug(RewardVideoLoader.this.logTag, RewardVideoLoader.this.toString() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + RewardVideoLoader.this.positionConfig.getStgName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + RewardVideoLoader.this.positionId);
            }

            @Override
            public void onVideoComplete() {
                AppLog.logDebug(RewardVideoLoader.this.logTag, RewardVideoLoader.this.toString() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (RewardVideoLoader.this.adListener != null) {
                    RewardVideoLoader.this.adListener.onAdVideoPlayed();
                }
            }

            @Override
            public void onADClick() {
                AppLog.logDebug(RewardVideoLoader.this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (RewardVideoLoader.this.adListener != null) {
                    // The duplicate-touch report is made only when a listener is attached, just
                    // before forwarding the click.
                    RewardVideoLoader.this.getLoadRecord().reportDuplicate(AdActivityLifecycleManager.getInstance().isDuplicateTouch());
                    RewardVideoLoader.this.adListener.onAdClicked();
                }
            }

            @Override
            public void onADClose() {
                AppLog.logDebug(RewardVideoLoader.this.logTag, RewardVideoLoader.this.toString() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (RewardVideoLoader.this.adListener != null) {
                    // onAdVideoPlayed is sent on close as well, so a listener can receive it twice
                    // when the video completes and the ad is then closed.
                    RewardVideoLoader.this.adListener.onAdVideoPlayed();
                    RewardVideoLoader.this.getLoadRecord().reportDuplicate(AdActivityLifecycleManager.getInstance().isDuplicateTouch());
                    RewardVideoLoader.this.adListener.onAdClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                int errorCode;
                String errorMsg;
                // A null error falls back to code 500 and an empty message, but these are used
                // only by the branches below, which require a non-null error; a null error
                // therefore only gets logged.
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                } else {
                    errorCode = 500;
                    errorMsg = "";
                }
                AppLog.logDebug(RewardVideoLoader.this.logTag, new StringBuilder().append(RewardVideoLoader.this.toString()).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(RewardVideoLoader.this.positionConfig.getStgName()).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(RewardVideoLoader.this.positionId).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(adError != null ? adError.getErrorMsg() : "").toString());
                if (adError != null) {
                    // After a successful load an error means the show failed, so the key from
                    // showAd is consumed to clear it, and both the show failure and a load failure
                    // are reported.
                    if (RewardVideoLoader.this.loaded) {
                        AdActivityLifecycleManager.getInstance().consumeMatchedKey(RewardVideoLoader.this.positionKey);
                        RewardVideoLoader.this.onShowFailed(adError.getErrorCode() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        RewardVideoLoader.this.notifyLoadFail(errorCode, errorMsg);
                    } else {
                        // Before loading finished, a loss notice with empty text, 0 and 3 is sent,
                        // then the load is failed and finished.
                        RewardVideoLoader.this.sendLossNotice("", 0, 3);
                        RewardVideoLoader.this.failLoad(adError.getErrorCode() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        RewardVideoLoader.this.finishLoad();
                    }
                }
            }
        }, this.sourceId);
        this.rewardVideoAD.loadAD();
    }

    @Override
    public void showAd(Activity activity) {
        // A second call only logs a warning, because shown is already true.
        if (this.shown) {
            AppLog.logWarn(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        RewardVideoAD rewardVideoAD2 = this.rewardVideoAD;
        if (rewardVideoAD2 != null) {
            // An ad the SDK already reports as shown is not shown again; the warning below covers
            // that case.
            if (!rewardVideoAD2.hasShown()) {
                // The flag is set before showAD so a second call arriving while the ad is
                // presenting is rejected.
                this.shown = true;
                // register the position key so the shown activity can be matched against the keywords
                AdActivityLifecycleManager.getInstance().setKeywordRule(this.positionKey, this.keywords);
                this.rewardVideoAD.showAD();
                return;
            }
            AppLog.logWarn(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidReady() {
        // Reports the stored bidEcpm as the winning price; nothing happens if no ad object exists
        // yet.
        if (this.rewardVideoAD != null) {
            this.rewardVideoAD.sendWinNotification(this.bidEcpm);
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        // Bidding is always enabled for this adapter, regardless of configuration.
        return true;
    }

    @Override
    public boolean supportsBidding() {
        // Paired with isBiddingEnabled, this marks the adapter as able to take part in bidding.
        return true;
    }
}
