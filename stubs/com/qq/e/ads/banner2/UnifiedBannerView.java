// Stand-in for the Tencent GDT ad SDK class com.qq.e.ads.banner2.UnifiedBannerView (not served by any registry): a
// banner that is itself the view. loadAD() fills it with a plain local ad and reports it received; it reports
// itself exposed when it is on screen, and a tap on it is a click.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;
import standin.LocalAds;

import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    static final int ERROR_NO_POS_ID = 4001;

    private final String posId;
    private final UnifiedBannerADListener listener;
    private int refreshSeconds;
    private boolean destroyed;
    private int winPrice = -1;
    private int lossPrice = -1;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        LocalAds.onShown(this, new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onADExposure();
            }
        });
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
                removeAllViews();
                View ad = LocalAds.placeholder(getContext(), "Ad " + posId);
                ad.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onADClicked();
                    }
                });
                addView(ad, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onADReceive();
            }
        });
    }

    /** Seconds between refreshes; 0 turns refreshing off. */
    public void setRefresh(int seconds) {
        this.refreshSeconds = seconds;
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void sendWinNotification(int price) {
        this.winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        this.lossPrice = price;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        LocalAds.remove(this);
    }
}
