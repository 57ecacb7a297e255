/*
 * Loads, shows and tracks a splash ad from the openadsdk SDK for one ad position, and can keep a
 * small floating "click-eye" view after the splash ends. handleLoss builds a slot and loads the
 * ad. On render success it stores the ad, applies its extra info and reports it loaded, then
 * forwards the SDK's show, click and close callbacks to adListener. showAd must follow a
 * successful render: it draws the splash into the adState container and, in icon mode, hands the
 * splash view to the shared ClickEyeManager singleton through a nested ClickEyeListener. getPosId
 * asks for a bidding token built from the same slot used for loading.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 穿山甲开屏包装
 */
public class CsjSplashAdWrapper extends AbstractCsjBiddingAd {

    /**
     * Set only in onSplashRenderSuccess, so it stays null until a render succeeds and
     * getLoadedAdObject, getAdObject and showAd see null before that.
     */
    private CSJSplashAd splashAd;
    /**
     * Read once from the position config; it switches the slot sizing in buildSplashAdSlot, the
     * click-eye path in showAd and the cleanup on close.
     */
    private final boolean useIcon;
    private ClickEyeListener clickEyeListener;
    /**
     * Assigned only in showClickEye, so the icon branch of reportBidResult runs only after a
     * click-eye was actually started.
     */
    private ClickEyeManager clickEyeManager;

    public CsjSplashAdWrapper(Context context, AdRequestInfo adRequestInfo,
                              PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 listener,
                              AdState adState, String positionKey) {
        super(context, adRequestInfo, positionConfigItem, listener, adState, positionKey);
        this.useIcon = positionConfigItem.isUseIcon();
    }

    @Override
    public String getPosId() {
        // Builds the same slot that loading uses so the token matches it; the true and 3 arguments
        // go to the SDK unchanged.
        return TTAdSdk.getAdManager().getBiddingToken(buildSplashAdSlot(), true, 3);
    }

    @Override
    public void handleLoss() {
        AdSlot adSlot = buildSplashAdSlot();
        // The trailing 5000 is the SDK load timeout in milliseconds; results arrive asynchronously
        // through this listener, not as a return value.
        buildAdNative().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                AppLog.logInfo(logTag,
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // The stored ad and onAdLoaded are tied to render success rather than load
                // success, whose callback below is empty.
                CsjSplashAdWrapper.this.splashAd = splashAd;
                applyExtraInfo(splashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // A download listener bound to this wrapper is attached only when the interaction
                // type equals 4.
                if (splashAd.getInteractionType() == 4) {
                    splashAd.setDownloadListener(new AppDownloadListener(CsjSplashAdWrapper.this));
                }
                splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd splashAd) {
                        AppLog.logInfo(logTag,
                                StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdRewarded();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
                        AppLog.logInfo(logTag,
                                StringCrypt.decrypt(new byte[]{}, new byte[]{}) + closeType);
                        // Runs before the listener callbacks, so the click-eye state is logged as
                        // it stood at close time.
                        reportBidResult();
                        if (closeType == 1) {
                            AppLog.logInfo(logTag,
                                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 2
                                || closeType == 4) {
                            AppLog.logInfo(logTag,
                                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdShown();
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 3) {
                            AppLog.logInfo(logTag,
                                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }
                        boolean is = ClickEyeManager.getInstance().isClickEyeShowing();
                        // In icon mode, if no click-eye ended up visible, the manager is dismissed
                        // so nothing half-prepared remains; a visible click-eye is left alone.
                        if (useIcon && !is) {
                            ClickEyeManager.getInstance().dismissClickEye();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd splashAd) {
                        AppLog.logInfo(logTag,
                                StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }
                });
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Marks the load failed first, then passes failLoad a message built from the error
                // code, a fixed string and the SDK message.
                markLoadFailed();
                failLoad(error.getCode()
                        + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                        + error.getMsg());
                AppLog.logInfo(logTag,
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // A render failure after a successful load is handled the same as a load failure,
                // and splashAd stays unset.
                markLoadFailed();
                failLoad(error.getCode()
                        + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                        + error.getMsg());
                AppLog.logInfo(logTag,
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        }, 5000);

    }

    @Override
    public Object getLoadedAdObject() {
        return splashAd;
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing unless a render has succeeded and adState supplies a container; no failure
        // is reported in that case.
        if (splashAd != null && adState != null && adState.getContainer() != null) {
            splashAd.showSplashView(adState.getContainer());
            if (useIcon) {
                AppLog.logWarn(logTag,
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // The click-eye needs the view the SDK has just placed in the container, so it is
                // set up only after showSplashView.
                showClickEye(activity, splashAd, splashAd.getSplashView());
            } else {
                AppLog.logInfo(logTag,
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Non-icon positions use the base class slot; icon positions build their own so the accepted
     * image size can follow the container.
     */
    private AdSlot buildSplashAdSlot() {
        AdSlot adSlot;
        if (useIcon) {
            // The 1080 by 1920 size is kept only when adState has no container; otherwise it is
            // overwritten below.
            AdSlot.Builder builder = new AdSlot.Builder().setCodeId(positionId).setImageAcceptedSize(1080, 1920);
            ViewGroup container = adState.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                // A container that is not laid out yet reports 0 by 0, so a 0x0 container falls
                // back to the app screen size, while a 720x1280 container is used as is.
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            // The bid markup is attached only when present, so a load without a bid sends a plain
            // slot.
            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }
            configureSlotBuilder(builder);
            adSlot = builder.build();
        } else {
            adSlot = buildAdSlot();
        }
        return adSlot;
    }

    private void showClickEye(Activity activity, CSJSplashAd splashAd, View view) {
        if (splashAd != null && view != null) {
            // The position's pinned flag becomes the listener's canShowClickEye, which decides
            // whether the SDK's click-eye view is ever drawn.
            clickEyeListener = new ClickEyeListener(activity, splashAd, adState.getContainer(), view,
                    adState.isPinned());
            splashAd.setSplashClickEyeListener(clickEyeListener);
            clickEyeManager = ClickEyeManager.getInstance();
            // The manager gets the activity's decor view, the root view of its window, as the
            // surface that hosts the click-eye.
            clickEyeManager.show(splashAd, view, activity.getWindow().getDecorView());
        }
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        // Before a successful render this passes null.
        return extractResponseJson(splashAd);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.SPLASH;
    }

    // Logs whether the click-eye view is showing after the splash closes; in debug mode a toast shows when it is not
    private void reportBidResult() {
        if (useIcon && clickEyeManager != null) {
            boolean isClickEyeShowing = clickEyeManager.isClickEyeShowing();
            String canShowClickEye = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + isClickEyeShowing;
            AppLog.logWarn(null, canShowClickEye);
            if (SdkCore.isDebugMode()) {
                if (!isClickEyeShowing) {
                    Toast.makeText(context, canShowClickEye, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (!useIcon){
            AppLog.logDebug(null,
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the SDK's click-eye events for one shown splash and, when allowed, places the SDK's
     * small view into the original container through the ClickEyeManager singleton.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        private static final String logTag = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        /**
         * A SoftReference lets the activity be collected while the SDK still holds this listener,
         * so every use checks get() for null.
         */
        private SoftReference<Activity> activityRef;
        private CSJSplashAd splashAd;
        private ViewGroup container;
        private View view;
        private boolean canShowClickEye = false;

        public ClickEyeListener(Activity activity, CSJSplashAd splashAd, ViewGroup container, View view, boolean canShowClickEye) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.view = view;
            this.canShowClickEye = canShowClickEye;
        }

        private void finishActivity() {
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().finish();
        }

        @Override
        public void onSplashClickEyeClick() {
            AppLog.logDebug(logTag,
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }

        private void showClickEye(CSJSplashAd ad) {
            // Goes on only while the activity is still reachable, the splash and container exist
            // and canShowClickEye is true; otherwise the ready event is ignored.
            if (activityRef.get() != null && splashAd != null && container != null) {
                if (canShowClickEye) {
                    ClickEyeManager.getInstance().prepareClickEye(view, container, new ClickEyeManager.ShowCallback() {
                        @Override
                        public void onShow() {
                            // On the manager's go-ahead the SDK view is placed into the container,
                            // and then the manager's own click-eye is dismissed so the two are not
                            // shown together.
                            ad.showSplashClickEyeView(container);
                            ClickEyeManager.getInstance().dismissClickEye();
                        }
                        @Override
                        public void onFail(int code) {

                        }
                    });
                }
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            AppLog.logDebug(logTag,
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));

            // The ready flag is set before showClickEye so it is already true when prepareClickEye
            // runs.
            ClickEyeManager.getInstance().setReadyToShow(true);

            showClickEye(ad);

        }

        @Override
        public void onSplashClickEyeClose() {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));

            ClickEyeManager clickEyeManager = ClickEyeManager.getInstance();
            boolean isClickEyeShowing = clickEyeManager.isClickEyeShowing();

            // Closing the SDK click-eye always dismisses the shared manager's click-eye as well.
            clickEyeManager.dismissClickEye();

        }

    }


}
