/*
 * Loads and shows a KsAdSDK splash ad as a bidding ad source. handleLoss hands loading to
 * runIfSdkReady, then loadSplashAd requests the ad with the scene from buildScene and keeps it in
 * splashAd. showAd needs that ad plus the container held by adState; it adds the SDK's view there
 * and maps the SDK's show callbacks onto the shared listener. getAdObject reads the ad's internal
 * template by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

/**
 * 开屏
 */
public class SplashAdWrapper extends KsBiddingAd {

    /**
     * Set only by a successful load; showAd and getAdObject both read it.
     */
    private KsSplashScreenAd splashAd;

    public SplashAdWrapper(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem positionConfig, AdListener4 listener, AdState adState, String adTag) {
        super(context, adRequestInfo, positionConfig, listener, adState, adTag);
    }

    @Override
    public void handleLoss() {
        // Loading goes through runIfSdkReady rather than starting directly, so it waits on SDK
        // readiness as that helper decides.
        runIfSdkReady(this::loadSplashAd);
    }

    @Override
    public boolean supportsBidding() {
        // Reports this source as taking part in bidding.
        return true;
    }

    private void loadSplashAd() {
        KsScene scene = buildScene().build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
                // The SDK error is logged, the state is marked failed, and failLoad gets the code
                // and message joined.
                markLoadFailed();
                failLoad(code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + splashScreenAd);
                // A null ad is handled like an SDK error, so onAdLoaded is never sent without
                // splashAd set.
                if (splashScreenAd == null) {
                    markLoadFailed();
                    failLoad(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                splashAd = splashScreenAd;
                // Extra media info from the ad goes to handleRewardExtra before the listener is
                // told the ad loaded.
                handleRewardExtra(splashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Returns silently, with no callback, if the ad never loaded or there is no container to
        // show it in.
        if (splashAd == null || adState == null || adState.getContainer() == null) {
            return;
        }
        AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bidEcpm);
        showSplashAd(activity, adState.getContainer());
    }

    private void showSplashAd(Activity activity, ViewGroup container) {
        // Show start becomes onAdShown, natural end and skip both become onAdClosed, and clicks
        // pass through; show errors are only logged and download-dialog events are ignored.
        View splashView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowEnd() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdShowError(int code, String msg) {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onAdShowStart() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShown();
                }
            }

            @Override
            public void onSkippedAd() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onAdClicked() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
        });
        // A null view leaves the container untouched.
        if (splashView != null) {
            container.addView(splashView);
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        // Reads a private field of the SDK's concrete splash class by reflection, with the field
        // name taken from StringCrypt; a missing field throws through the declared throws clause.
        Class<? extends KsSplashScreenAd> splashScreenAdClass = splashAd.getClass();
        Field adInfo = splashScreenAdClass.getDeclaredField(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        adInfo.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) adInfo.get(splashAd);
        // A null template or an empty info list yields null; otherwise the first ad info is
        // returned.
        if (adTemplate == null || adTemplate.adInfoList.size() <= 0) {
            return null;
        }
        return adTemplate.adInfoList.get(0);
    }
}
