/*
 * Adapts an SDK interstitial ad to the BaseAdAdapter contract. handleLoss creates the SDK ad and a
 * listener that logs each SDK event under the adapter's logTag and forwards it to the shared
 * AdListener4. showAd displays the ad once the SDK reports it ready. The ad, windListener and
 * adListener fields are shared by these methods. showAd needs a prior handleLoss, and destroy
 * releases the SDK ad and clears adListener so that later forwarded events are skipped. The static
 * accessors let the anonymous listener reach the adapter's fields and failure hooks.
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

public class WindInterstitialAdapter extends BaseAdAdapter {
    private WindNewInterstitialAd ad;
    private WindNewInterstitialAdListener windListener;

    /**
     * All state handling is left to BaseAdAdapter, and no SDK objects exist until handleLoss runs.
     */
    public WindInterstitialAdapter(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListener, AdState adState, String str) {
        super(context, adRequestInfo, positionConfigItem, adListener, adState, str);
    }

    // Accessors used by the SDK listener below.
    public static String getPreLoadFailTag(WindInterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener4 getShowListenerOrNull(WindInterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static String getLoadErrorTag(WindInterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static String getShowTag(WindInterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener4 getClickListenerOrNull(WindInterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static String getClickTag(WindInterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener4 getClickListener(WindInterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getCloseListener(WindInterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static String getShowErrorTag(WindInterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener4 getLoadListenerOrNull(WindInterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getShowListener(WindInterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static String getLoadSuccessTag(WindInterstitialAdapter adapter) {
        return adapter.logTag;
    }

    /**
     * Marks the load as failed through the base class before the listener reports the error.
     */
    public static void resetAfterLoadError(WindInterstitialAdapter adapter) {
        adapter.markLoadFailed();
    }

    public static void failLoad(WindInterstitialAdapter adapter, String message) {
        adapter.failLoad(message);
    }

    public static String getPreLoadSuccessTag(WindInterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener4 getCloseCallback(WindInterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener4 getCloseListenerOrNull(WindInterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static void failShow(WindInterstitialAdapter adapter, String message) {
        adapter.onShowFailed(message);
    }

    public static String getCloseTag(WindInterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener4 getLoadListener(WindInterstitialAdapter adapter) {
        return adapter.adListener;
    }

    @Override
    public void destroy() {
        // The base teardown runs before the SDK ad is destroyed. Clearing adListener makes the
        // listener's null checks skip later load, show, click and close callbacks.
        super.destroy();
        WindNewInterstitialAd windNewInterstitialAd = this.ad;
        if (windNewInterstitialAd != null) {
            windNewInterstitialAd.destroy();
        }
        this.adListener = null;
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isBiddingSource() {
        // Reports this source as able to bid. Whether a bidding load is actually used is decided
        // per request by isBidding in handleLoss.
        return true;
    }

    @Override
    public Object getAdObject() throws Throwable {
        // No SDK object is exposed to callers; the ad is driven only through handleLoss and
        // showAd.
        return null;
    }

    @Override
    public void handleLoss() {
        // Despite its name, this method starts a fresh load. Each call builds a new request for
        // positionId and a new listener, replacing the ad and windListener fields.
        WindNewInterstitialAdRequest windNewInterstitialAdRequest = new WindNewInterstitialAdRequest(this.context, positionId, null);
        this.windListener = new WindNewInterstitialAdListener() {

            @Override // com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener
            public void onInterstitialAdLoadSuccess(String str) {
                // Load success is logged first, then forwarded as onAdLoaded only while a listener
                // is still attached.
                AppLog.logInfo(WindInterstitialAdapter.getLoadSuccessTag(WindInterstitialAdapter.this), StringCrypt.decrypt(new byte[0], new byte[]{}));
                if (WindInterstitialAdapter.getLoadListenerOrNull(WindInterstitialAdapter.this) != null) {
                    WindInterstitialAdapter.getLoadListener(WindInterstitialAdapter.this).onAdLoaded();
                }
            }

            @Override // com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener
            public void onInterstitialAdPreLoadSuccess(String str) {
                // Preload results are only logged, and nothing is forwarded to the listener.
                AppLog.logInfo(WindInterstitialAdapter.getPreLoadSuccessTag(WindInterstitialAdapter.this), StringCrypt.decrypt(new byte[0], new byte[]{}));
            }

            @Override // com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener
            public void onInterstitialAdPreLoadFail(String str) {
                AppLog.logInfo(WindInterstitialAdapter.getPreLoadFailTag(WindInterstitialAdapter.this), StringCrypt.decrypt(new byte[0], new byte[]{}));
            }

            @Override // com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener
            public void onInterstitialAdLoadError(WindAdError windAdError, String str) {
                // The failed state is recorded before the message is built and reported.
                WindInterstitialAdapter.resetAfterLoadError(WindInterstitialAdapter.this);
                String decrypt = StringCrypt.decrypt(new byte[0], new byte[]{});
                // Without an SDK error object the default message is kept. Otherwise the message
                // is the error code, a separator and the error's text.
                if (windAdError != null) {
                    decrypt = windAdError.getErrorCode() + StringCrypt.decrypt(new byte[0], new byte[]{}) + windAdError.toString();
                }
                AppLog.logInfo(WindInterstitialAdapter.getLoadErrorTag(WindInterstitialAdapter.this), StringCrypt.decrypt(new byte[0], new byte[]{}) + decrypt);
                // Unlike the forwarding callbacks, this one is not gated on adListener being set.
                WindInterstitialAdapter.failLoad(WindInterstitialAdapter.this, decrypt);
            }

            @Override // com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener
            public void onInterstitialAdShow(String str) {
                AppLog.logInfo(WindInterstitialAdapter.getShowTag(WindInterstitialAdapter.this), StringCrypt.decrypt(new byte[0], new byte[]{}));
                if (WindInterstitialAdapter.getShowListenerOrNull(WindInterstitialAdapter.this) != null) {
                    // The show event reaches the listener through onAdRewarded.
                    WindInterstitialAdapter.getShowListener(WindInterstitialAdapter.this).onAdRewarded();
                }
            }

            @Override // com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener
            public void onInterstitialAdShowError(WindAdError windAdError, String str) {
                // Built the same way as the load-error message, but no failed-load state is set
                // before reporting through onShowFailed, and no adListener check gates it.
                String decrypt = StringCrypt.decrypt(new byte[0], new byte[]{});
                if (windAdError != null) {
                    decrypt = windAdError.getErrorCode() + StringCrypt.decrypt(new byte[0], new byte[]{}) + windAdError.toString();
                }
                AppLog.logInfo(WindInterstitialAdapter.getShowErrorTag(WindInterstitialAdapter.this), StringCrypt.decrypt(new byte[0], new byte[]{}) + decrypt);
                WindInterstitialAdapter.failShow(WindInterstitialAdapter.this, decrypt);
            }

            @Override // com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener
            public void onInterstitialAdClicked(String str) {
                AppLog.logInfo(WindInterstitialAdapter.getClickTag(WindInterstitialAdapter.this), StringCrypt.decrypt(new byte[0], new byte[]{}));
                if (WindInterstitialAdapter.getClickListenerOrNull(WindInterstitialAdapter.this) != null) {
                    WindInterstitialAdapter.getClickListener(WindInterstitialAdapter.this).onAdClicked();
                }
            }

            @Override // com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener
            public void onInterstitialAdClosed(String str) {
                AppLog.logInfo(WindInterstitialAdapter.getCloseTag(WindInterstitialAdapter.this), StringCrypt.decrypt(new byte[0], new byte[]{}));
                if (WindInterstitialAdapter.getCloseListenerOrNull(WindInterstitialAdapter.this) != null) {
                    // Close delivers two callbacks in this order: onAdVideoPlayed, then
                    // onAdClosed.
                    WindInterstitialAdapter.getCloseCallback(WindInterstitialAdapter.this).onAdVideoPlayed();
                    WindInterstitialAdapter.getCloseListener(WindInterstitialAdapter.this).onAdClosed();
                }
            }
        };
        // The listener is set before loadAd so that the load's callbacks reach it.
        this.ad = new WindNewInterstitialAd(windNewInterstitialAdRequest);
        this.ad.setWindNewInterstitialAdListener(this.windListener);
        // Plain loadAd is used when not bidding or when sourceId is empty. Only a bidding request
        // with a non-empty sourceId loads with that id.
        if (!isBidding() || TextUtils.isEmpty(this.sourceId)) {
            this.ad.loadAd();
            return;
        }
        this.ad.loadAd(this.sourceId);
    }

    @Override
    public void showAd(Activity activity) {
        try {
            WindNewInterstitialAd windNewInterstitialAd = this.ad;
            // If no ad has been loaded or it is not yet ready, the call does nothing and no
            // failure is reported.
            if (windNewInterstitialAd != null && windNewInterstitialAd.isReady()) {
                // Reattaches the listener created by the last handleLoss before showing.
                this.ad.setWindNewInterstitialAdListener(this.windListener);
                this.ad.show(new HashMap<String, String>());
            }
        } catch (Exception e) {
            // Any exception from the SDK becomes a show failure carrying its message, which may be
            // null.
            onShowFailed(e.getMessage());
        }
    }
}
