/*
 * Wraps a splash ad from the com.qq.e SDK as a bidding-capable loader. handleLoss builds the SDK
 * listener, creates the ad and only fetches it; the listener records eCPM and the loaded flag and
 * maps SDK events onto adListener callbacks. showAd later places the fetched ad in the container
 * from adState if that view is attached and the activity is alive, and otherwise reports a
 * failure. Bid outcomes are passed on to the SDK ad as win or loss notices.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdLoader2 extends RewardVideoBidAdapter {

    /**
     * Null until handleLoss runs, which is why notifyWinPrice and onBidReady check it first.
     */
    private SplashAD splashAd;
    /**
     * Set in onADLoaded and decides which failure path onNoAD takes.
     */
    private boolean loaded;
    /**
     * Never reset, so onAdShown fires at most once for this instance.
     */
    private boolean tickTriggered;

    public SplashAdLoader2(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem platformConfig,
                                 AdListener4 adListener, AdState adState, String sourceId) {
        super(context, adRequestInfo, platformConfig, adListener, adState, sourceId);
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        // Passes the current SDK ad, which is null before handleLoss has run.
        return parseJsonObject(splashAd);
    }

    @Override
    public void handleLoss() {
        // This method starts the load: the listener is built first because both SplashAD
        // constructors below take it.
        SplashADListener splashAdListener = new SplashADListener() {
            @Override
            public void onADLoaded(long l) {
                // Price and extras are stored before adListener is told, so the listener sees the
                // updated eCPM.
                updateEcpm(splashAd.getECPM(), splashAd.getECPMLevel());
                loaded = true;
                handleExtras(splashAd.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onADTick(long l) {
                // The first tick at or below 900, for example 800, fires onAdShown; a later tick
                // such as 700 is ignored because tickTriggered is already set.
                if (l <= 900) {
                    if (adListener != null && !tickTriggered) {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + l);
                        adListener.onAdShown();
                        tickTriggered = true;
                    }
                }
            }

            @Override
            public void onADExposure() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADClicked() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADDismissed() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                int code;
                String msg;

                if (adError != null) {
                    code = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                } else {
                    // A null error is reported as code 500 with an empty message.
                    code = 500;
                    msg = "";
                }
                AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + code
                        + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
                markLoadFailed();
                // After a successful load the failure goes to notifyLoadFail; before one, a loss
                // notice is sent and the load is finished as failed.
                if (loaded) {
                    notifyLoadFail(code, msg);
                    failLoad(code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
                } else {
                    sendLossNotice("", 0, 3);
                    failLoad(code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
                    finishLoad();
                }
            }

            @Override
            public void onADPresent() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdRewarded();
                }
            }
        };
        // The overload taking sourceId is used only when a source id is present; both pass 5000 as
        // the fetch delay argument.
        if (TextUtils.isEmpty(sourceId)) {
            splashAd = new SplashAD(context, getPositionId(),
                    splashAdListener, 5000);
        } else {
            splashAd = new SplashAD(context, getPositionId(),
                    splashAdListener, 5000, sourceId);
        }
        // Only fetches; nothing is displayed until showAd is called.
        splashAd.fetchAdOnly();
    }

    @Override
    public void showAd(Activity activity) {
        tryShowSplash(activity);
    }

    private void tryShowSplash(Activity activity) {
        // Display needs a container from adState that is attached to a window and an activity that
        // is not finishing; if any check fails, the load is failed with code -500.
        boolean hasView = adState != null && adState.getContainer() != null;
        boolean hasActivity = activity != null && !activity.isFinishing();
        boolean shown = hasView && adState.getContainer().isAttachedToWindow() && hasActivity;
        AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + shown);
        if (shown) {
            splashAd.showAd(adState.getContainer());
        } else {
            AppLog.logError(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            notifyLoadFail(-500, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            failLoad(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public void notifyWinPrice(String winSource, int winEcpm) {
        if (splashAd != null) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + getRequestInfo().getName()
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + positionConfig
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + winSource
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + winEcpm);
            // A win by another source is reported to the SDK as a loss, carrying the winning price
            // and source.
            splashAd.sendLossNotification(winEcpm, 1, winSource);
        }
    }

    @Override
    public void onBidReady() {
        if (splashAd != null) {
            // Reports this ad's own bid price as the winning one.
            splashAd.sendWinNotification(bidEcpm);
        }
    }
}
