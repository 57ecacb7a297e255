// Stand-in for the Sigmob ad SDK class com.sigmob.windad.natives.WindNativeAdRequest (not served by any registry).
package com.sigmob.windad.natives;

import android.content.Context;

import java.util.Map;

public class WindNativeAdRequest {
    private final Context context;
    private final String placementId;
    private final Map<String, Object> options;

    public WindNativeAdRequest(Context context, String placementId, Map<String, Object> options) {
        this.context = context;
        this.placementId = placementId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }
}
