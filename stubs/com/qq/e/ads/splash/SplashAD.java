// Stand-in for the Tencent GDT ad SDK class com.qq.e.ads.splash.SplashAD (not served by any registry):
// fetchAdOnly() fills it with a plain local ad (loaded, valid for 30 minutes); showAd() puts the ad's view in the
// container (present, exposed) and counts the SDK's 5 s down in 1 s ticks before it is dismissed. A tap on it is
// a click.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;
import standin.LocalAds;

public class SplashAD extends LiteAbstractAD {
    static final int ERROR_NO_POS_ID = 4001;
    static final int ERROR_NOT_LOADED = 4014;
    static final long COUNTDOWN_MS = 5000;
    static final long TICK_MS = 1000;
    static final long VALID_FOR_MS = 30L * 60L * 1000L;

    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(ERROR_NO_POS_ID, "no position id"));
                    return;
                }
                loaded = true;
                listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_FOR_MS);
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (container == null || !loaded) {
            if (listener != null) listener.onNoAD(new AdError(ERROR_NOT_LOADED, "ad not loaded"));
            return;
        }
        loaded = false;
        View view = LocalAds.placeholder(container.getContext(), "Ad " + posId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onADClicked();
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onADPresent();
                listener.onADExposure();
            }
        });
        for (long left = COUNTDOWN_MS; left >= 0; left -= TICK_MS) {
            final long remaining = left;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) return;
                    if (remaining > 0) {
                        listener.onADTick(remaining);
                    } else {
                        listener.onADDismissed();
                    }
                }
            }, COUNTDOWN_MS - remaining);
        }
    }
}
