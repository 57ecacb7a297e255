// Stand-in for the Sigmob ad SDK class com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest (not served
// by any registry).
package com.sigmob.windad.newInterstitial;

import android.content.Context;

import java.util.Map;

public class WindNewInterstitialAdRequest {
    private final Context context;
    private final String placementId;
    private final Map<String, Object> options;

    public WindNewInterstitialAdRequest(Context context, String placementId, Map<String, Object> options) {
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
