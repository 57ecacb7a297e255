// Stand-in for the Pangle/CSJ ad SDK type com.bytedance.sdk.openadsdk.TTNativeAd (not served by any registry):
// a self-rendered ad with no material of its own. registerViewForInteraction() reports it shown and turns taps
// on the app's clickable/creative views into clicks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    private final AdSlot slot;
    private TTAppDownloadListener downloadListener;
    private boolean destroyed;

    TTNativeAd(Context context, AdSlot slot) {
        this.slot = slot;
    }

    public String getTitle() {
        return "Ad " + slot.getCodeId();
    }

    public String getDescription() {
        return "";
    }

    /** the ad's video view; the stand-in's self-rendered ad has none */
    public View getAdView() {
        return null;
    }

    /** the advertiser's source label; the stand-in's ad has none */
    public String getSource() {
        return "";
    }

    public String getButtonText() {
        return "";
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    public int getInteractionType() {
        return CSJSplashAd.INTERACTION_BROWSER;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        if (destroyed) return;
        if (clickViews != null) {
            for (View v : clickViews) {
                if (creativeViews != null && creativeViews.contains(v)) continue;
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) listener.onAdClicked(view, TTNativeAd.this);
                    }
                });
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) listener.onAdCreativeClick(view, TTNativeAd.this);
                    }
                });
            }
        }
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onAdShow(TTNativeAd.this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
