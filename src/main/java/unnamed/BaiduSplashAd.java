/*
 * Loads and shows a Baidu splash ad through the shared bidding loader base class. loadAd sets the
 * request size to the screen size in dp and creates a SplashAd. The SplashAd's listener forwards
 * cache success, clicks, dismissal, presentation and skips to the AdListener4. loadAd then sets
 * the app id from SdkCore and starts the load. showAd shows the loaded ad on the current top
 * activity, destroy releases it, and getRawBidObject reaches two fields deep into the SDK object
 * by reflection.
 */
package unnamed;

import com.blankj.utilcode.util.ActivityUtils;
import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 百度开屏广告
 */
public class BaiduSplashAd extends BiddingAdLoader {
    private SplashAd splashAd;

    public BaiduSplashAd(Context context, AdRequestInfo adRequestInfo,
                         PositionConfigBean.PositionConfigItem positionConfigBean,
                         AdListener4 adListener, AdState adState, String positionKey) {
        super(context, adRequestInfo, positionConfigBean, adListener, adState, positionKey);
    }

    @Override
    public void loadAd() {
        // Height and width come from the configuration's dp values, not from pixel sizes.
        RequestParameters.Builder requestParameters = buildRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));

        splashAd = new SplashAd(
                context.getApplicationContext(),
                positionId, requestParameters.build(), new SplashInteractionListener() {

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdCacheSuccess() {
                // For this loader, cache success is the loaded signal; onADLoaded stays empty.
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
                // The eCPM is read only when the base class says bid results are ready; the SDK's
                // eCPM level goes through parsePrice before it is stored.
                if (isBidResultReady()) {
                    double ecpm = parsePrice(splashAd.getECPMLevel());
                    setEcpm(ecpm);
                }

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdClick() {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
                if (adListener != null)
                    adListener.onAdClicked();
            }

            @Override
            public void onADLoaded() {

            }

            @Override
            public void onAdDismissed() {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));

                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdExposed() {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailed(String s) {
                AppLog.logError(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + s);
                // failLoad gets the SDK's message before the load is marked as failed.
                failLoad(s);

                markLoadFailed();
            }

            @Override
            public void onAdPresent() {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // A presented splash is reported to the listener as onAdRewarded.
                    adListener.onAdRewarded();
                }
            }

            @Override
            public void onAdSkip() {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));

                if (adListener != null) {
                    // The SDK's skip event is reported as a skipped video.
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onLpClosed() {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));

            }

        }
        );

        splashAd.setAppSid(SdkCore.getConfig().getAppId());
        splashAd.load();
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, and the null check covers a loader whose loadAd never ran.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public Object getRawBidObject() throws Throwable {
        // Reads a field of splashAd and then a field of that field's value; any reflection failure
        // is thrown to the caller.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd)
                .field(StringCrypt.decode(new byte[]{}, new byte[]{})).get())
                .field(StringCrypt.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getAdObject() {
        return splashAd;
    }

    @Override
    public void showAd(Activity activity) {

        // The activity argument is not used; the ad is shown on the top activity, which is looked
        // up again when show is called.
        Activity top = ActivityUtils.getTopActivity();
        if (top == null) {
            final String message = StringCrypt.decode(new byte[]{}, new byte[]{});
            AppLog.logError(logTag, message);

            // With no top activity the failure is reported through onShowFailed and nothing is
            // shown.
            onShowFailed(message);
            return;
        }
        splashAd.show(ActivityUtils.getTopActivity());
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.SPLASH;
    }
}
