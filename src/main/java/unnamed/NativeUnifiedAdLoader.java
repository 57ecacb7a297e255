/*
 * Adapts a com.qq.e native unified ad to the bidding adapter base class. handleLoss starts the
 * load: it builds a listener, creates a NativeUnifiedAD with or without sourceId, and requests one
 * ad. On success, the first ad is kept in nativeAdData, its eCPM and extras are passed to the base
 * class, it is wrapped as adData, marked loaded and reported to adListener. Later calls for win or
 * loss notice, app info, showing, resuming and releasing act on nativeAdData only after a
 * successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class NativeUnifiedAdLoader extends RewardVideoBidAdapter {

    /**
     * Set only by a successful onADLoaded and null before that. Every method except getAdObject
     * checks it for null before use.
     */
    private NativeUnifiedADData nativeAdData;

    public NativeUnifiedAdLoader(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem configItem,
                                 AdListener4 adListener, AdState adapter, String s) {
        super(context, adRequestInfo, configItem, adListener, adapter, s);
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    public void fillAppInfo(NativeAdStyle29 nativeAdStyle29) {
        // Copies the version, author, privacy agreement and permissions URL from the ad's app info
        // into the style-29 view. It does nothing when no ad is loaded or the ad has no such info.
        if (nativeAdData != null && nativeAdData.getAppMiitInfo() != null) {
            nativeAdStyle29.setVersionName(nativeAdData.getAppMiitInfo().getVersionName());
            nativeAdStyle29.setAuthorName(nativeAdData.getAppMiitInfo().getAuthorName());
            nativeAdStyle29.setPrivacyAgreement(nativeAdData.getAppMiitInfo().getPrivacyAgreement());
            nativeAdStyle29.setPermissionsUrl(nativeAdData.getAppMiitInfo().getPermissionsUrl());
        }
    }

    @Override
    public void release() {
        super.release();
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
    }

    @Override
    public void notifyWinPrice(String loserPrice, int winnerUserVal) {
        // Reports a lost bid with winnerUserVal as the numeric argument, a fixed code 1, and
        // loserPrice as the string argument; it is skipped when nothing is loaded.
        if (nativeAdData != null) {
            AppLog.logDebug(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getRequestInfo().getAdUnitId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loserPrice + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winnerUserVal);
            nativeAdData.sendLossNotification(winnerUserVal, 1, loserPrice);
        }
    }

    @Override
    public NativeAdLayout createAdView(NativeAdLayout nativeAdLayout) {
        // Only style-29 layouts get app info filled in, and this happens before the base class
        // builds the view.
        if (nativeAdLayout instanceof NativeAdStyle29) {
            fillAppInfo((NativeAdStyle29) nativeAdLayout);
        }
        return super.createAdView(nativeAdLayout);
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        // Passes nativeAdData as is, so it is null before a successful load.
        return parseJsonObject(nativeAdData);
    }

    @Override
    public void onBidReady() {
        if (nativeAdData != null) {
            // The win notice sends bidEcpm, a value held by the base class.
            nativeAdData.sendWinNotification(bidEcpm);
        }
    }

    @Override
    public void handleLoss() {
        NativeADUnifiedListener nativeADUnifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> adList) {
                // A null or empty list falls through to failLoad with a null message. On success,
                // data, eCPM, extras and adData are all set before setLoaded and onAdLoaded, so
                // the listener sees complete state.
                if (adList != null && !adList.isEmpty()) {
                    NativeUnifiedAdLoader.this.nativeAdData = adList.get(0);
                    NativeUnifiedAdLoader.this.updateEcpm(NativeUnifiedAdLoader.this.nativeAdData.getECPM(), NativeUnifiedAdLoader.this.nativeAdData.getECPMLevel());
                    NativeUnifiedAdLoader.this.handleExtras(NativeUnifiedAdLoader.this.nativeAdData.getExtraInfo());
                    NativeUnifiedAdLoader.this.adData = new GdtNativeAd2(NativeUnifiedAdLoader.this.nativeAdData, NativeUnifiedAdLoader.this.logTag, NativeUnifiedAdLoader.this.getRequestInfo().getAdUnitId(), NativeUnifiedAdLoader.this.positionId, NativeUnifiedAdLoader.this.adListener);
                    NativeUnifiedAdLoader.this.setLoaded(true);
                    if (NativeUnifiedAdLoader.this.adListener != null) {
                        NativeUnifiedAdLoader.this.adListener.onAdLoaded();
                    }
                    return;
                }
                NativeUnifiedAdLoader.this.failLoad(null);
            }

            @Override
            public void onNoAD(AdError adError) {
                // On no ad, the code first sends a loss notice with "", 0 and 3, then marks the
                // load failed, then calls failLoad with the error code and message joined by a
                // separator.
                NativeUnifiedAdLoader.this.sendLossNotice("", 0, 3);
                AppLog.logError(NativeUnifiedAdLoader.this.logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                NativeUnifiedAdLoader.this.markLoadFailed();
                NativeUnifiedAdLoader.this.failLoad(adError.getErrorCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }
        };
        // An empty or null sourceId uses the three-argument constructor; otherwise sourceId is
        // passed as well.
        NativeUnifiedAD nativeUnifiedAD = TextUtils.isEmpty(this.sourceId) ? new NativeUnifiedAD(this.context, this.positionId, nativeADUnifiedListener) : new NativeUnifiedAD(this.context, this.positionId, nativeADUnifiedListener, this.sourceId);
        // Requests exactly one ad, which matches onADLoaded taking only the first list element.
        nativeUnifiedAD.loadData(1);
    }

    @Override
    public void showAd(Activity activity) {
        BaseNativeAd baseNativeAd = this.adData;
        if (baseNativeAd != null) {
            // Wraps adListener in a CompositeAdListener before showing. The onAdPause override
            // only calls super, and showNativeAd runs even when adData is null.
            baseNativeAd.setListener(new CompositeAdListener(this.adListener, null) {
                @Override
                public void onAdPause() {
                    super.onAdPause();
                }
            });
        }
        showNativeAd();
    }

    @Override
    public void resumeAd() {
        super.resumeAd();
        if (nativeAdData != null) {
            // The SDK ad is resumed after the base class resume.
            nativeAdData.resume();
        }
    }
}
