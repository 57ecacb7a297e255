/*
 * Loads, renders and places one native express feed ad from the TTAdSdk inside the container held
 * by adState. handleLoss requests the ad with a slot from buildAdSlot10, keeps the first ad
 * returned, attaches listeners and renders it. A successful render stores the view and its size,
 * then reports onAdLoaded to adListener. showAd later re-attaches the listeners, wires a dislike
 * callback to the activity and adds the rendered view to the container. destroy releases the SDK
 * ad object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressFeedAd extends AbstractCsjBiddingAd {
    /**
     * Holds the first ad from the last successful load. It is null before any load and after
     * destroy.
     */
    private TTNativeExpressAd expressAd;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Set only by a successful render and read by showAd when it adds the view to the container.
     */
    private View adView;
    /**
     * Filled from onRenderSuccess. While either value is zero, showAd adds the view without
     * explicit layout params.
     */
    private int adWidth;
    private int adHeight;

    public NativeExpressFeedAd(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListener, AdState adState, String tag) {
        super(context, requestInfo, positionConfigItem, adListener, adState, tag);
    }

    /**
     * The requested width is the container's inner width (width minus left and right padding),
     * capped at 100. For example, width 360 with padding 10 and 10 gives 340, so 100 is used. With
     * no container, or one not laid out yet (inner width 0 or less), 100 is kept. Height is passed
     * as 0. A bid adm is added only when non-empty, and configureSlotBuilder can still change the
     * builder before build.
     */
    private AdSlot buildAdSlot10() {
        int expectedWidth = 100;
        if (this.adState != null && this.adState.getContainer() != null) {
            ViewGroup container = this.adState.getContainer();
            int availableWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (availableWidth > 0) {
                expectedWidth = Math.min(FloatConverter.toFloorInt(availableWidth), 100);
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(this.positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .supportIconStyle()
                .setExpressViewAcceptedSize(expectedWidth, 0.0F);
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builder.withBid(this.bidAdm);
        }
        configureSlotBuilder(builder);
        return builder.build();
    }

    @Override
    public String getPosId() {
        // Returns the SDK bidding token for the slot this ad would load. The slot is rebuilt on
        // each call, so it follows the container's current width.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot10(), true, 5);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void destroy() {
        // After the parent's cleanup, the SDK ad is destroyed and cleared, so getAdObject then
        // returns null and showAd skips the listener setup.
        super.destroy();
        if (expressAd != null) {
            this.expressAd.destroy();
            this.expressAd = null;
        }
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        // Returns null when nothing has loaded. Failures in the reflective steps propagate to the
        // caller, which is why Throwable is declared.
        if (this.expressAd == null) {
            return null;
        }
        // Walks two internal SDK fields by reflection and calls a method on the innermost object.
        Object ttAdNative = ReflectUtils.reflect(this.expressAd).field(StringCrypt.decrypt(new byte[]{}, new byte[]{})).get();
        Object adView = ReflectUtils.reflect(ttAdNative).field(StringCrypt.decrypt(new byte[]{}, new byte[]{})).get();
        return ReflectUtils.reflect(adView).method(StringCrypt.decrypt(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void handleLoss() {
        // Starts a load of one express ad with a fresh slot. Every result arrives only through the
        // listener below.
        AdSlot adSlot = this.buildAdSlot10();
        TTAdNative adNative = this.buildAdNative();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errCode, String message) {
                // A load error is passed to failLoad as the code joined to the message, logged,
                // and then flagged with markLoadFailed.
                failLoad(errCode + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + message);
                AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + errCode + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + message);
                markLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is reported to failLoad with no message.
                if (ads == null || ads.isEmpty()) {
                    failLoad(null);
                    return;
                }

                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // Only the first ad is kept, matching setAdCount(1). Its media extra info goes to
                // applyExtraInfo before rendering.
                expressAd = ads.get(0);
                applyExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener(NativeExpressFeedAd.this));
                // Kept in a field so that showAd can attach the same listener again.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdRewarded();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
                        failLoad(code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
                        markLoadFailed();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // A successful render, not the load callback, is what triggers onAdLoaded.
                        // The view and its size are stored first, so showAd has them when the
                        // listener reacts.
                        adView = view;
                        adWidth = FloatConverter.toCeilInt(width);
                        adHeight = FloatConverter.toCeilInt(height);
                        AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + width + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + height);
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // The interaction listener is attached before this call so that the render outcome
                // reaches onRenderSuccess or onRenderFail.
                expressAd.render();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // With a null activity, the error is logged and nothing is shown, because the dislike
        // callback needs an activity.
        if (activity == null) {
            AppLog.logError(this.logTag, NativeExpressFeedAd.class.getSimpleName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (this.expressAd != null) {
            this.expressAd.setDownloadListener(new AppDownloadListener(this));
            this.expressAd.setExpressInteractionListener(this.interactionListener);
            this.expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Choosing a dislike option removes the express view from its parent and
                    // reports onAdClosed. onCancel and onShow do nothing.
                    if (expressAd != null) {
                        ViewUtils.removeFromParent(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
        }

        // The view is added only when it has no parent and a container exists, so repeated calls
        // do not add it twice. With a rendered size known, for example 300 by 250, it gets layout
        // params of exactly that size. Otherwise the container's default params apply.
        if (this.adView != null && this.adView.getParent() == null && this.adState != null && this.adState.getContainer() != null) {
            ViewGroup container = this.adState.getContainer();
            if (this.adWidth > 0 && this.adHeight > 0) {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(this.adWidth, this.adHeight);
                container.addView(this.adView, layoutParams);
            } else {
                container.addView(this.adView);
            }
        }
    }
}
