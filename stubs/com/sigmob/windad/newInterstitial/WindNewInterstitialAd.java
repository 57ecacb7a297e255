// Stand-in for the Sigmob ad SDK class com.sigmob.windad.newInterstitial.WindNewInterstitialAd (not served by any
// registry): loadAd() fills it with a plain local ad (preloaded, loaded); show() puts it over the activity (the
// request's, else the one in front) and reports it shown; a tap on it is a click and closes it.
package com.sigmob.windad.newInterstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import standin.LocalAds;
import com.sigmob.windad.WindAdError;

import java.util.HashMap;

public class WindNewInterstitialAd {
    private final WindNewInterstitialAdRequest request;
    private WindNewInterstitialAdListener listener;
    private boolean ready;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    private String placementId() {
        return request != null ? request.getPlacementId() : null;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(String bidToken) {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                String pid = placementId();
                if (TextUtils.isEmpty(pid)) {
                    listener.onInterstitialAdLoadError(WindAdError.ERROR_NO_PLACEMENT_ID, pid);
                    return;
                }
                ready = true;
                listener.onInterstitialAdPreLoadSuccess(pid);
                listener.onInterstitialAdLoadSuccess(pid);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        final String pid = placementId();
        Activity activity = request != null && request.getContext() instanceof Activity
                ? (Activity) request.getContext() : LocalAds.topActivity();
        if (!ready || activity == null) {
            if (listener != null) {
                listener.onInterstitialAdShowError(ready ? WindAdError.ERROR_NO_ACTIVITY
                        : WindAdError.ERROR_AD_NOT_READY, pid);
            }
            return;
        }
        ready = false;
        final View view = LocalAds.overlay(activity, "Ad " + pid);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalAds.remove(view);
                if (listener != null) {
                    listener.onInterstitialAdClicked(pid);
                    listener.onInterstitialAdClosed(pid);
                }
            }
        });
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onInterstitialAdShow(pid);
            }
        });
    }

    public void destroy() {
        ready = false;
    }
}
