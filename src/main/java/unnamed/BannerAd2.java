/*
 * Wraps a GDT unified banner view as an ad adapter that takes part in bidding. handleLoss builds
 * the view with a listener and starts the load. The listener's callbacks then pass the price, a
 * failure, the first exposure, clicks and close on to adListener. showAd puts the loaded view into
 * the container held by adState, and destroy releases it, whether called directly or when the
 * container drops the view. Two counters and the adFailed flag keep repeated SDK callbacks from
 * reporting a load, exposure or failure more than once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 广点通 横向广告
 */
public class BannerAd2 extends RewardVideoBidAdapter {
    /**
     * Counts onADReceive calls on the current view; only the call that raises it to 1 updates the
     * price and signals a load, so later receive callbacks are only logged.
     */
    private final AtomicInteger receiveCount = new AtomicInteger(0);
    /**
     * Counts exposure callbacks the same way, so only the first one reaches the listener.
     */
    private final AtomicInteger exposureCounter = new AtomicInteger(0);
    private UnifiedBannerView bannerView;
    /**
     * Set after the first onNoAD so the failure path runs once; nothing shown resets it.
     */
    private boolean adFailed;

    public BannerAd2(Context context,
                     AdRequestInfo adRequestInfo,
                     PositionConfigBean.PositionConfigItem adSubType,
                     AdListener4 adListener4,
                     AdState container,
                     String sdkType) {
        super(context, adRequestInfo, adSubType, adListener4, container, sdkType);
    }

    @Override
    public void destroy() {
        // The parent cleanup runs first; the null check covers destroy being called before
        // handleLoss has created a view.
        super.destroy();
        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        // bannerView is passed as it stands, so this runs even when no view has been built yet.
        return parseJsonObject(bannerView);
    }

    @Override
    public void notifyWinPrice(String price, int handlerType) {
        if (bannerView != null) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + getRequestInfo().getAppId()
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + positionId
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + price
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + handlerType);
            // Hands the SDK the price and handlerType with a fixed second argument of 1; nothing
            // is sent if no view exists.
            bannerView.sendLossNotification(handlerType, 1, price);
        }
    }

    @Override
    public void handleLoss() {
        // The banner view must be built on an Activity; without one the load fails at once and, in
        // debug mode, a short toast shows the source name and message.
        if (getActivity() == null) {
            String errorMsg = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            AppLog.logInfo(logTag, errorMsg);
            markLoadFailed();
            failLoad(errorMsg);
            if (SdkCore.getConfig().isDebugMode()) {
                Toast.makeText(context, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + sourceName + " " + errorMsg,
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                // incrementAndGet is atomic, so exactly one callback sees a count of 1 even if
                // callbacks race.
                int count = receiveCount.incrementAndGet();
                AppLog.logInfo(logTag,
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}) + count
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bannerView.getECPM()
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bannerView.getECPMLevel());
                // 只处理首次回调
                if (count > 1) {
                    return;
                }
                // Price and level are read from the view at this point and stored for the bidding
                // flow before the listener hears of the load.
                updateEcpm(bannerView.getECPM(), bannerView.getECPMLevel());
                handleExtras(bannerView.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                if (!adFailed) {
                    // A loss notice goes out before the failure is reported, then adFailed blocks
                    // any repeat.
                    sendLossNotice("", 0, 3);
                    markLoadFailed();
                    failLoad(adError.getErrorCode()
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                            + adError.getErrorMsg());
                    adFailed = true;
                }
            }

            @Override
            public void onADExposure() {
                // On the second and later exposures only the count is logged.
                int count = exposureCounter.incrementAndGet();

                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + count);
                // 只处理首次曝光
                if (count > 1) {
                    return;
                }
                if (adListener != null) {
                    // The first exposure is reported through onAdRewarded.
                    adListener.onAdRewarded();
                }
            }

            @Override
            public void onADClosed() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }

            }

            @Override
            public void onADClicked() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }
        };
        Activity activity = getActivity();
        // An empty or null sourceId selects the three-argument constructor; otherwise the
        // five-argument one is used with null as its fourth argument and sourceId as its fifth.
        if (TextUtils.isEmpty(sourceId)) {
            bannerView = new UnifiedBannerView(activity, positionId, bannerListener);
        } else {
            bannerView = new UnifiedBannerView(activity, positionId, bannerListener, null, sourceId);
        }
        if (SdkCore.getConfig() != null) {
            int refresh = SdkCore.getConfig().getRefreshInterval();
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + refresh);
            // Negative intervals are clamped to 0, e.g. -5 becomes 0 while 30 stays 30; with no
            // config the refresh is also 0.
            bannerView.setRefresh(Math.max(refresh, 0));
        } else {
            bannerView.setRefresh(0);
        }
        // The load starts last so the listener and refresh setting are in place before any
        // callback can arrive.
        bannerView.loadAD();
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public void showAd(Activity from) {
        if (bannerView != null) {
            // The getParent check keeps the view from being added twice, because Android's addView
            // throws if the view already has a parent.
            if (adState != null && adState.getContainer() != null && bannerView.getParent() == null) {
                adState.getContainer().addView(bannerView);
                // Once the container loses this view, destroy runs and releases the SDK view.
                ViewRemovalWatcher.watchChildRemoval(adState.getContainer(), bannerView, this::destroy);
            }
        }
    }

    @Override
    public void onBidReady() {
        if (bannerView != null) {
            // Reports the win with the stored bidEcpm; nothing is sent if no view was built.
            bannerView.sendWinNotification(bidEcpm);
        }
    }
}
