/*
 * Loads one full-screen video ad through KsAdSDK and plays it, relaying the ad's events to
 * adListener. handleLoss starts the request. The load callback stores the first returned ad in
 * fullScreenAd, and showAd plays that ad only while it reports itself enabled. Load failures call
 * markLoadFailed and then failLoad. getAdObject reads an AdInfo out of the stored ad by
 * reflection, so a load must have succeeded first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 *
 * 快手全屏视频
 *
 */
public class FullScreenVideoAd2 extends KsBiddingAd {
    /**
     * Set only by a successful load and read by both showAd and getAdObject; it stays null after a
     * failed or empty load.
     */
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAd2(Context context, AdRequestInfo project, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 callback, AdState status, String cacheKey) {
        super(context, project, positionConfigItem, callback, status, cacheKey);
    }

    @Override
    public void handleLoss() {
        // Loading has no separate entry point here: the request runs inside runIfSdkReady when
        // handleLoss is called.
        runIfSdkReady(() -> requestFullScreenAd());
    }

    @Override
    public boolean supportsPreload() {
        return true;
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    private void requestFullScreenAd() {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // The scene built from buildScene() is the only request parameter passed to
        // loadFullScreenVideoAd.
        loadManager.loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + i + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + s);
                // Both failure paths call markLoadFailed before failLoad. Here failLoad gets the
                // SDK's error code and message joined into one string.
                markLoadFailed();
                failLoad(i + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> guads) {
                AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // Only the first ad in the list is kept. A null list, an empty list or a null
                // first element all count as a failed load, so onAdLoaded fires only once
                // fullScreenAd is set.
                if (guads != null && guads.size() > 0 && guads.get(0) != null) {
                    fullScreenAd = guads.get(0);
                    // The ad's media extra info goes to handleRewardExtra before listeners hear of
                    // the load.
                    handleRewardExtra(fullScreenAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    markLoadFailed();
                    failLoad(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Left empty, so the loaded callback above is the only success signal taken from the
            // SDK.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> guads) {
            }
        });
    }


    @Override
    public void showAd(final Activity activity) {
        // When no ad is loaded, the ad is not enabled or activity is null, nothing is shown and no
        // listener is called.
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && activity != null) {
            // Playback is set to portrait, because showLandscape is false.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bidEcpm);
            // The interaction listener is set right before each show, so every call to showAd
            // replaces the previous listener.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // Dismissing the page reports a played video and then a closed ad, in that
                        // order.
                        adListener.onAdVideoPlayed();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // The end of playback is reported to adListener as onAdShown.
                        adListener.onAdShown();
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    // Playback errors are only logged, and adListener is not told.
                    AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + i + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + i1);
                }

                @Override
                public void onVideoPlayStart() {
                    AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // The start of playback triggers onAdRewarded, before the video ends or is
                        // skipped.
                        adListener.onAdRewarded();
                    }
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity, videoPlayConfig);
        }
    }

    /* 通过反射读取广告对象内部的 AdInfo */
    @Override
    public Object getAdObject() throws Throwable {

        // getDeclaredField searches only the runtime class of fullScreenAd, so the field must be
        // declared on that exact class and not on a superclass. The value it holds is cast to
        // AdInfo.
        Class<?> requestInfo = fullScreenAd.getClass();
        Field adInfoField = requestInfo.getDeclaredField(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        adInfoField.setAccessible(true);

        return (AdInfo) adInfoField.get(fullScreenAd);
    }
}
