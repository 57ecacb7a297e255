// Stand-in for the Sigmob ad SDK class com.sigmob.windad.interstitial.WindInterstitialAdRequest (not served by any
// registry).
package com.sigmob.windad.interstitial;

import android.content.Context;

import java.util.Map;

public class WindInterstitialAdRequest {
    private final Context context;
    private final String placementId;
    private final Map<String, Object> options;

    public WindInterstitialAdRequest(Context context, String placementId, Map<String, Object> options) {
        this.context = context;
        this.placementId = placementId;
        this.options = options;
    }

    public Context getContext() {
        return context;
    }

    public String getPlacementId() {
        return placementId;
    }
}
