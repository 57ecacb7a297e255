// Stand-in for the Sigmob ad SDK class com.sigmob.windad.rewardVideo.WindRewardVideoAd (not served by any
// registry): loadAd() fills it with a plain local ad (preloaded, loaded); show() puts it over the activity in front
// and reports it played to the end and rewarded, then closed. A tap on it while it shows is a click.
package com.sigmob.windad.rewardVideo;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import standin.LocalAds;
import com.sigmob.windad.WindAdError;

import java.util.HashMap;

public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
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
                    listener.onRewardAdLoadError(WindAdError.ERROR_NO_PLACEMENT_ID, pid);
                    return;
                }
                ready = true;
                listener.onRewardAdPreLoadSuccess(pid);
                listener.onRewardAdLoadSuccess(pid);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        final String pid = placementId();
        Activity activity = LocalAds.topActivity();
        if (!ready || activity == null) {
            if (listener != null) {
                listener.onRewardAdPlayError(ready ? WindAdError.ERROR_NO_ACTIVITY : WindAdError.ERROR_AD_NOT_READY,
                        pid);
            }
            return;
        }
        ready = false;
        final View view = LocalAds.overlay(activity, "Ad " + pid);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRewardAdClicked(pid);
            }
        });
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onRewardAdPlayStart(pid);
                listener.onRewardAdPlayEnd(pid);
                listener.onRewardAdRewarded(new WindRewardInfo(true), pid);
            }
        });
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                LocalAds.remove(view);
                if (listener != null) listener.onRewardAdClosed(pid);
            }
        });
    }

    public void destroy() {
        ready = false;
    }
}
