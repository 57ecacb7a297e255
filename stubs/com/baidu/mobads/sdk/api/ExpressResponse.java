// Stand-in for the Baidu Mobads SDK type com.baidu.mobads.sdk.api.ExpressResponse (not served by any registry): an
// SDK-rendered feed ad whose view is a plain local placeholder. render() reports it rendered; it reports itself
// exposed when on screen, and a tap on it is a click.
package com.baidu.mobads.sdk.api;

import standin.LocalAds;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;

public class ExpressResponse {
    /** Style type of a plain feed card. */
    static final int STYLE_TYPE_FEED = 28;

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View adView, String reason, int code);

        void onAdRenderSuccess(View adView, float width, float height);

        void onAdUnionClick();
    }

    private final View adView;
    private final RequestParameters parameters;
    private final Bidding bidding = new Bidding();
    private ExpressInteractionListener listener;
    private Activity interactionActivity;

    ExpressResponse(Context context, String adPlaceId, RequestParameters parameters) {
        this.parameters = parameters;
        this.adView = LocalAds.placeholder(context, "Ad " + adPlaceId);
        this.adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClick();
            }
        });
        LocalAds.onShown(adView, new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdExposed();
            }
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                float width = parameters != null ? parameters.getWidth() : 0;
                float height = parameters != null ? parameters.getHeight() : 0;
                listener.onAdRenderSuccess(adView, width, height);
            }
        });
    }

    public View getExpressAdView() {
        return adView;
    }

    public int getStyleType() {
        return STYLE_TYPE_FEED;
    }

    public boolean isAdAvailable() {
        return true;
    }

    public void bindInteractionActivity(Activity activity) {
        this.interactionActivity = activity;
    }

    public String getECPMLevel() {
        return bidding.getECPMLevel();
    }

    public void biddingSuccess(String price, LinkedHashMap<String, Object> params) {
        bidding.biddingSuccess(price, params);
    }

    public void biddingFail(String price, LinkedHashMap<String, Object> params) {
        bidding.biddingFail(price, params);
    }
}
