/*
 * Loads one native express ad through the com.qq.e ad SDK and places it in the container held by
 * adState. handleLoss builds an SDK listener, sizes the ad to the container and starts the load.
 * The listener's onADLoaded stores the first returned view in adView, records its eCPM and marks
 * the adapter loaded. showAd and both bid notifications act on that stored view and do nothing
 * until a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressNativeAd extends RewardVideoBidAdapter {
    /**
     * Assigned only in onADLoaded; stays null if the load fails or returns no views.
     */
    private NativeExpressADView adView;

    public ExpressNativeAd(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem positionConfig, AdListener4 adLoader, AdState adState, String posId) {
        super(context, requestInfo, positionConfig, adLoader, adState, posId);
    }

    /**
     * The null check lets this run even when nothing was loaded; showAd registers it as the
     * removal callback.
     */
    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void handleLoss() {
        // Forwards SDK events to this adapter's adListener, skipping each forward when adListener
        // is null. Exposure is forwarded as onAdRewarded.
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADClicked(NativeExpressADView adView) {
                AppLog.logInfo(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}));
                if (ExpressNativeAd.this.adListener != null) {
                    ExpressNativeAd.this.adListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                AppLog.logInfo(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}));
                if (ExpressNativeAd.this.adListener != null) {
                    ExpressNativeAd.this.adListener.onAdClosed();
                }
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                AppLog.logInfo(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}));
                if (ExpressNativeAd.this.adListener != null) {
                    ExpressNativeAd.this.adListener.onAdRewarded();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                AppLog.logInfo(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adViewList) {
                AppLog.logInfo(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}));
                // loadAD asks for a single ad, so only the first view is kept. A null or empty
                // list counts as a failed load with a null message.
                if (adViewList != null && !adViewList.isEmpty()) {
                    adView = adViewList.get(0);
                    AdData boundData = adView.getBoundData();
                    // The eCPM is updated only when the view has bound data.
                    if (boundData != null) {
                        updateEcpm(boundData.getECPM(), boundData.getECPMLevel());
                    }
                    handleExtras(adView.getExtraInfo());
                    // Loaded state is set before the listener is told, so code run from onAdLoaded
                    // already sees it set.
                    setLoaded(true);
                    if (ExpressNativeAd.this.adListener != null) {
                        ExpressNativeAd.this.adListener.onAdLoaded();
                    }
                } else {
                    failLoad(null);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                AppLog.logInfo(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}));
                // Sends a loss notice with fixed arguments and marks the load failed. failLoad
                // then gets the error code joined to the message by a decoded separator.
                sendLossNotice("", 0, 3);
                markLoadFailed();
                failLoad(adError.getErrorCode() + StringCrypt.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                AppLog.logInfo(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                AppLog.logInfo(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
        };

        // Prefers the current activity and falls back to the adapter's context when there is none.
        Context context = getActivity();
        if (context == null) {
            context = this.context;
        }

        // Width is in dp. It stays at 320 when there is no container or its inner width is not
        // positive, for example before layout. With a 1080 px container, 24 px padding on each
        // side and density 3, this gives 1032 px, which converts to 344 dp.
        int imgWidth = 320;
        if (adState != null && adState.getContainer() != null) {
            ViewGroup container = adState.getContainer();
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                imgWidth = SizeUtils.px2dp(containerWidth);
            }
        }

        NativeExpressAD nativeExpressAD;
        // The four-argument constructor is used when sourceId is null or empty; otherwise sourceId
        // is passed along.
        if (TextUtils.isEmpty(sourceId)) {
            nativeExpressAD = new NativeExpressAD(context, new ADSize(imgWidth, ADSize.AUTO_HEIGHT), this.positionId, adListener);
        } else {
            nativeExpressAD = new NativeExpressAD(context, new ADSize(imgWidth, ADSize.AUTO_HEIGHT), this.positionId, adListener, this.sourceId);
        }

        // Autoplay policy 0 with muted playback; loadAD(1) requests one ad.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build();
        nativeExpressAD.setVideoOption(videoOption);
        nativeExpressAD.loadAD(1);
    }

    @Override
    public void showAd(Activity activity) {
        // A view that already has a parent is skipped, because Android throws when a child is
        // added to a second parent.
        if (adView == null || adView.getParent() != null || adState == null)
            return;
        ViewGroup viewGroup = adState.getContainer();
        if (viewGroup == null)
            return;
        // The view is rendered, then wrapped in a full-width (-1), wrap-height (-2) frame centred
        // (17) in the container. The ad sits centred inside that frame at its own size.
        adView.render();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        FrameLayout frameLayout = new FrameLayout(activity);
        layoutParams.gravity = 17;
        viewGroup.addView(frameLayout, layoutParams);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams2.gravity = 17;
        frameLayout.addView(adView, layoutParams2);
        // ViewRemovalWatcher gets the frame, the ad view and destroyAdView as the action to run.
        ViewRemovalWatcher.watchChildRemoval(frameLayout, adView,
                () -> destroyAdView());
    }

    @Override
    public void onBidReady() {
        if (adView != null) {
            // Reports the stored bidEcpm as the winning price to the loaded view.
            adView.sendWinNotification(bidEcpm);
        }
    }

    @Override
    public void notifyWinPrice(String winNoticeUrl, int secondPrice) {
        if (adView != null) {
            AppLog.logDebug(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceName() + StringCrypt.decode(new byte[]{}, new byte[]{}) + positionId + StringCrypt.decode(new byte[]{}, new byte[]{}) + winNoticeUrl + StringCrypt.decode(new byte[]{}, new byte[]{}) + secondPrice);
            // Logs the details, then passes secondPrice, the constant 1 and winNoticeUrl to the
            // view's sendLossNotification.
            adView.sendLossNotification(secondPrice, 1, winNoticeUrl);
        }
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        // Serializes the stored view; adView is still null here if no load has succeeded.
        return parseJsonObject(adView);
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }
}
