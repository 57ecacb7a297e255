// Stand-in for the Sigmob ad SDK entry point com.sigmob.windad.WindAds (not served by any registry):
// startWithOptions() succeeds with an app id and key (and begins following which activity is in front, as the SDK
// does to show full-screen ads).
package com.sigmob.windad;

import standin.LocalAds;

import android.content.Context;
import android.text.TextUtils;

public class WindAds {
    /** Version of this stand-in, reported where the app asks for the SDK's version. */
    static final String VERSION = "0.0.0-local";

    private static final WindAds SHARED = new WindAds();

    private volatile WindAdOptions options;

    private WindAds() {
    }

    public static WindAds sharedAds() {
        return SHARED;
    }

    public static String getVersion() {
        return VERSION;
    }

    public boolean startWithOptions(Context context, WindAdOptions windAdOptions) {
        if (context == null || windAdOptions == null || TextUtils.isEmpty(windAdOptions.getAppId())
                || TextUtils.isEmpty(windAdOptions.getAppKey())) {
            return false;
        }
        options = windAdOptions;
        LocalAds.track(context);
        return true;
    }

    /** The token a bidding server would get: it names the app, all the stand-in knows; null before start. */
    public String getSDKToken() {
        WindAdOptions current = options;
        return current == null ? null : current.getAppId();
    }
}
