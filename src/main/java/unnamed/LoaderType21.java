/*
 * Loads a single native banner ad through the TTAdSdk native API, attaching a bid adm string when
 * one is given. buildAdSlot5 builds the slot used both to fetch a bidding token in getPosId and to
 * load the ad in handleLoss, so both calls use the same size, type and bid settings. On success
 * the first ad is kept, wrapped in a CsjNativeAd as adData, and the listener is told it loaded;
 * errors go through markLoadFailed and then failLoad. destroy releases the native ad before the
 * parent's cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class LoaderType21 extends AbstractCsjBiddingAd {
    /**
     * Set only by a successful load and null until then, which destroy checks before releasing it.
     */
    private TTNativeAd nativeAd;
    public LoaderType21(Context context, AdRequestInfo posConfigItem, PositionConfigBean.PositionConfigItem posInfo,
                        AdListener4 listener, AdState proxy, String adm) {
        super(context, posConfigItem, posInfo, listener, proxy, adm);
    }

    // 配置广告参数
    private AdSlot buildAdSlot5() {

        // 构建 AdSlot
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId) // 广告位 ID
                .setSupportDeepLink(true) // 开启深层链接跳转
                // 展示尺寸
                .setImageAcceptedSize(600, 257)// 单位: px
                .setNativeAdType(1) // 广告原生类型, 1: 代表banner
                .setAdCount(1);

        // 处理竞价
        if (!TextUtils.isEmpty(bidAdm)) {
            // The bid adm is attached only when non-empty; otherwise the slot requests an ad
            // without a bid.
            builder.withBid(bidAdm);
        }

        // 额外的配置
        configureSlotBuilder(builder);

        // configureSlotBuilder runs after the fixed settings above, so whatever it sets on the
        // builder is applied last.
        return builder.build();
    }

    /**
     * 获取竞价 token
     *
     * @return 竞价 token
     */
    @Override
    public String getPosId() {
        // Returns a bidding token rather than a position id, built from a fresh slot with the same
        // settings the load uses.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), false, 1);
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            // nativeAd is null when no load succeeded, so there may be nothing to release.
            nativeAd.destroy();
        }

        super.destroy();
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        return extractResponseJson(nativeAd);
    }

    @Override
    public void handleLoss() {
        // The slot and the TTAdNative instance are built anew on each call to handleLoss.
        AdSlot adSlot = buildAdSlot5();

        // 获取 TTAdNative
        TTAdNative adNative = buildAdNative();

        adNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // In both error paths markLoadFailed runs before failLoad reports the reason.
                markLoadFailed();
                // 请求失败回调
                failLoad(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // A null or empty ad list counts as a failed load.
                if (ads == null || ads.isEmpty()) {
                    markLoadFailed();
                    // 请求失败
                    failLoad(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // Only the first ad is used, in line with setAdCount(1) in the slot.
                nativeAd = ads.get(0);

                // 处理广告扩展信息
                applyExtraInfo(nativeAd.getMediaExtraInfo());

                // 创建 adData
                adData = new CsjNativeAd(nativeAd, adListener, LoaderType21.this);
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The loaded callback is skipped when no listener was given, but adData is already
                // set.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Showing goes through the parent's showNativeAd; the activity argument is not used here.
        showNativeAd();
    }
}
