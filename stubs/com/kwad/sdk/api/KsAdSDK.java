// Stand-in for the Kuaishou ad SDK entry point com.kwad.sdk.api.KsAdSDK (not served by any registry). As in the
// SDK, there is no load manager until init() succeeded (it needs an app id).
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public final class KsAdSDK {
    private static volatile KsLoadManager loadManager;
    private static volatile SdkConfig config;
    private static volatile boolean personalRecommend = true;
    private static volatile boolean started;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        if (context == null || sdkConfig == null || TextUtils.isEmpty(sdkConfig.getAppId())) return false;
        config = sdkConfig;
        if (loadManager == null) loadManager = new KsLoadManager(context.getApplicationContext() != null
                ? context.getApplicationContext() : context);
        return true;
    }

    public static void start() {
        started = loadManager != null;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean enable) {
        personalRecommend = enable;
    }
}
