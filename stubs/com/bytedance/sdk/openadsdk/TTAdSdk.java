// Stand-in for the Pangle/CSJ ad SDK entry point com.bytedance.sdk.openadsdk.TTAdSdk (not served by any registry).
// init() keeps the config; start() succeeds once init() was given an app id, and fails otherwise.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static volatile TTAdConfig config;
    private static volatile Context appContext;
    private static volatile boolean started;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        config = adConfig;
    }

    public static void start(final Callback callback) {
        final TTAdConfig current = config;
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (current == null || TextUtils.isEmpty(current.getAppId())) {
                    started = false;
                    if (callback != null) callback.fail(4000, "init() with an app id is needed before start()");
                } else {
                    started = true;
                    if (callback != null) callback.success();
                }
            }
        });
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (adConfig == null) return;
        TTAdConfig old = config;
        if (old == null) {
            config = adConfig;
        } else {
            TTAdConfig.Builder b = new TTAdConfig.Builder().appId(old.getAppId()).appName(old.getAppName())
                    .debug(old.isDebug()).customController(old.getCustomController());
            b.data(adConfig.getData() != null ? adConfig.getData() : old.getData());
            config = b.build();
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
