/*
 * Wraps a full-screen unified interstitial ad from the com.qq.e SDK as a bidding adapter built on
 * RewardVideoBidAdapter. handleLoss starts the flow: it needs an Activity, builds an SDK listener,
 * creates the ad with or without sourceId, applies mute options from bidMode and calls
 * loadFullScreenAD. The SDK callbacks then feed the parent state. onADReceive records eCPM and
 * extras, marks the ad loaded and fires onAdLoaded, while onNoAD records the failure. showAd,
 * onBidReady, notifyWinPrice and destroy all act on the same interstitialAd field, which stays
 * null until handleLoss has found an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Reports itself to the rest of the ad core as a REWARD_VIDEO source that takes part in bidding
 * and loss reporting, even though it drives an interstitial SDK object.
 */
public class InterstitialVideoAdAdapter extends RewardVideoBidAdapter {
    /**
     * Assigned only in handleLoss. destroy, showAd, notifyWinPrice, onBidReady and
     * applyVideoOption leave it alone while it is null.
     */
    private UnifiedInterstitialAD interstitialAd;

    public InterstitialVideoAdAdapter(
            Context context,
            AdRequestInfo adRequestInfo2,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener4 adAdapterListener,
            AdState adState,
            String sourceType
    ) {
        super(context, adRequestInfo2, positionConfigItem, adAdapterListener, adState, sourceType);
    }

    // Accessors used by the anonymous listeners below.
    public static AdListener4 getLoadListener(InterstitialVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getExposureListener(InterstitialVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getCloseListenerRef(InterstitialVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getAdListener(InterstitialVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getClickListener(InterstitialVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getVideoCompleteListener(InterstitialVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    /**
     * The only accessor that returns the SDK ad rather than the listener. The receive callback
     * uses it to read eCPM and extras and to attach the media listener.
     */
    public static UnifiedInterstitialAD getInterstitialAd(InterstitialVideoAdAdapter adapter) {
        return adapter.interstitialAd;
    }

    public static AdListener4 getVideoListener(InterstitialVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getCloseListener(InterstitialVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getClickCallback(InterstitialVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getCloseCallback(InterstitialVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    /**
     * Reads bidMode. A value of 0 leaves the SDK's default video option untouched, 1 mutes both
     * autoplay and the detail page, and any other value sets both unmuted. For example, bidMode 2
     * gives z7 false.
     */
    private void applyVideoOption() {
        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAd;
        if (unifiedInterstitialAD != null) {
            int i7 = bidMode;
            if (i7 != 0) {
                boolean z7 = i7 == 1;
                VideoOption buildVideoOption = new VideoOption.Builder()
                        .setAutoPlayMuted(z7)
                        .setDetailPageMuted(z7)
                        .build();
                unifiedInterstitialAD.setVideoOption(buildVideoOption);
            }
        }
    }

    /**
     * Forwards to the parent's failLoad with the given message. The neighbouring callDismissAd
     * forwards to markLoadFailed, not to any dismissal.
     */
    public static void callReportFailure(InterstitialVideoAdAdapter adapter, String message) {
        adapter.failLoad(message);
    }

    public static void callDismissAd(InterstitialVideoAdAdapter adapter) {
        adapter.markLoadFailed();
    }

    public static AdListener4 getExposureCheck(InterstitialVideoAdAdapter adapter) {
        return adapter.adListener;
    }

    /**
     * Sets the parent's loaded flag and returns the same value it was given.
     */
    public static boolean setAdLoaded(InterstitialVideoAdAdapter adapter, boolean adLoaded) {
        adapter.setLoaded(adLoaded);
        return adLoaded;
    }

    @Override
    public boolean isLossReportable() {
        return true;
    }

    @Override
    public boolean isBiddingEnabled() {
        return true;
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        // Serialises the current SDK object through the parent's parseJsonObject. Before
        // handleLoss has created one, the field passed in is still null.
        return parseJsonObject(interstitialAd);
    }

    @Override
    public void destroy() {
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
    }

    @Override
    public void notifyWinPrice(String str, int i7) {
        // Does nothing until an ad exists. Otherwise it logs the source name, positionId and both
        // arguments, then passes i7 as the price and str onward to sendLossNotification.
        if (interstitialAd != null) {
            AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + getRequestInfo().getSourceName() + StringCrypt.decode(new byte[]{}, new byte[]{}) + positionId + StringCrypt.decode(new byte[]{}, new byte[]{}) + str + StringCrypt.decode(new byte[]{}, new byte[]{}) + i7);
            interstitialAd.sendLossNotification(i7, 1, str);
        }
    }

    @Override
    public void handleLoss() {
        // Despite the name, this is the load path. Without an Activity the SDK object cannot be
        // built, so the code falls through to the failure branch at the end.
        Activity activity = getActivity();
        if (activity != null) {
            // Maps SDK events onto AdListener4: click goes to onAdClicked, close to
            // onAdVideoPlayed then onAdClosed, exposure to onAdRewarded, and receive to
            // onAdLoaded.
            UnifiedInterstitialADListener interstitialADListener = new UnifiedInterstitialADListener() {
                @Override
                public void onADClicked() {
                    AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                    // Each callback null-checks the listener through one accessor and calls it
                    // through another. Both accessors read the same adListener field, so the check
                    // guards the call.
                    if (getClickListener(InterstitialVideoAdAdapter.this) != null) {
                        getClickCallback(InterstitialVideoAdAdapter.this).onAdClicked();
                    }
                }

                @Override
                public void onADClosed() {
                    AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                    if (getCloseListenerRef(InterstitialVideoAdAdapter.this) != null) {
                        // onAdVideoPlayed is always fired before onAdClosed on a close, so the
                        // listener sees playback as finished before the close arrives.
                        getCloseCallback(InterstitialVideoAdAdapter.this).onAdVideoPlayed();
                        getCloseListener(InterstitialVideoAdAdapter.this).onAdClosed();
                    }
                }

                @Override
                public void onADExposure() {
                    AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                    if (getExposureCheck(InterstitialVideoAdAdapter.this) != null) {
                        getExposureListener(InterstitialVideoAdAdapter.this).onAdRewarded();
                    }
                }

                @Override
                public void onADOpened() {
                    AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onNoAD(AdError adError) {
                    // Sends a loss notice with an empty string, 0 and 3 before marking the load
                    // failed. The failure message is then the error code, a decoded separator and
                    // the error message.
                    sendLossNotice("", 0, 3);
                    AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    callDismissAd(InterstitialVideoAdAdapter.this);
                    callReportFailure(InterstitialVideoAdAdapter.this, adError.getErrorCode() + StringCrypt.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                }

                @Override
                public void onADReceive() {
                    AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                    // The price and extras are recorded before the loaded flag and onAdLoaded, so
                    // a listener reacting to the load already sees the updated eCPM.
                    updateEcpm(getInterstitialAd(InterstitialVideoAdAdapter.this).getECPM(), getInterstitialAd(InterstitialVideoAdAdapter.this).getECPMLevel());
                    handleExtras(getInterstitialAd(InterstitialVideoAdAdapter.this).getExtraInfo());
                    setAdLoaded(InterstitialVideoAdAdapter.this, true);
                    if (getAdListener(InterstitialVideoAdAdapter.this) != null) {
                        getLoadListener(InterstitialVideoAdAdapter.this).onAdLoaded();
                    }
                    // The media listener is attached only after a successful receive. Its
                    // callbacks only log, except onVideoComplete, which forwards to onAdShown.
                    getInterstitialAd(InterstitialVideoAdAdapter.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                        @Override
                        public void onVideoComplete() {
                            AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                            if (getVideoListener(InterstitialVideoAdAdapter.this) != null) {
                                getVideoCompleteListener(InterstitialVideoAdAdapter.this).onAdShown();
                            }
                        }

                        @Override
                        public void onVideoError(AdError adError) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                            // The error detail is appended only when adError is non-null;
                            // otherwise just the decoded prefix is logged.
                            sb.append(adError != null ? StringCrypt.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringCrypt.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : "");
                            AppLog.logInfo(null, sb.toString());
                        }

                        @Override
                        public void onVideoInit() {
                            AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoLoading() {
                            AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPageClose() {
                            AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPageOpen() {
                            AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPause() {
                            AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoReady(long j7) {
                            // j7 is logged as received from the SDK, without conversion.
                            AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}) + j7);
                        }

                        @Override
                        public void onVideoStart() {
                            AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }

                @Override
                public void onVideoCached() {
                    AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                }

                // The left-application and render callbacks are left empty, so those SDK events
                // reach neither the log nor the listener.
                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onRenderFail() {
                }

                @Override
                public void onRenderSuccess() {
                }
            };
            // TextUtils.isEmpty is true for both null and "". In that case the three-argument
            // constructor is used; otherwise sourceId is passed with a null fourth argument.
            if (TextUtils.isEmpty(sourceId)) {
                interstitialAd = new UnifiedInterstitialAD(activity, positionId, interstitialADListener);
            } else {
                interstitialAd = new UnifiedInterstitialAD(activity, positionId, interstitialADListener, null, sourceId);
            }
            // Must run after the field is assigned, because applyVideoOption reads interstitialAd.
            // It also sets the video option before loadFullScreenAD starts the load.
            applyVideoOption();
            interstitialAd.loadFullScreenAD();
            return;
        }
        // No Activity was available. The same decoded message is logged, marks the load failed and
        // becomes the failLoad reason.
        String decode = StringCrypt.decode(new byte[]{}, new byte[]{});
        AppLog.logInfo(logTag, decode);
        markLoadFailed();
        failLoad(decode);
        // The toast appears only in debug mode, prefixed with the source name, so the failure
        // never shows to users of a release configuration.
        if (SdkCore.getConfig().isDebugMode()) {
            Toast.makeText(context, StringCrypt.decode(new byte[]{}, new byte[]{}) + getSourceName() + " " + decode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAd(Activity activity) {
        // A no-op when no ad has been created. The caller supplies the Activity to show on, which
        // may differ from the one the ad was built with.
        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
    }

    @Override
    public void onBidReady() {
        // UnifiedInterstitialAD is used through its LiteAbstractAD supertype. The win notice
        // reports the parent's bidEcpm and is skipped while no ad exists.
        LiteAbstractAD liteAbstractAD = interstitialAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(bidEcpm);
        }
    }

    @Override
    public AdSourceType getSourceType() {
        // Returns REWARD_VIDEO rather than an interstitial type, so callers that branch on source
        // type treat this adapter as a reward video.
        return AdSourceType.REWARD_VIDEO;
    }
}
