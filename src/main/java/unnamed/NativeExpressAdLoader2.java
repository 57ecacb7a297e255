/*
 * Loads one express template ad through the TT ad SDK, renders it, and adds the rendered view to
 * the container held by adState. getPosId and handleLoss both build their slot with buildAdSlot8,
 * whose width follows the container's inner width. handleLoss keeps the first returned ad and
 * reports onAdLoaded only after rendering succeeds and the view and its size are stored; showAd
 * needs that stored view to add anything. Load and render failures end in notifyLoadFailed, and
 * release destroys the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 模板信息流广告加载器（支持竞价）。
 *
 * 加载流程：
 *   1. getPosId() — 调用 SDK 获取竞价 Token
 *   2. buildBidResponse() — 根据已加载的 TTNativeExpressAd 生成竞价结果
 *   3. handleLoss() — 构建 AdSlot 发起加载
 */
public class NativeExpressAdLoader2 extends AbstractCsjBiddingAd {

    /**
     * Set from the first loaded ad in handleLoss; read by showAd, getAdObject and release, which
     * nulls it after destroy.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Rendered view from onRenderSuccess; stays null until rendering succeeds, so showAd adds
     * nothing before then.
     */
    private View adView;
    /**
     * Rendered size from FloatConverter.toCeilInt; when either side is 0 or less, showAd adds the
     * view without an explicit size.
     */
    private int expressWidth;
    private int expressHeight;
    /**
     * Kept so showAd can reattach the same callbacks to expressAd right before display.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public NativeExpressAdLoader2(Context context, AdRequestInfo adRequestInfo,
                                  PositionConfigBean.PositionConfigItem positionConfigItem,
                                  AdListener4 loadListener, AdState adContainerParams,
                                  String tag) {
        super(context, adRequestInfo, positionConfigItem, loadListener,
                adContainerParams, tag);
    }

    /**
     * The token request uses a slot from the same buildAdSlot8 that handleLoss loads with.
     */
    @Override
    public String getPosId() {
        AdSlot adSlot = buildAdSlot8();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 5);
    }

    /**
     * Parent cleanup runs first; the field is cleared after destroy so a second call skips
     * destroying the ad again.
     */
    @Override
    public void release() {
        super.release();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    /**
     * expressAd is passed as is, so it is null before a successful load and after release.
     */
    @Override
    public JSONObject getAdObject() throws Throwable {
        return extractResponseJson(expressAd);
    }

    // ── 加载模板广告 ──

    @Override
    public void handleLoss() {
        // The slot is rebuilt at load time, so it reflects the container width and bidAdm present
        // at this moment.
        AdSlot adSlot = buildAdSlot8();
        TTAdNative adNative = buildAdNative();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK code and message are joined for failLoad and for the log before the
                // failure is signalled.
                failLoad(
                        code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + message
                );
                AppLog.logError(
                        logTag,
                        StringCrypt.decrypt(new byte[]{},
                                new byte[]{}) + code
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + message
                );
                notifyLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as failure but skips failLoad, so no reason is
                // recorded through it.
                if (ads == null || ads.isEmpty()) {
                    notifyLoadFailed();
                    return;
                }
                AppLog.logInfo(
                        logTag,
                        StringCrypt.decrypt(new byte[]{},
                                new byte[]{})
                );

                // Only the first ad is used; the slot asks for one with setAdCount(1).
                expressAd = ads.get(0);
                applyExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener(NativeExpressAdLoader2.this));

                // Held in a field so showAd can set it again; onAdLoaded waits for onRenderSuccess
                // instead of firing when the ad object arrives.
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

                    // A render failure after a successful load still ends the load as failed.
                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + message);
                        failLoad(
                                code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + message);
                        notifyLoadFailed();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // View and size are stored before onAdLoaded, so a caller reacting to it
                        // can show the ad at once.
                        adView = view;
                        expressWidth = FloatConverter.toCeilInt(width);
                        expressHeight = FloatConverter.toCeilInt(height);
                        AppLog.logInfo(
                                logTag,
                                StringCrypt.decrypt(new byte[]{}, new byte[]{})
                        );
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                };

                expressAd.setExpressInteractionListener(interactionListener);
                // The render result arrives through interactionListener, which is why it is set
                // just before this call.
                expressAd.render();
            }
        });
    }

    // ── 开始展示 ──

    @Override
    public void showAd(Activity activity) {
        // Without an activity nothing is attached; only an error is logged.
        if (activity == null) {
            AppLog.logError(
                    logTag,
                    StringCrypt.decrypt(new byte[]{},
                            new byte[]{})
            );
            return;
        }
        if (expressAd != null) {
            // Listeners are set again against this loader before display; the dislike callback
            // needs the activity, so it can only be set here.
            expressAd.setDownloadListener(new AppDownloadListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            // 不感兴趣的关闭回调
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {}

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (expressAd != null) {
                        ViewUtils.hide(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {}
            });
        }
        // 将模板广告视图添加到容器
        if (adView != null && adView.getParent() == null && adState != null && adState.getContainer() != null) {
            ViewGroup adContainer = adState.getContainer();
            FrameLayout.LayoutParams outerParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            FrameLayout wrapper = new FrameLayout(activity);
            outerParams.gravity = Gravity.CENTER;
            adContainer.addView(wrapper, outerParams);

            // The rendered size is used only when both sides are positive; otherwise the wrapper's
            // default layout params apply.
            if (expressWidth > 0 && expressHeight > 0) {
                FrameLayout.LayoutParams innerParams = new FrameLayout.LayoutParams(expressWidth, expressHeight);
                innerParams.gravity = Gravity.CENTER;
                wrapper.addView(adView, innerParams);
            } else {
                wrapper.addView(adView);
            }
        }
    }

    /**
     * Slot width is the container width minus horizontal padding, or 320 when there is no
     * container or that width is not positive, as when getWidth is still 0 before layout. Example:
     * width 1080 with 24 padding on each side gives 1032. The local expressWidth shadows the field
     * and leaves it untouched.
     */
    private AdSlot buildAdSlot8() {
        int expressWidth;
        if (adState != null && adState.getContainer() != null) {
            ViewGroup parent = adState.getContainer();
            int containerWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            if (containerWidth > 0) {
                expressWidth = FloatConverter.toFloorInt(containerWidth);
            } else {
                expressWidth = 320;
            }
        } else {
            expressWidth = 320;
        }
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, 0.0F)
                .setImageAcceptedSize(640, 320);

        // bidAdm is attached only when non-null and non-empty, so a load without a bid builds a
        // plain slot.
        if (!TextUtils.isEmpty(bidAdm)) builder.withBid(bidAdm);
        // configureSlotBuilder receives the builder with the fixed settings above already applied.
        configureSlotBuilder(builder);
        return builder.build();
    }
}
