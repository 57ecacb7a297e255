// Stand-in for the Tencent GDT ad SDK type com.qq.e.ads.nativ.NativeUnifiedADData (not served by any registry): a
// self-rendered ad with a title and no other material (not an app ad, so no compliance info). bindAdToView()
// reports it exposed once the container is on screen and turns taps on the app's click views into clicks; a bound
// media view shows a plain placeholder and reports its video played through.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import standin.LocalAds;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedADData extends LiteAbstractAD {
    /** Pattern type of a single-image ad (2 would be a video ad). */
    static final int PATTERN_SINGLE_IMAGE = 1;

    private final String posId;
    private NativeADEventListener eventListener;
    private boolean destroyed;

    NativeUnifiedADData(String posId) {
        this.posId = posId;
    }

    public String getTitle() {
        return "Ad " + posId;
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public int getAdPatternType() {
        return PATTERN_SINGLE_IMAGE;
    }

    public boolean isAppAd() {
        return false;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams adLogoParams,
                             List<View> clickViews) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!destroyed && eventListener != null) eventListener.onADClicked();
                    }
                });
            }
        }
        Runnable exposed = new Runnable() {
            @Override
            public void run() {
                if (!destroyed && eventListener != null) eventListener.onADExposed();
            }
        };
        if (container != null && container.isAttachedToWindow()) {
            LocalAds.post(exposed);
        } else if (container != null) {
            LocalAds.onShown(container, exposed);
        }
    }

    public void bindMediaView(MediaView mediaView, VideoOption videoOption, final NativeADMediaListener listener) {
        if (mediaView == null) return;
        mediaView.removeAllViews();
        mediaView.addView(LocalAds.placeholder(mediaView.getContext(), getTitle()),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) return;
                listener.onVideoInit();
                listener.onVideoLoaded(0);
                listener.onVideoReady();
                listener.onVideoStart();
                listener.onVideoCompleted();
            }
        });
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }
}
