// Stand-in for the Pangle/CSJ ad SDK type com.bytedance.sdk.openadsdk.TTNativeExpressAd (not served by any
// registry): an SDK-rendered ad whose view is a plain local placeholder. render() reports the render done with the
// accepted size; the view reports itself shown when it is attached to a window, a tap on it is a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TTNativeExpressAd {
    /** Interaction type of the local ad (a page opened in the browser). */
    static final int INTERACTION_TYPE = CSJSplashAd.INTERACTION_BROWSER;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final AdSlot slot;
    private final View adView;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAppDownloadListener downloadListener;
    private boolean canInterruptVideoPlay;
    private int slideIntervalTime;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.adView = LocalAds.placeholder(context, "Ad " + slot.getCodeId());
        this.adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked(v, INTERACTION_TYPE);
            }
        });
        this.adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!destroyed && listener != null) listener.onAdShow(v, INTERACTION_TYPE);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getExpressAdView() {
        return adView;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        this.canInterruptVideoPlay = canInterrupt;
    }

    public void setSlideIntervalTime(int intervalMs) {
        this.slideIntervalTime = intervalMs;
    }

    public void render() {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) return;
                listener.onRenderSuccess(adView, slot.getExpressViewAcceptedWidth(),
                        slot.getExpressViewAcceptedHeight());
            }
        });
    }

    /** Shows an interstitial express ad over the activity; a tap on it is its click, after which it is dismissed. */
    public void showInteractionExpressAd(Activity activity) {
        LocalAds.remove(adView);
        LocalAds.overlayView(activity, adView);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked(v, INTERACTION_TYPE);
                LocalAds.remove(adView);
                if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        LocalAds.remove(adView);
    }
}
