// Stand-in for the Sigmob ad SDK class com.sigmob.windad.natives.WindNativeUnifiedAd (not served by any registry):
// loadAd(n) fills the request with n plain local self-rendered ads, on the main thread, with no network.
package com.sigmob.windad.natives;

import android.text.TextUtils;

import standin.LocalAds;
import com.sigmob.windad.WindAdError;

import java.util.ArrayList;
import java.util.List;

public class WindNativeUnifiedAd {
    public interface WindNativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> ads, String placementId);

        void onAdError(WindAdError error, String placementId);
    }

    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;
    private boolean destroyed;

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(int count) {
        loadAd(null, count);
    }

    public void loadAd(String bidToken, final int count) {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) return;
                String pid = request != null ? request.getPlacementId() : null;
                if (TextUtils.isEmpty(pid)) {
                    listener.onAdError(WindAdError.ERROR_NO_PLACEMENT_ID, pid);
                    return;
                }
                List<WindNativeAdData> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, count); i++) ads.add(new WindNativeAdData(pid));
                listener.onAdLoad(ads, pid);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
