// Stand-in for the Kuaishou ad SDK type com.kwad.sdk.api.KsLoadManager (not served by any registry): each load
// fills the scene with plain local ads and calls the listener in the SDK's order (request result, then loaded), on
// the main thread, with no network. A scene without a position id fails as the SDK's does.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    static final int ERROR_NO_POS_ID = 40003;

    private final Context context;

    KsLoadManager(Context context) {
        this.context = context;
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    private static boolean noPosId(KsScene scene) {
        return scene == null || scene.getPosId() <= 0;
    }

    /** The token a bidding server would get for this scene: it names the position, all the stand-in knows. */
    public String getBidRequestToken(KsScene scene) {
        return noPosId(scene) ? null : String.valueOf(scene.getPosId());
    }

    public void loadFullScreenVideoAd(final KsScene scene, final FullScreenVideoAdListener listener) {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (noPosId(scene)) {
                    listener.onError(ERROR_NO_POS_ID, "no position id");
                    return;
                }
                List<KsFullScreenVideoAd> ads = new ArrayList<>();
                for (int i = 0; i < scene.getAdNum(); i++) ads.add(new KsFullScreenVideoAd(scene));
                listener.onFullScreenVideoResult(ads);
                listener.onFullScreenVideoAdLoad(ads);
            }
        });
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (noPosId(scene)) {
                    listener.onError(ERROR_NO_POS_ID, "no position id");
                    return;
                }
                List<KsRewardVideoAd> ads = new ArrayList<>();
                for (int i = 0; i < scene.getAdNum(); i++) ads.add(new KsRewardVideoAd(scene));
                listener.onRewardVideoResult(ads);
                listener.onRewardVideoAdLoad(ads);
            }
        });
    }

    public void loadInterstitialAd(final KsScene scene, final InterstitialAdListener listener) {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (noPosId(scene)) {
                    listener.onError(ERROR_NO_POS_ID, "no position id");
                    return;
                }
                List<KsInterstitialAd> ads = new ArrayList<>();
                for (int i = 0; i < scene.getAdNum(); i++) ads.add(new KsInterstitialAd(scene));
                listener.onRequestResult(ads.size());
                listener.onInterstitialAdLoad(ads);
            }
        });
    }

    public void loadSplashScreenAd(final KsScene scene, final SplashScreenAdListener listener) {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (noPosId(scene)) {
                    listener.onError(ERROR_NO_POS_ID, "no position id");
                    return;
                }
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene));
            }
        });
    }

    public void loadConfigFeedAd(final KsScene scene, final FeedAdListener listener) {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (noPosId(scene)) {
                    listener.onError(ERROR_NO_POS_ID, "no position id");
                    return;
                }
                List<KsFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < scene.getAdNum(); i++) ads.add(new KsFeedAd(scene));
                listener.onFeedAdLoad(ads);
            }
        });
    }

    public void loadDrawAd(final KsScene scene, final DrawAdListener listener) {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (noPosId(scene)) {
                    listener.onError(ERROR_NO_POS_ID, "no position id");
                    return;
                }
                List<KsDrawAd> ads = new ArrayList<>();
                for (int i = 0; i < scene.getAdNum(); i++) ads.add(new KsDrawAd(scene));
                listener.onDrawAdLoad(ads);
            }
        });
    }
}
