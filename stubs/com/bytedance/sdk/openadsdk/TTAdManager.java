// Stand-in for the Pangle/CSJ ad SDK type com.bytedance.sdk.openadsdk.TTAdManager (not served by any registry),
// the object TTAdSdk.getAdManager() returns.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /** Version of this stand-in, reported where the app asks for the SDK's version. */
    static final String VERSION = "0.0.0-local";

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * The token a bidding server would get for this slot: here it names the slot and ad type, which is all the
     * local stand-in knows.
     */
    public String getBiddingToken(AdSlot adSlot, boolean isExpress, int adType) {
        if (adSlot == null || adSlot.getCodeId() == null) return null;
        return adSlot.getCodeId() + ":" + adType + (isExpress ? ":express" : ":native");
    }

    public String getPluginVersion() {
        return VERSION;
    }
}
