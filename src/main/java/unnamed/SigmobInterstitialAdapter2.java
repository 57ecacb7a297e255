/*
 * Adapts the Sigmob new-interstitial SDK to BaseAdAdapter. handleLoss creates and loads the SDK
 * ad, showAd displays it once it is ready, and destroy releases it. An anonymous SDK listener
 * turns each SDK event into a log line and either a call on the base class's adListener or a base
 * failure hook. Public static accessors hand the adapter's logTag and adListener fields, and two
 * base methods, to that listener, which passes the outer instance to each one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Sigmob 插屏广告适配器
 */
public class SigmobInterstitialAdapter2 extends BaseAdAdapter {
    
    /**
     * Null until handleLoss runs and again after destroy, so showAd checks it before use.
     */
    private WindNewInterstitialAd interstitialAd;
    
    // 广告监听器
    private final WindNewInterstitialAdListener windListener = new WindNewInterstitialAdListener() {
        // A click is logged, then reported as onAdClicked only when a listener is set; the null
        // check and the call use two accessors that both return adListener.
        @Override
        public void onInterstitialAdClicked(String placementId) {
            // 广告点击
            AppLog.logInfo(getTagForClick(SigmobInterstitialAdapter2.this), StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ));
            if (getCallbackForClick(SigmobInterstitialAdapter2.this) != null) {
                getCallbackForClickNotify(SigmobInterstitialAdapter2.this).onAdClicked();
            }
        }

        // A close reports onAdVideoPlayed and then onAdClosed, in that order, to a non-null
        // listener.
        @Override
        public void onInterstitialAdClosed(String placementId) {
            // 广告关闭
            AppLog.logInfo(getTagForClose(SigmobInterstitialAdapter2.this), StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ));
            if (getCallbackForCloseCheck(SigmobInterstitialAdapter2.this) != null) {
                getCallbackForCloseNotify(SigmobInterstitialAdapter2.this).onAdVideoPlayed();
                getCallbackForClose(SigmobInterstitialAdapter2.this).onAdClosed();
            }
        }

        // markLoadFailed runs before the message is built and reported. The message defaults to a
        // decrypted text and, when error is non-null, becomes the error code, a decrypted
        // separator and error.toString().
        @Override
        public void onInterstitialAdLoadError(WindAdError error, String placementId) {
            // 广告加载失败
            clearPendingState(SigmobInterstitialAdapter2.this);
            String errorMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            if (error != null) {
                errorMessage = error.getErrorCode() + StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
                ) + error.toString();
            }
            AppLog.logInfo(getTagForLoadError(SigmobInterstitialAdapter2.this), StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ) + errorMessage);
            reportLoadError(SigmobInterstitialAdapter2.this, errorMessage);
        }

        // A load success reaches the listener only as onAdLoaded.
        @Override
        public void onInterstitialAdLoadSuccess(String placementId) {
            // 广告加载成功
            AppLog.logInfo(getTagForLoadSuccess(SigmobInterstitialAdapter2.this), StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ));
            if (getCallbackForLoad(SigmobInterstitialAdapter2.this) != null) {
                getCallbackForLoadNotify(SigmobInterstitialAdapter2.this).onAdLoaded();
            }
        }

        // Preload outcomes are only logged, so callers learn the load result only from the load
        // success and load error callbacks.
        @Override
        public void onInterstitialAdPreLoadFail(String placementId) {
            // 预加载失败
            AppLog.logInfo(getTagForPreLoadFail(SigmobInterstitialAdapter2.this), StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }

        @Override
        public void onInterstitialAdPreLoadSuccess(String placementId) {
            // 预加载成功
            AppLog.logInfo(getTagForPreLoadSuccess(SigmobInterstitialAdapter2.this), StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }

        // The start of a show is reported to the listener as onAdRewarded, and only when a
        // listener is set.
        @Override
        public void onInterstitialAdShow(String placementId) {
            // 广告开始展示
            AppLog.logInfo(getTagForShow(SigmobInterstitialAdapter2.this), StringCrypt.decrypt(
                new byte[]{}, 
                new byte[]{}
            ));
            if (getCallbackForShowCheck2(SigmobInterstitialAdapter2.this) != null) {
                getCallbackForShow(SigmobInterstitialAdapter2.this).onAdRewarded();
            }
        }

        // Builds its message the same way as the load error callback, but calls onShowFailed and
        // does not call markLoadFailed.
        @Override
        public void onInterstitialAdShowError(WindAdError error, String placementId) {
            // 广告展示错误
            String errorMsg = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            if (error != null) {
                errorMsg = error.getErrorCode() + StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
                ) + error.toString();
            }
            AppLog.logInfo(getTagForShowError(SigmobInterstitialAdapter2.this), StringCrypt.decrypt(
                new byte[]{}, 
                new byte[]{}
            ) + errorMsg);
            reportShowError(SigmobInterstitialAdapter2.this, errorMsg);
        }
    };

    /**
     * Passes everything to BaseAdAdapter; no SDK object exists until handleLoss runs.
     */
    public SigmobInterstitialAdapter2(Context context, AdRequestInfo adRequest, 
            PositionConfigBean.PositionConfigItem positionConfig, 
            AdListener4 listener, AdState adState, String adId) {
        super(context, adRequest, positionConfig, listener, adState, adId);
    }

    /**
     * Each accessor from here on returns adapter.adListener or adapter.logTag, or forwards to one
     * base method, so the listener has no logic of its own beyond null checks.
     */
    public static AdListener4 getCallbackForLoad(SigmobInterstitialAdapter2 adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getCallbackForClick(SigmobInterstitialAdapter2 adapter) {
        return adapter.adListener;
    }

    public static String getTagForShowError(SigmobInterstitialAdapter2 adapter) {
        return adapter.logTag;
    }

    public static String getTagForClick(SigmobInterstitialAdapter2 adapter) {
        return adapter.logTag;
    }

    public static AdListener4 getCallbackForClose(SigmobInterstitialAdapter2 adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getCallbackForCloseNotify(SigmobInterstitialAdapter2 adapter) {
        return adapter.adListener;
    }

    /**
     * Marks the adapter's load as failed through the base class, on the load error path.
     */
    public static void clearPendingState(SigmobInterstitialAdapter2 adapter) {
        adapter.markLoadFailed();
    }

    public static AdListener4 getCallbackForShowCheck2(SigmobInterstitialAdapter2 adapter) {
        return adapter.adListener;
    }

    public static String getTagForClose(SigmobInterstitialAdapter2 adapter) {
        return adapter.logTag;
    }

    public static String getTagForPreLoadSuccess(SigmobInterstitialAdapter2 adapter) {
        return adapter.logTag;
    }

    public static AdListener4 getCallbackForClickNotify(SigmobInterstitialAdapter2 adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getCallbackForLoadNotify(SigmobInterstitialAdapter2 adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getCallbackForShow(SigmobInterstitialAdapter2 adapter) {
        return adapter.adListener;
    }

    /**
     * Forwards a show failure message to the base class's onShowFailed.
     */
    public static void reportShowError(SigmobInterstitialAdapter2 adapter, String message) {
        adapter.onShowFailed(message);
    }

    public static String getTagForLoadSuccess(SigmobInterstitialAdapter2 adapter) {
        return adapter.logTag;
    }

    public static String getTagForShow(SigmobInterstitialAdapter2 adapter) {
        return adapter.logTag;
    }

    /**
     * Forwards a load failure message to the base class's failLoad.
     */
    public static void reportLoadError(SigmobInterstitialAdapter2 adapter, String message) {
        adapter.failLoad(message);
    }

    public static AdListener4 getCallbackForCloseCheck(SigmobInterstitialAdapter2 adapter) {
        return adapter.adListener;
    }

    public static String getTagForLoadError(SigmobInterstitialAdapter2 adapter) {
        return adapter.logTag;
    }

    public static String getTagForPreLoadFail(SigmobInterstitialAdapter2 adapter) {
        return adapter.logTag;
    }

    /**
     * The SDK ad is not exposed here; callers always get null.
     */
    @Override
    public Object getAdObject() throws Throwable {
        return null;
    }

    /**
     * The base cleanup runs first, then the SDK ad is destroyed and cleared, so a later showAd
     * does nothing until handleLoss creates a new ad.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = null;
    }

    /**
     * Always reports preload support.
     */
    @Override
    public boolean supportsPreload() {
        return true;
    }

    /**
     * Each call builds a new request from context and the position id, with a null third argument,
     * and assigns a new ad object to the field.
     */
    @Override
    public void handleLoss() {
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(
            context, getPositionId(), null);
        interstitialAd = new WindNewInterstitialAd(request);
        // The listener is attached before loading, so load callbacks fired by loadAd reach it.
        interstitialAd.setWindNewInterstitialAdListener(windListener);
        
        // A bid load needs both bidding enabled and a non-empty sourceId. For example, with
        // bidding on and sourceId "", the plain loadAd() path is taken.
        if (isBiddingEnabled() && !TextUtils.isEmpty(sourceId)) {
            interstitialAd.loadAd(sourceId);
        } else {
            interstitialAd.loadAd();
        }
    }

    /**
     * Shows only a non-null ad that reports isReady; otherwise nothing happens and no callback
     * fires.
     */
    @Override
    public void showAd(Activity activity) {
        try {
            if (interstitialAd != null && interstitialAd.isReady()) {
                // The listener is attached again before show, so show callbacks go to this
                // adapter.
                interstitialAd.setWindNewInterstitialAdListener(windListener);
                interstitialAd.show(new HashMap<String, String>());
            }
        } catch (Exception e) {
            // An exception from the SDK is reported as a show failure, with its message, which may
            // be null.
            onShowFailed(e.getMessage());
        }
    }

    @Override
    public AdSourceType getSourceType() {
        // Reports this adapter's source type as INTERACTION.
        return AdSourceType.INTERACTION;
    }

}
