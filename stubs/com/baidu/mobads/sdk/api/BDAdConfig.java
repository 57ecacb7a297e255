// Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.BDAdConfig (not served by any registry): the
// SDK's start-up settings; init() starts the stand-in (it begins following which activity is in front, as the SDK
// does to show full-screen ads).
package com.baidu.mobads.sdk.api;

import standin.LocalAds;

import android.content.Context;

public class BDAdConfig {
    private static volatile String appsid;
    private static volatile boolean initialized;

    private final Context context;
    private final String appName;
    private final String sid;

    private BDAdConfig(Context context, String appName, String sid) {
        this.context = context;
        this.appName = appName;
        this.sid = sid;
    }

    public void init() {
        appsid = sid;
        initialized = true;
        LocalAds.track(context);
    }

    static String getAppsid() {
        return appsid;
    }

    public static class Builder {
        private String appName;
        private String appsid;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(context, appName, appsid);
        }
    }
}
