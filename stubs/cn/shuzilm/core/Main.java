// Stand-in for the Shuzilm device-id SDK class cn.shuzilm.core.Main (not served by any registry). It records the
// key and settings it is given; there is no Shuzilm service here, so every id it is asked for is empty, handed to
// the listener on a background thread as the SDK's answers are.
package cn.shuzilm.core;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Main {
    private static final Map<String, String> CONFIG = new ConcurrentHashMap<>();
    private static volatile String appKey;

    private Main() {
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String key, String value) {
        if (key != null && value != null) CONFIG.put(key, value);
    }

    private static void answerEmpty(final Listener listener) {
        if (listener == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.handler("");
            }
        }, "shuzilm-standin").start();
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        answerEmpty(listener);
    }

    public static void getDeviceLabel(int type, Listener listener) {
        answerEmpty(listener);
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        answerEmpty(listener);
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        answerEmpty(listener);
    }
}
