// Stand-in for the Tencent GDT ad SDK entry point com.qq.e.comm.managers.GDTAdSdk (not served by any registry):
// start() succeeds once initWithoutStart() was given an app id, and fails otherwise.
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

import standin.LocalAds;

public final class GDTAdSdk {
    private static final GDTAdManager MANAGER = new GDTAdManager();
    private static volatile String appId;
    private static volatile boolean started;

    private GDTAdSdk() {
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
        LocalAds.track(context);
    }

    public static void start(final OnStartListener listener) {
        final String id = appId;
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(id)) {
                    started = false;
                    if (listener != null) listener.onStartFailed(new IllegalStateException("no app id"));
                } else {
                    started = true;
                    if (listener != null) listener.onStartSuccess();
                }
            }
        });
    }

    static String getAppId() {
        return appId;
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
