/*
 * Wraps one native ad from the com.qq.e ad SDK in the bidding adapter, so it can be loaded, bid
 * on, shown and released. handleLoss starts the load: it builds a listener, creates a
 * NativeUnifiedAD for positionId (with sourceId when one is set) and asks for one ad. On success
 * the listener keeps the ad, updates the eCPM, wraps the ad in a GdtNativeAd2 stored in adData,
 * marks the adapter loaded and tells the listener. On failure it marks the load failed and reports
 * the SDK error code and message. Bid results, resume and release are passed to nativeAd only once
 * it exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd extends RewardVideoBidAdapter {

    /**
     * Stays null until onADLoaded stores the first returned ad. Each SDK-facing method checks it
     * first, so calls made before a load or after a failed one do nothing.
     */
    private NativeUnifiedADData nativeAd;


    public GdtNativeAd(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 callback, AdState loadedState, String logTag) {
        super(context, requestInfo, positionConfigItem, callback, loadedState, logTag);
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public void release() {
        // The parent is released first, then the SDK ad is destroyed. The field is not cleared
        // afterwards.
        super.release();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * Reports a lost bid to the SDK.
     */
    @Override
    public void notifyWinPrice(String lossReason, int bidECPM) {
        // Only an ad that actually loaded gets the notice. App id, position id, reason and price
        // are logged before the SDK call.
        if (nativeAd != null) {
            AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestInfo().getAppId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lossReason
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidECPM);
            nativeAd.sendLossNotification(bidECPM, 1, lossReason);
        }
    }

    @Override
    public void onBidReady() {
        if (nativeAd != null){
            // Sends the inherited bidEcpm field to the SDK as the winning price.
            nativeAd.sendWinNotification(bidEcpm);
        }
    }

    @Override
    public void resumeAd() {
        super.resumeAd();
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }

    @Override
    public void handleLoss() {
        // The listener is built first because both NativeUnifiedAD constructors below take it.
        NativeADUnifiedListener nativeADUnifiedListener =
                new NativeADUnifiedListener() {
                    @Override
                    public void onADLoaded(
                            List<NativeUnifiedADData> adList) {
                        // A null or empty list counts as no fill: notifyNoAd calls failLoad(null),
                        // with no error text.
                        if (adList != null && !adList.isEmpty()) {
                            // Only the first ad is used, matching the single ad requested by
                            // loadData(1).
                            nativeAd = adList.get(0);
                            updateEcpm(nativeAd.getECPM(), nativeAd.getECPMLevel());
                            handleExtras(nativeAd.getExtraInfo());
                            // The option stays null when the flag is 0. Any other value builds
                            // one, and only 1 mutes it; for example, 2 gives an option with sound
                            // on.
                            VideoOption videoOption = null;
                            if (getVideoFlag(GdtNativeAd.this) != 0) {
                                boolean mute = getMuteFlag(GdtNativeAd.this) == 1;
                                videoOption = new VideoOption.Builder().setAutoPlayMuted(mute).setDetailPageMuted(mute).build();
                            }
                            adData = new GdtNativeAd2(nativeAd, videoOption, logTag, getRequestInfo().getAppId(), positionId, getLoadCallback(GdtNativeAd.this));
                            // The loaded state is set before onAdLoaded fires, so the listener
                            // already sees the adapter as loaded.
                            setLoaded(true);
                            if (adListener != null) {
                                getListenerCallback(GdtNativeAd.this).onAdLoaded();
                            }
                        } else {
                            notifyNoAd(GdtNativeAd.this);
                        }
                    }

                    @Override
                    public void onNoAD(AdError error) {
                        // Failure order: loss notice, error log, markLoadFailed, then failLoad
                        // with the code and message joined.
                        sendLossNotice("", 0, 3);
                        AppLog.logError(getLogTag(GdtNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                                + error.getErrorCode()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + error.getErrorMsg());
                        handleLoadError(GdtNativeAd.this);
                        reportErrorMessage(GdtNativeAd.this, error.getErrorCode()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + error.getErrorMsg());
                    }
                };
        NativeUnifiedAD mAdManager;
        // A null or empty sourceId selects the three-argument constructor; otherwise the source id
        // is passed as a fourth argument.
        if (TextUtils.isEmpty(sourceId)) {
            mAdManager = new NativeUnifiedAD(context, positionId, nativeADUnifiedListener);
        } else {
            mAdManager = new NativeUnifiedAD(context, positionId, nativeADUnifiedListener, sourceId);
        }
        // Requests exactly one ad; the result comes back through the listener above, not through a
        // return value.
        mAdManager.loadData(1);
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        return parseJsonObject(nativeAd);
    }

    @Override
    public void showAd(Activity activity) {
        if (adData != null) {
            // The display object's listener is replaced by a CompositeAdListener around
            // adListener, whose pause handler only defers to the parent. showNativeAd runs even
            // when adData is null.
            adData.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdPause() {
                    super.onAdPause();

                }
            });
        }
        showNativeAd();
    }

    /**
     * These static helpers take the instance explicitly; the anonymous listener calls them with
     * GdtNativeAd.this.
     */
    public static int getVideoFlag(GdtNativeAd gdtNativeAd) {
        return gdtNativeAd.bidMode;
    }

    public static int getMuteFlag(GdtNativeAd gdtNativeAd) {
        return gdtNativeAd.bidMode;
    }

    public static AdListener4 getLoadCallback(GdtNativeAd gdtNativeAd) {
        return gdtNativeAd.adListener;
    }

    public static String getLogTag(GdtNativeAd gdtNativeAd) {
        return gdtNativeAd.logTag;
    }

    public static AdListener4 getCallback(GdtNativeAd gdtNativeAd) {
        return gdtNativeAd.adListener;
    }

    public static String getAdSlotId(GdtNativeAd gdtNativeAd) {
        return gdtNativeAd.logTag;
    }

    public static void reportErrorMessage(GdtNativeAd gdtNativeAd,String s) {
        gdtNativeAd.failLoad(s);
    }

    public static void notifyNoAd(GdtNativeAd gdtNativeAd){
        gdtNativeAd.failLoad(null);
    }

    public static String getPosId(GdtNativeAd gdtNativeAd) {
        return gdtNativeAd.positionId;
    }

    public static void handleLoadError(GdtNativeAd gdtNativeAd) {
        gdtNativeAd.markLoadFailed();
    }

    public static AdListener4 getListenerCallback(GdtNativeAd gdtNativeAd) {
        return gdtNativeAd.adListener;
    }

    /**
     * Each setter returns the value it stored, so it can be used inside an expression.
     */
    public static BaseNativeAd setAdDisplayer(GdtNativeAd gdtNativeAd, BaseNativeAd adData) {
        gdtNativeAd.adData = adData;
        return adData;
    }

    public static NativeUnifiedADData getNativeAd(GdtNativeAd gdtNativeAd) {
        return gdtNativeAd.nativeAd;
    }

    public static boolean setLoaded(GdtNativeAd gdtNativeAd, boolean loaded) {
        gdtNativeAd.setLoaded(loaded);
        return loaded;
    }

    public static NativeUnifiedADData setNativeAd(GdtNativeAd gdtNativeAd, NativeUnifiedADData nativeAd) {
        gdtNativeAd.nativeAd = nativeAd;
        return nativeAd;
    }
}
