/*
 * Loads one native ad from the TTAdNative SDK and exposes it through the bidding ad base class.
 * handleLoss builds a slot with buildAdSlot2 and starts an asynchronous load. Its callback marks
 * failure and notifies the listener, or keeps the first ad, applies its media extra info, wraps it
 * in a CsjNativeAd and reports it loaded. getPosId asks the SDK for a bidding token for the same
 * slot shape. getAdObject reaches into the loaded ad by reflection. release destroys the ad before
 * base cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class NativeAdLoader extends AbstractCsjBiddingAd {

    /**
     * Set only in the load callback, so it stays null until a load succeeds.
     */
    private TTNativeAd nativeAd;

    public NativeAdLoader(Context context,
                          AdRequestInfo adRequestInfo,
                          PositionConfigBean.PositionConfigItem positionConfig,
                          AdListener4 adListener,
                          AdState state,
                          String biddingAdm) {
        super(context, adRequestInfo, positionConfig, adListener, state, biddingAdm);
    }

    @Override
    public String getPosId() {
        AdSlot adSlot = buildAdSlot2();
        // The token is derived from the same slot that handleLoss loads, including any bid markup.
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, false, 2);
    }

    @Override
    public void release() {
        // The ad may never have loaded, so destroy is called only when one exists.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.release();
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        // Reads a field of the ad, then a field of that object, then calls a method on the result.
        // The names are decoded at runtime. A null ad or a renamed member makes this throw, which
        // the signature passes on.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect((Object)
                ReflectUtils.reflect(nativeAd).field(StringCrypt.decrypt(new byte[]{}, new byte[]{})).get())
                .field(StringCrypt.decrypt(new byte[]{}, new byte[]{})).get())
                .method(StringCrypt.decrypt(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void handleLoss() {
        AdSlot adSlot = buildAdSlot2();
        TTAdNative mTTAdNative = buildAdNative();
        // 加载广告
        mTTAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String errStr) {
                markLoadFailed();
                // The SDK error code and message are joined around a decoded separator.
                notifyLoadFailed(i + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + errStr);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // A null or empty list counts as a failed load, the same as onError.
                if (list == null || list.isEmpty()) {
                    markLoadFailed();
                    notifyLoadFailed(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is used, matching the ad count of 1 requested in the slot.
                nativeAd = list.get(0);
                applyExtraInfo(nativeAd.getMediaExtraInfo());
                // adData is assigned before onAdLoaded fires, so the listener can already read it.
                adData = new CsjNativeAd(nativeAd, adListener, NativeAdLoader.this);
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // The activity is not used, and display goes through showNativeAd.
        showNativeAd();
    }

    private AdSlot buildAdSlot2() {
        // Asks for one ad, with deep links allowed and an accepted image size of 600 by 257
        // pixels.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        // Bid markup is attached only when present, so an empty bidAdm gives a plain non-bid
        // request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Base-class settings are applied last and can override the values above.
        configureSlotBuilder(builder);
        return builder.build();
    }

}
