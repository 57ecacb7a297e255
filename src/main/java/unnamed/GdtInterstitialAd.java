/*
 * Adapts the imported UnifiedInterstitialAD full-screen ad to the bidding adapter base class.
 * handleLoss builds the SDK ad with a listener and starts the load, and the listener's callbacks
 * then update eCPM, the loaded flag and the shared adListener. showAd displays the ad. destroy,
 * showAd and both notification methods check the single ad field for null, so calling them before
 * an ad is built does nothing. The muted video options are applied before the load starts and
 * again when the bid is ready.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtInterstitialAd extends RewardVideoBidAdapter {

    /**
     * The only SDK ad instance. It stays null until handleLoss gets past its activity check, and
     * it is replaced on every later successful call.
     */
    private UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAd(Context context, AdRequestInfo requestInfo2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListener4, AdState adState, String s) {
        super(context, requestInfo2, positionConfigItem, adListener4, adState, s);
    }

    @Override
    public void destroy() {
        // Base state is released first, then the SDK ad, but only if one was ever built.
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        // The field is passed as it stands, which means null before any load.
        return parseJsonObject(this.interstitialAd);
    }

    @Override
    public void notifyWinPrice(String adnId, int price) {
        // Nothing is reported until an ad exists, so a price notice sent before loading is
        // dropped.
        if (this.interstitialAd == null) {
            return;
        }
        AppLog.logDebug(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + getRequestInfo().getId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.positionId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adnId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + price);
        // Forwards the price and adnId to the SDK notification with a fixed reason argument of 1.
        this.interstitialAd.sendLossNotification(price, 1, adnId);
    }

    @Override
    public void handleLoss() {
        // The SDK ad is built from an activity, so without one the load is marked failed and
        // reported through failLoad at once. In debug mode a toast also shows the source name and
        // the same message, and both branches return without building an ad.
        if (getActivity() == null) {
            String decrypt = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            AppLog.logInfo(this.logTag, decrypt);
            markLoadFailed();
            failLoad(decrypt);
            if (SdkCore.getConfig().isDebugMode()) {
                Toast.makeText(this.context, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.sourceName + " " + decrypt, 0).show();
                return;
            }
            return;
        }
        // The listener exists before the ad because the constructor takes it. Its callbacks run
        // later and reach this adapter through GdtInterstitialAd.this.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onRenderSuccess() {
            }

            @Override
            // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onRenderFail() {
            }

            @Override
            // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADReceive() {
                AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                GdtInterstitialAd gdtInterstitialAd = GdtInterstitialAd.this;
                // Price and price level are read from the SDK ad when it arrives and extras are
                // handled next. Both happen before the loaded flag is set and before onAdLoaded
                // fires.
                gdtInterstitialAd.updateEcpm(gdtInterstitialAd.interstitialAd.getECPM(), GdtInterstitialAd.this.interstitialAd.getECPMLevel());
                GdtInterstitialAd gdtInterstitialAd2 = GdtInterstitialAd.this;
                gdtInterstitialAd2.handleExtras(gdtInterstitialAd2.interstitialAd.getExtraInfo());
                GdtInterstitialAd.this.setLoaded(true);
                if (GdtInterstitialAd.this.adListener != null) {
                    GdtInterstitialAd.this.adListener.onAdLoaded();
                }
                // The media listener is attached only after an ad is received. Of its callbacks,
                // only video completion reaches adListener, as onAdShown, and the others only log.
                GdtInterstitialAd.this.interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoComplete() {
                        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        if (GdtInterstitialAd.this.adListener != null) {
                            GdtInterstitialAd.this.adListener.onAdShown();
                        }
                    }

                    @Override
                    // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoStart() {
                        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoReady(long videoDuration) {
                        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + videoDuration);
                    }

                    @Override
                    // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoInit() {
                        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoLoading() {
                        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoPageOpen() {
                        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoPageClose() {
                        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoPause() {
                        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoError(AdError adError) {
                        // Error text and code are appended only when adError is non-null,
                        // otherwise an empty string is used.
                        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + (adError != null ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                    }
                });
            }

            @Override
            // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onVideoCached() {
                AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onNoAD(AdError adError) {
                // On no fill, a notice with an empty id, a zero price and code 3 goes out before
                // the failure is recorded.
                GdtInterstitialAd.this.sendLossNotice("", 0, 3);
                AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                GdtInterstitialAd.this.markLoadFailed();
                // The failure message starts with the SDK error code, for example a code 5004
                // gives a message beginning "5004".
                GdtInterstitialAd.this.failLoad(adError.getErrorCode() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADOpened() {
                AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADLeftApplication() {
            }

            @Override
            // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADClosed() {
                AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // On close, onAdVideoPlayed is sent first and then onAdClosed. Neither is sent
                // when adListener is null.
                if (GdtInterstitialAd.this.adListener != null) {
                    GdtInterstitialAd.this.adListener.onAdVideoPlayed();
                    GdtInterstitialAd.this.adListener.onAdClosed();
                }
            }

            @Override
            // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADClicked() {
                AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAd.this.adListener != null) {
                    GdtInterstitialAd.this.adListener.onAdClicked();
                }
            }

            @Override
            // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADExposure() {
                AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAd.this.adListener != null) {
                    GdtInterstitialAd.this.adListener.onAdRewarded();
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty and picks the three-argument
        // constructor. Otherwise sourceId goes last, with null for the fourth argument.
        if (TextUtils.isEmpty(this.sourceId)) {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.positionId, listener);
        } else {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.positionId, listener, null, this.sourceId);
        }
        // Video options are applied to the new instance before loadFullScreenAD starts the
        // request.
        configureVideo();
        this.interstitialAd.loadFullScreenAD();
    }

    @Override
    public void showAd(Activity activity) {
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        // A call made before any ad is built is ignored, and the loaded flag is not consulted
        // here.
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
    }

    @Override
    public void onBidReady() {
        // Once bidding settles, the video options are applied again and bidEcpm is sent as the win
        // price. Without a built ad, neither happens.
        if (this.interstitialAd != null) {
            configureVideo();
            this.interstitialAd.sendWinNotification(this.bidEcpm);
        }
    }

    /**
     * Both flags are fixed at true for this adapter and do not depend on its state.
     */
    @Override
    public boolean isInterstitial() {
        return true;
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    /**
     * Builds a fresh option on each call with both autoplay and detail-page playback muted. It is
     * called before the load and again at bid time.
     */
    private void configureVideo() {
        if (this.interstitialAd != null) {
            this.interstitialAd.setVideoOption(new VideoOption.Builder().setAutoPlayMuted(true).setDetailPageMuted(true).build());
        }
    }
}
