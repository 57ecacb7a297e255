// Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.ExpressInterstitialAd (not served by any
// registry): load() fills it with a plain local ad (loaded, cached); show() puts it over the activity and reports
// it exposed; a tap on it is a click and closes it.
package com.baidu.mobads.sdk.api;

import standin.LocalAds;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

public class ExpressInterstitialAd extends Bidding {
    static final int ERROR_NO_PLACE_ID = 1040001;

    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private RequestParameters parameters;
    private String appSid;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void load() {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (TextUtils.isEmpty(adPlaceId)) {
                    listener.onNoAd(ERROR_NO_PLACE_ID, "no ad place id");
                    return;
                }
                ready = true;
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready || activity == null) return;
        ready = false;
        final View view = LocalAds.overlay(activity, "Ad " + adPlaceId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalAds.remove(view);
                if (listener != null) {
                    listener.onAdClick();
                    listener.onAdClose();
                }
            }
        });
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onADExposed();
            }
        });
    }
}
