// Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.SplashAd (not served by any registry): load()
// fills it with a plain local ad (loaded, cached); show() puts it over the activity (present, exposed) until the
// SDK's 5 s countdown dismisses it. A tap on it is a click.
package com.baidu.mobads.sdk.api;

import standin.LocalAds;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class SplashAd extends Bidding {
    static final long COUNTDOWN_MS = 5000;

    private final String adPlaceId;
    private final RequestParameters parameters;
    private final SplashInteractionListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String appSid;
    private boolean ready;
    private View shownView;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void load() {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (TextUtils.isEmpty(adPlaceId)) {
                    listener.onAdFailed("no ad place id");
                    return;
                }
                ready = true;
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public void show(Activity activity) {
        if (!ready || activity == null) {
            if (listener != null) listener.onAdFailed("ad not loaded or no activity");
            return;
        }
        ready = false;
        final View view = LocalAds.overlay(activity, "Ad " + adPlaceId);
        shownView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClick();
            }
        });
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onAdPresent();
                listener.onAdExposed();
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (shownView != view) return;
                LocalAds.remove(view);
                shownView = null;
                if (listener != null) listener.onAdDismissed();
            }
        }, COUNTDOWN_MS);
    }

    public void destroy() {
        ready = false;
        if (shownView != null) {
            LocalAds.remove(shownView);
            shownView = null;
        }
    }
}
