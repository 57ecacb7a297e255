// Stand-in for the Tencent GDT ad SDK class com.qq.e.ads.interstitial2.UnifiedInterstitialAD (not served by any
// registry): loading fills it with a plain local ad (received, cached, rendered); showing puts the ad's view over
// the activity (opened, exposed, and its video played through); a tap on it is a click and closes it.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import standin.LocalAds;

import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    static final int ERROR_NO_POS_ID = 4001;
    static final int ERROR_NOT_LOADED = 4014;

    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private boolean loaded;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> params, String token) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void loadAD() {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) return;
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(ERROR_NO_POS_ID, "no position id"));
                    return;
                }
                loaded = true;
                listener.onADReceive();
                listener.onVideoCached();
                listener.onRenderSuccess();
            }
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        showOver(activity);
    }

    public void showFullScreenAD(Activity activity) {
        showOver(activity);
    }

    private void showOver(Activity activity) {
        if (destroyed) return;
        if (!loaded) {
            if (listener != null) listener.onNoAD(new AdError(ERROR_NOT_LOADED, "ad not loaded"));
            return;
        }
        loaded = false;
        final View view = LocalAds.overlay(activity, "Ad " + posId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalAds.remove(view);
                if (mediaListener != null) mediaListener.onVideoPageClose();
                if (listener != null) {
                    listener.onADClicked();
                    listener.onADClosed();
                }
            }
        });
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onADOpened();
                    listener.onADExposure();
                }
                if (mediaListener != null) {
                    mediaListener.onVideoInit();
                    mediaListener.onVideoReady(0);
                    mediaListener.onVideoStart();
                    mediaListener.onVideoComplete();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
