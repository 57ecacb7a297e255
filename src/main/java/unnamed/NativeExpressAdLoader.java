/*
 * Loads and shows a single express draw-feed ad through TTAdSdk, sized to the ad container once it
 * has been laid out and to the app screen otherwise. createAdSlot builds the request both for the
 * bidding token in getPosId and for the load in handleLoss. The load callback keeps the first ad
 * and wires click, show and render callbacks through to adListener before rendering. showAd
 * attaches the rendered view to the container, and destroy releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAdLoader extends AbstractCsjBiddingAd {

    /**
     * Holds the ad from the latest successful load. It is null before loading and after destroy,
     * in which case showAd does nothing.
     */
    public TTNativeExpressAd expressAd;

    public NativeExpressAdLoader(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener4 adListener, AdState adState, String posId) {
        super(context, adRequestInfo, positionConfigItem, adListener, adState, posId);
    }

    private AdSlot createAdSlot() {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();

        if (adState != null) {
            ViewGroup container = adState.getContainer();
            if (container != null) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                // A container that has not been measured yet reports 0 for its width or height, so
                // both must be positive to replace the screen size. For example, a 1080x0
                // container keeps the screen dimensions.
                if (containerWidth > 0 && containerHeight > 0) {
                    screenWidth = containerWidth;
                    screenHeight = containerHeight;
                }
            }
        }
        // Requests one ad. The express view size goes through FloatConverter.toFloorInt, while the
        // image size takes the pixel values unchanged.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(positionId).setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(FloatConverter.toFloorInt(screenWidth), FloatConverter.toFloorInt(screenHeight))
                .setImageAcceptedSize(screenWidth, screenHeight).setOrientation(1);
        // A bid payload is attached only when bidAdm is non-empty, so the same slot serves both
        // bid and plain loads. configureSlotBuilder then lets the parent class adjust the builder
        // before build.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        configureSlotBuilder(builder);
        return builder.build();
    }

    @Override
    public String getPosId() {
        // A fresh slot is built on every call, so the token reflects the container size at that
        // moment.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 9);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check lets destroy run before any load, or a second time, without touching a
        // released ad.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        return extractResponseJson(expressAd);
    }

    @Override
    public void handleLoss() {
        AdSlot adSlot = createAdSlot();
        buildAdNative().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                AppLog.logError(logTag, SC.decrypt(
                        new byte[]{},
                        new byte[]{}) + i + SC.decrypt(
                        new byte[]{},
                        new byte[]{}) + s);
                failLoad(i + SC.decrypt(
                        new byte[]{},
                        new byte[]{}) + s);
                markLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or missing result counts as a load failure. Only the first ad is used,
                // in line with setAdCount(1).
                if (list == null || list.size() == 0) {
                    failLoad(null);
                    return;
                }
                expressAd = list.get(0);
                applyExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AppDownloadListener(NativeExpressAdLoader.this));
                // The listener is set before render() so that it receives the render outcome.
                // adListener hears onAdLoaded only after rendering succeeds, not when the ad data
                // arrives.
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (adListener != null) {
                            adListener.onAdShown();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i2) {
                        AppLog.logError(logTag, SC.decrypt(
                                new byte[]{},
                                new byte[]{}) + s);
                        markLoadFailed();
                        failLoad(i2 + SC.decrypt(
                                new byte[]{},
                                new byte[]{}) + s);
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v2) {
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                });
                expressAd.render();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // The parent check stops the same view from being added twice, which would throw because a
        // View can have only one parent. With no state or container, the call does nothing.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (adState == null || adState.getContainer() == null) {
                return;
            }
            adState.getContainer().addView(expressAd.getExpressAdView());
        }
    }
}
