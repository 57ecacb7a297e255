/*
 * Wraps a Kuaishou SDK interstitial ad for the shared ad layer. handleLoss starts a load once the
 * SDK is ready. The load callback keeps the first returned ad, attaches an interaction listener
 * that forwards SDK events to the AdListener4, and then reports onAdLoaded. An error or an empty
 * fill clears the loading mark and reports a failure text instead. showAd only works after a
 * successful load, because interstitialAd and adInteractionListener are the state that the load
 * path hands to the show path. getAdObject reads the loaded ad's AdTemplate by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 *
 * <p>快手插屏广告包装类。
 * 封装快手SDK的插屏广告（KsInterstitialAd），提供广告加载、展示、交互监听等功能。
 * 继承自KsBiddingAd，实现统一的广告接口。
 * </p>
 *
 */
public class KsInterstitialAdWrapper extends KsBiddingAd {
    /**
     * 日志标签
     */
    public String logTag = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * 快手插屏广告实例
     */
    private KsInterstitialAd interstitialAd;
    /**
     * 广告交互监听器
     */
    private KsInterstitialAd.AdInteractionListener adInteractionListener;

    /**
     * 构造函数。
     *
     * @param context 上下文
     * @param requestInfo 广告请求信息
     * @param positionItem 广告位配置项
     * @param adListener 广告监听器
     * @param adState 广告状态跟踪器
     * @param tag 日志标签
     */
    public KsInterstitialAdWrapper(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem positionItem, AdListener4 adListener, AdState adState, String tag) {
        // Passes every argument unchanged to the KsBiddingAd constructor and adds no state of its
        // own.
        super(context, requestInfo, positionItem, adListener, adState, tag);
    }

    /**
     * 获取广告来源类型。
     *
     * @return 广告来源类型：插屏（INTERACTION）
     */
    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.INTERACTION;
    }

    /**
     * 获取广告底层对象。
     * 通过反射获取插屏广告的AdTemplate对象中的AdInfo。
     *
     * @return AdInfo对象
     * @throws Throwable 反射异常
     */
    @Override
    public Object getAdObject() throws Throwable {
        // The field name is decoded at runtime. If no load has succeeded yet, interstitialAd is
        // null and this call throws a NullPointerException, which callers receive through the
        // declared Throwable.
        Field adTemplate = interstitialAd.getClass().getDeclaredField(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        // setAccessible is needed because getDeclaredField can return a non-public field, and get
        // would otherwise fail with IllegalAccessException.
        adTemplate.setAccessible(true);
        AdTemplate template = (AdTemplate) adTemplate.get(interstitialAd);
        // Returns only the first AdInfo. It returns null when the template is missing or its list
        // is empty, so callers must handle a null result.
        return (template == null || template.adInfoList.size() <= 0) ? null : template.adInfoList.get(0);
    }

    /**
     * 是否支持竞价。
     *
     * @return 始终返回true
     */
    @Override
    public boolean supportsBidding() {
        return true;
    }

    /**
     * 加载插屏广告。
     */
    @Override
    public void handleLoss() {
        // The load does not start immediately; runIfSdkReady decides when loadInterstitialAd2
        // runs.
        runIfSdkReady(() -> loadInterstitialAd2());
    }

    /**
     * 内部方法：加载插屏广告。
     * 构建广告请求参数，加载插屏广告，并设置交互监听。
     */
    private void loadInterstitialAd2() {
        // The request scene comes entirely from the inherited buildScene, so the slot and request
        // parameters are set there.
        KsScene mKsScene = this.buildScene().build();

        KsAdSDK.getLoadManager().loadInterstitialAd(mKsScene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The loading mark is cleared before the failure is reported, so anything reacting
                // to the report already sees the load as finished. The reported text is the error
                // code and message joined by a decoded separator.
                AppLog.logError(logTag, logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
                // 清除loading标记
                markLoadFailed();
                // 上报请求失败
                notifyLoadFailed(code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                AppLog.logInfo(logTag, logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adNumber);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                AppLog.logInfo(logTag, logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adList);
                // A null or empty list is a no-fill case. It follows the same mark-then-report
                // path as onError, with a fixed decoded message instead of a code.
                if (adList == null || adList.size() == 0) {
                    //广告填充为0
                    // 清除loading标记
                    markLoadFailed();
                    // 上报没填充
                    notifyLoadFailed(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    // Only the first ad is kept. Any further ads in the list are ignored, and a
                    // later load overwrites this field.
                    interstitialAd = adList.get(0);
                    handleRewardExtra(interstitialAd.getMediaExtraInfo());
                    // The listener is kept in a field so that showAd can attach the same instance
                    // again just before showing.
                    adInteractionListener = new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            AppLog.logInfo(logTag, logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            AppLog.logInfo(logTag, logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdRewarded();
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            AppLog.logInfo(logTag, logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onPageDismiss() {
                            AppLog.logInfo(logTag, logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}));

                            // The page dismissal, not onAdClosed above, is what reports the close
                            // to the listener.
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }

                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            AppLog.logInfo(logTag, logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + extra);
                        }

                        @Override
                        public void onVideoPlayStart() {
                            AppLog.logInfo(logTag, logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}));

                        }

                        @Override
                        public void onVideoPlayEnd() {
                            AppLog.logInfo(logTag, logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}));

                        }

                        @Override
                        public void onSkippedAd() {
                            AppLog.logInfo(logTag, logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}));

                            if (adListener != null) {
                                adListener.onSkippedVideo();
                            }
                        }
                    };
                    interstitialAd.setAdInteractionListener(adInteractionListener);

                    // 数据回传
                    if (adListener != null) {
                        // onAdLoaded fires only after the ad and its listener are stored, so a
                        // caller may call showAd straight from this callback.
                        adListener.onAdLoaded();
                    }
                }
            }


        });
    }

    /**
     * 展示插屏广告。
     * 设置视频播放配置（音量、静音等），展示广告。
     *
     * @param activity 展示广告的Activity
     */
    @Override
    public void showAd(Activity activity) {
        // Calling this before a load finishes, or with no activity, does nothing and gives no
        // callback.
        if (interstitialAd == null || activity == null) {
            return;
        }
        
        AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bidEcpm);

        KsVideoPlayConfig mKsVideoPlayConfig = new KsVideoPlayConfig.Builder().build();
        // The stored listener is set again here, so the SDK events reach this wrapper even if
        // something replaced the listener after the load.
        interstitialAd.setAdInteractionListener(adInteractionListener);
        // 0 保持SDK默认声音设置，1 为静音
        if(positionConfig.getMuted() != 0) {
            mKsVideoPlayConfig.setVideoSoundEnable(positionConfig.getMuted() != 1);
        }

        interstitialAd.showInterstitialAd(activity, mKsVideoPlayConfig);
    }
}
