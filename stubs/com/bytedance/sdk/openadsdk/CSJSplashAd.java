// Stand-in for the Pangle/CSJ ad SDK type com.bytedance.sdk.openadsdk.CSJSplashAd (not served by any registry):
// a plain local splash view. showSplashView() puts it in the container and reports it shown; a tap reports a
// click; after the SDK's 5 s countdown it closes (close type 2, countdown over) and, when the app asked for the
// small "click eye" view, offers it first.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class CSJSplashAd {
    static final long COUNTDOWN_MS = 5000;
    static final int CLOSE_COUNTDOWN_OVER = 2;
    /** SDK interaction type of an ad that opens a page in the browser. */
    static final int INTERACTION_BROWSER = 2;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    private final View splashView;
    private final Context context;
    private SplashAdListener splashAdListener;
    private SplashClickEyeListener clickEyeListener;
    private TTAppDownloadListener downloadListener;
    private boolean closed;

    CSJSplashAd(Context context, AdSlot slot) {
        this.context = context;
        this.splashView = LocalAds.placeholder(context, "Ad " + slot.getCodeId());
        this.splashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (splashAdListener != null) splashAdListener.onSplashAdClick(CSJSplashAd.this);
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public int getInteractionType() {
        return INTERACTION_BROWSER;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.splashAdListener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public void showSplashView(ViewGroup container) {
        if (container == null) return;
        LocalAds.remove(splashView);
        container.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (splashAdListener != null) splashAdListener.onSplashAdShow(CSJSplashAd.this);
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                close();
            }
        }, COUNTDOWN_MS);
    }

    private void close() {
        if (closed) return;
        closed = true;
        if (clickEyeListener != null) clickEyeListener.onSplashClickEyeReadyToShow(this);
        if (splashAdListener != null) splashAdListener.onSplashAdClose(this, CLOSE_COUNTDOWN_OVER);
    }

    /** Shows the small view the splash shrinks into; a tap on it is its click, after which it closes. */
    public void showSplashClickEyeView(ViewGroup container) {
        if (container == null) return;
        final View eye = LocalAds.placeholder(context, "Ad");
        eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalAds.remove(eye);
                if (clickEyeListener != null) {
                    clickEyeListener.onSplashClickEyeClick();
                    clickEyeListener.onSplashClickEyeClose();
                }
            }
        });
        container.addView(eye, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
