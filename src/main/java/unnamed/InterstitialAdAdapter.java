/*
 * Wraps an interstitial ad from the com.qq.e SDK so that it fits the bidding adapter framework.
 * handleLoss builds the SDK ad for the current activity, applies the mute option and starts the
 * load. The listener then reports price, extras, loaded state, exposure, clicks, close and failure
 * to adListener. showAd, notifyWinPrice, onBidReady and destroy skip the SDK while unifiedAd is
 * null, so they act only after handleLoss has created it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class InterstitialAdAdapter extends RewardVideoBidAdapter {
    /** 广点通插屏广告 */
    private com.qq.e.ads.interstitial2.UnifiedInterstitialAD unifiedAd;

    public InterstitialAdAdapter(Context context, AdRequestInfo info, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 listener, AdState state, String adn) {
        super(context, info, positionConfigItem, listener, state, adn);
    }

    /** Mode 0 leaves the SDK default; mode 1 mutes, any other mode plays with sound. */
    private void applyVideoOption() {
        // Before the ad exists this does nothing, which is why handleLoss calls it only after
        // constructing unifiedAd.
        if (unifiedAd != null) {
            int muteMode = this.positionConfig.getMuted();
            if (muteMode != 0) {
                // Mode 1 gives muted=true for both auto-play and the detail page, and mode 2 gives
                // false for both.
                boolean muted = muteMode == 1;
                VideoOption option = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                unifiedAd.setVideoOption(option);
            }
        }
    }

    @Override
    public void destroy() {
        // The parent is torn down first, then the SDK ad is released if one was created.
        super.destroy();
        if (unifiedAd != null) {
            unifiedAd.destroy();
        }
    }

    @Override
    public void notifyWinPrice(String winnerPriceECPM, int winnerLevel) {
        if (unifiedAd != null) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.getAdSource().getSourceType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + positionId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + winnerPriceECPM + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + winnerLevel);
            // Passes the winner's price and level to the SDK, with the middle argument fixed at 1.
            unifiedAd.sendLossNotification(winnerLevel, 1, winnerPriceECPM);
        }
    }

    @Override
    public boolean supportsBidding() {
        // Always true, so this adapter always takes part in bidding.
        return true;
    }

    @Override
    public void onBidReady() {
        if (unifiedAd != null) {
            // Reports bidEcpm, the price held by the parent, as the winning price.
            unifiedAd.sendWinNotification(bidEcpm);
        }
    }

    @Override
    public void handleLoss() {
        // The SDK constructor needs an Activity, so without one the load fails at once, and the
        // return stops the ad from being built.
        if (getActivity() == null) {
            String hint = StringCrypt.decrypt(new byte[]{}, new byte[]{});

            AppLog.logInfo(logTag, hint);
            release();
            failLoad(hint);

            if (SdkCore.getConfig().isDebugMode()) {
                Toast.makeText(context, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + sourceName + " " + hint, Toast.LENGTH_SHORT).show();
            }

            return;
        }

        // The listener must exist before the ad because the constructor takes it, and its
        // callbacks read unifiedAd, which is assigned before loadAD runs.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));

                // Price and extras are recorded before setLoaded and onAdLoaded, so they are
                // already in place when the listener is told.
                updateEcpm(unifiedAd.getECPM(), unifiedAd.getECPMLevel());
                handleExtras(unifiedAd.getExtraInfo());
                setLoaded(true);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            // These render, open, leave-application and cache events are not forwarded.
            @Override
            public void onRenderFail() {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onADExposure() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // The SDK exposure event reaches the listener as onAdRewarded.
                if (adListener != null) {
                    adListener.onAdRewarded();
                }
            }

            @Override
            public void onADClicked() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError error) {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                // A notice goes out with an empty price, 0 and 3 before the ad is released and the
                // failure is reported.
                sendLossNotice("", 0, 3);

                release();
                // The failure text joins the SDK error code and message.
                failLoad(error.getErrorCode() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + error.getErrorMsg());
            }
        };
        
        Activity activity = getActivity();
        // An empty or null sourceId uses the three-argument constructor, and any other value is
        // passed as the last argument with null before it.
        if (TextUtils.isEmpty(sourceId)) {
            unifiedAd = new com.qq.e.ads.interstitial2.UnifiedInterstitialAD(activity, positionId, listener);
        } else {
            unifiedAd = new com.qq.e.ads.interstitial2.UnifiedInterstitialAD(activity, positionId, listener, null, sourceId);
        }
        // The option is set before loadAD so that it applies to this load.
        applyVideoOption();
        unifiedAd.loadAD();
    }

    @Override
    public void showAd(Activity activity) {
        if (unifiedAd != null) {
            // The option is applied again just before showing, in case the config changed after
            // loading.
            applyVideoOption();
            unifiedAd.show(activity);
        }
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        return parseJsonObject(unifiedAd);
    }
}
