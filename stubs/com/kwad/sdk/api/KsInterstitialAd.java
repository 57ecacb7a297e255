// Stand-in for the Kuaishou ad SDK type com.kwad.sdk.api.KsInterstitialAd (not served by any registry): showing it
// puts a plain local view over the activity and reports it shown, its video started and ended; a tap on the view
// is a click and closes it (closed, then page dismissed).
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class KsInterstitialAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    private final KsScene scene;
    private AdInteractionListener listener;

    KsInterstitialAd(KsScene scene) {
        this.scene = scene;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        final View view = LocalAds.overlay(activity, "Ad " + scene.getPosId());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalAds.remove(view);
                if (listener != null) {
                    listener.onAdClicked();
                    listener.onAdClosed();
                    listener.onPageDismiss();
                }
            }
        });
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                    listener.onVideoPlayEnd();
                }
            }
        });
    }
}
