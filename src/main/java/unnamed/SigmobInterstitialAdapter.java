/*
 * Adapts the Sigmob interstitial SDK to the BaseAdAdapter lifecycle. handleLoss builds the request
 * and a listener, then starts the load. The listener turns SDK callbacks into log lines and into
 * calls on adListener or on the base failure hooks. showAd later displays the ad once the SDK
 * reports it ready, and destroy releases the SDK object. Both fields are shared across these
 * calls, so showAd does nothing until handleLoss has run and the load has finished.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Sigmob 插屏广告适配器
 */
public class SigmobInterstitialAdapter extends BaseAdAdapter {

    /**
     * Created in handleLoss and null until then, which showAd and destroy both check.
     */
    private WindInterstitialAd interstitialAd;
    /**
     * Kept as a field so showAd can reattach the same listener before showing; destroy clears it.
     */
    private WindInterstitialAdListener windListener;

    public SigmobInterstitialAdapter(Context activity, AdRequestInfo platform, PositionConfigBean.PositionConfigItem position, AdListener4 realListener, AdState adState, String sourceId) {
        super(activity, platform, position, realListener, adState, sourceId);
    }

    @Override
    public AdSourceType getSourceType() {
        // Reported as FULL_VIDEO rather than as a separate interstitial type.
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the SDK ad is destroyed if a load was ever started; the ad
        // field itself keeps its reference.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        windListener = null;
    }

    @Override
    public boolean isAutoStartingTimeout() {
        return true;
    }

    @Override
    public void handleLoss() {
        // Each call builds a new request, listener and ad object, replacing any from an earlier
        // call; null is passed as the request's third argument.
        WindInterstitialAdRequest request = new WindInterstitialAdRequest(context, getPositionId(), null);
        windListener = new WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String placementId) {
                // The adapter is marked failed before failLoad reports the error. If the SDK
                // passes no error object, errorMsg keeps its decoded default.
                markLoadFailed();
                String errorMsg = StringCrypt.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    errorMsg = error.getErrorCode() + StringCrypt.decode(new byte[]{}, new byte[]{}) + error.toString();
                }
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + errorMsg);
                failLoad(errorMsg);
            }

            @Override
            public void onInterstitialAdPlayStart(String placementId) {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
                // Each adListener callback is guarded by a null check, so SDK events arriving
                // while no listener is set are only logged.
                if (adListener != null) {
                    adListener.onAdShown();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError error, String placementId) {
                String errorMsg = StringCrypt.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    errorMsg = error.getErrorCode() + StringCrypt.decode(new byte[]{}, new byte[]{}) + error.toString();
                }
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // Play errors go to onShowFailed rather than failLoad, because by this point the
                // ad has already loaded.
                onShowFailed(errorMsg);
            }

            @Override
            public void onInterstitialAdPlayEnd(String placementId) {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdVideoEnded();
                }
            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialAdClicked(String placementId) {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialAdClosed(String placementId) {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // On close the video is reported as played and then as closed, whether or not
                    // onInterstitialAdPlayEnd fired.
                    adListener.onAdVideoPlayed();
                    adListener.onAdClosed();
                }
            }
        };
        interstitialAd = new WindInterstitialAd(request);

        interstitialAd.setWindInterstitialAdListener(windListener);
        // With bidding enabled and a non-empty sourceId, that id is passed to loadAd; otherwise a
        // plain load is made for the position id given in the request.
        if (isBiddingEnabled() && !TextUtils.isEmpty(sourceId)) {
            interstitialAd.loadAd(sourceId);
        } else {
            interstitialAd.loadAd();
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        // No ad object is exposed for this source.
        return null;
    }

    /**
     * 展示插屏广告
     */
    @Override
    public void showAd(Activity activity) {
        try {
            // If the ad is missing or not ready, the call returns without showing anything and
            // without a failure callback. Exceptions thrown by the SDK are passed to onShowFailed
            // with their message.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.setWindInterstitialAdListener(windListener);
                // Shown with an empty options map.
                interstitialAd.show(new HashMap<>());
            }
        } catch (Exception e) {
            this.onShowFailed(e.getMessage());
        }
    }

}
