// Stand-in for the Kuaishou ad SDK type com.kwad.sdk.api.KsSplashScreenAd (not served by any registry): its view
// is a plain local placeholder that reports the show started when it is on screen and ended after the SDK's 5 s
// countdown; a tap on it is a click.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class KsSplashScreenAd {
    static final long COUNTDOWN_MS = 5000;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    private final KsScene scene;

    KsSplashScreenAd(KsScene scene) {
        this.scene = scene;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        View view = LocalAds.placeholder(context, "Ad " + scene.getPosId());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked();
            }
        });
        LocalAds.onShown(view, new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onAdShowStart();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdShowEnd();
                    }
                }, COUNTDOWN_MS);
            }
        });
        return view;
    }
}
