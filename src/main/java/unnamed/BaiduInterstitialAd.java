/*
 * Wraps the Baidu ExpressInterstitialAd SDK object as a bidding ad loader. loadAd creates the SDK
 * ad for positionId, sets the app id, registers a listener and request parameters, and starts the
 * request. showAd later displays the ad on an activity once the SDK reports it ready. The
 * anonymous listener reaches inherited state through the static accessors, which read adListener
 * or logTag or forward to notifyLoadFailed, setEcpm and markLoadFailed. The expressAd field is
 * shared by loading, showing, getRawBidObject and getAdObject, so loadAd must run first for the
 * others to see an ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class BaiduInterstitialAd extends BiddingAdLoader {

    /**
     * Assigned only in loadAd, and each call replaces it with a new instance; until then it is
     * null, which showAd checks and getAdObject returns unchanged.
     */
    private ExpressInterstitialAd expressAd;

    public BaiduInterstitialAd(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem configItem, AdListener4 listener, AdState state, String posId) {
        super(context, requestInfo, configItem, listener, state, posId);
    }

    /**
     * Used from onAdFailed to pass the SDK's own error code and message to the loader's failure
     * reporting.
     */
    public static void notifyFailure(BaiduInterstitialAd ad, int errorCode, String message) {
        ad.notifyLoadFailed(errorCode, message);
    }

    /**
     * Called from onVideoDownloadSuccess with the price parsed from the SDK's eCPM level.
     */
    public static void reportEcpm(BaiduInterstitialAd ad, Double ecpm) {
        ad.setEcpm(ecpm);
    }

    /**
     * Like every getListener… accessor here, returns the inherited adListener, which may be null,
     * so the callbacks check it before use.
     */
    public static AdListener4 getListener(BaiduInterstitialAd ad) {
        return ad.adListener;
    }

    /**
     * Used from onNoAd; it does the same as notifyFailure.
     */
    public static void notifyNoAd(BaiduInterstitialAd ad, int errorCode, String message) {
        ad.notifyLoadFailed(errorCode, message);
    }

    public static AdListener4 getListenerForExposure(BaiduInterstitialAd ad) {
        return ad.adListener;
    }

    public static AdListener4 getListenerForLoaded(BaiduInterstitialAd ad) {
        return ad.adListener;
    }

    /**
     * Every getPosIdFor… accessor returns logTag, not positionId; the listener passes it as the
     * tag to AppLog.logInfo.
     */
    public static String getPosIdForLoaded(BaiduInterstitialAd ad) {
        return ad.logTag;
    }

    public static String getPosIdForVideo(BaiduInterstitialAd ad) {
        return ad.logTag;
    }

    public static String getPosIdForExposure(BaiduInterstitialAd ad) {
        return ad.logTag;
    }

    public static String getPosIdForClick(BaiduInterstitialAd ad) {
        return ad.logTag;
    }

    public static String getPosIdForNoAd(BaiduInterstitialAd ad) {
        return ad.logTag;
    }

    public static String getPosIdForCache(BaiduInterstitialAd ad) {
        return ad.logTag;
    }

    public static AdListener4 getListenerForClose(BaiduInterstitialAd ad) {
        return ad.adListener;
    }

    public static AdListener4 getListenerCheckClose(BaiduInterstitialAd ad) {
        return ad.adListener;
    }

    public static AdListener4 getListenerForClick(BaiduInterstitialAd ad) {
        return ad.adListener;
    }

    public static String getPosIdForClose(BaiduInterstitialAd ad) {
        return ad.logTag;
    }

    public static ExpressInterstitialAd getExpressAd(BaiduInterstitialAd ad) {
        return ad.expressAd;
    }

    /**
     * reloadAd and retryLoad both only call markLoadFailed, and each runs after the failure has
     * already reached notifyLoadFailed.
     */
    public static void reloadAd(BaiduInterstitialAd ad) {
        ad.markLoadFailed();
    }

    public static String getPosIdForLp(BaiduInterstitialAd ad) {
        return ad.logTag;
    }

    public static AdListener4 getListenerForExposed(BaiduInterstitialAd ad) {
        return ad.adListener;
    }

    public static String getPosIdForCacheFail(BaiduInterstitialAd ad) {
        return ad.logTag;
    }

    public static String getPosIdForVideoFail(BaiduInterstitialAd ad) {
        return ad.logTag;
    }

    public static AdListener4 getListenerForVideo(BaiduInterstitialAd ad) {
        return ad.adListener;
    }

    public static String getPosIdForFail(BaiduInterstitialAd ad) {
        return ad.logTag;
    }

    public static void retryLoad(BaiduInterstitialAd ad) {
        ad.markLoadFailed();
    }

    @Override
    public void loadAd() {
        expressAd = new ExpressInterstitialAd(context, positionId);
        // The app id comes from the SdkCore config and is set on the ad before load() is called.
        expressAd.setAppSid(SdkCore.getConfig().getAppId());
        expressAd.setLoadListener(new ExpressInterstitialListener() {

            @Override
            public void onADLoaded() {
                // A load is only logged here; the listener's onAdLoaded is raised from
                // onVideoDownloadSuccess instead.
                AppLog.logInfo(getPosIdForLoaded(BaiduInterstitialAd.this), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNoAd(int errCode, String message) {
                AppLog.logInfo(getPosIdForNoAd(BaiduInterstitialAd.this), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // The failure is reported first and the loader marked failed second; onAdFailed
                // keeps the same order.
                notifyNoAd(BaiduInterstitialAd.this, errCode, message);
                retryLoad(BaiduInterstitialAd.this);
            }

            @Override
            public void onADExposureFailed() {
                // Exposure failure is reported as a load failure with code -100, the same code
                // showAd uses when the ad is not ready.
                notifyLoadFailed(-100, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADExposed() {
                AppLog.logInfo(getPosIdForExposure(BaiduInterstitialAd.this), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // The null check and the call read the same adListener field, and the exposure
                // reaches the listener as onAdRewarded.
                if (getListenerForExposure(BaiduInterstitialAd.this) != null) {
                    getListenerForExposed(BaiduInterstitialAd.this).onAdRewarded();
                }
            }

            @Override
            public void onAdClick() {
                AppLog.logInfo(getPosIdForClick(BaiduInterstitialAd.this), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (getListenerForClick(BaiduInterstitialAd.this) != null) {
                    getListener(BaiduInterstitialAd.this).onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                AppLog.logInfo(getPosIdForClose(BaiduInterstitialAd.this), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (getListenerCheckClose(BaiduInterstitialAd.this) != null) {
                    getListenerForClose(BaiduInterstitialAd.this).onAdClosed();
                }
            }

            @Override
            public void onLpClosed() {
                AppLog.logInfo(getPosIdForLp(BaiduInterstitialAd.this), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailed(int errorCode, String message) {
                AppLog.logInfo(getPosIdForFail(BaiduInterstitialAd.this), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                notifyFailure(BaiduInterstitialAd.this, errorCode, message);
                reloadAd(BaiduInterstitialAd.this);
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                // When a bid result is ready, the SDK's eCPM level is parsed and stored before the
                // listener hears onAdLoaded, so the price is already set at that point.
                if (isBidResultReady()) {
                    final double price = parsePrice(getExpressAd(BaiduInterstitialAd.this).getECPMLevel());
                    reportEcpm(BaiduInterstitialAd.this, price);
                }
                // This callback, not onADLoaded, is where the listener is told that the ad loaded.
                if (getListenerForLoaded(BaiduInterstitialAd.this) != null) {
                    AppLog.logInfo(getPosIdForVideo(BaiduInterstitialAd.this), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    getListenerForVideo(BaiduInterstitialAd.this).onAdLoaded();
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                AppLog.logInfo(getPosIdForVideoFail(BaiduInterstitialAd.this), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdCacheSuccess() {
                AppLog.logInfo(getPosIdForCache(BaiduInterstitialAd.this), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdCacheFailed() {
                AppLog.logInfo(getPosIdForCacheFail(BaiduInterstitialAd.this), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        });

        // The listener and the request parameters are set before load(), so the request carries
        // them and its callbacks are caught.
        expressAd.setRequestParameters(buildRequestParameters().build());
        expressAd.load();
    }

    /**
     * Reads the SDK's inner ad object through two reflected fields.
     */
    @Override
    public Object getRawBidObject() throws Throwable {
        // The object read from the first named field of expressAd is the target of the second
        // lookup. Any reflection error propagates through the declared Throwable.
        Object reflect = ReflectUtils.reflect(expressAd).field(StringCrypt.decrypt(new byte[]{}, new byte[]{})).get();
        return ReflectUtils.reflect(reflect).field(StringCrypt.decrypt(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getAdObject() {
        return expressAd;
    }

    @Override
    public void showAd(Activity activity) {
        // The ad is shown only when loadAd has created it and the SDK reports it ready. Otherwise
        // a -100 load failure is reported instead of showing anything.
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        } else {
            notifyLoadFailed(-100, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getSourceType() {
        // This loader always reports INTERACTION as its source type.
        return AdSourceType.INTERACTION;
    }
}
