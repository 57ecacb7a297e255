// Stand-in for the Sigmob ad SDK type com.sigmob.windad.natives.WindNativeAdData (not served by any registry): a
// self-rendered ad with a title and no other material. bindViewForInteraction() reports it exposed once the
// container is on screen and turns taps on the app's views into clicks; a bound media view shows a plain
// placeholder and reports its video loaded, started and completed.
package com.sigmob.windad.natives;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import standin.LocalAds;
import com.sigmob.windad.WindAdError;

import java.util.ArrayList;
import java.util.List;

public class WindNativeAdData {
    /** Pattern type of a single-image ad (1 would be video, 2 an image group). */
    static final int PATTERN_IMAGE = 3;

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindAdError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    private final String placementId;
    private NativeADEventListener eventListener;
    private NativeADMediaListener mediaListener;
    private boolean destroyed;

    WindNativeAdData(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() {
        return "Ad " + placementId;
    }

    public String getDesc() {
        return "";
    }

    public String getCTAText() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }

    public void bindViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                       View dislikeView, NativeADEventListener listener) {
        this.eventListener = listener;
        List<View> all = new ArrayList<>();
        if (clickViews != null) all.addAll(clickViews);
        if (creativeViews != null) all.addAll(creativeViews);
        for (View v : all) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!destroyed && eventListener != null) eventListener.onAdClicked();
                }
            });
        }
        Runnable exposed = new Runnable() {
            @Override
            public void run() {
                if (!destroyed && eventListener != null) eventListener.onAdExposed();
            }
        };
        if (container != null && container.isAttachedToWindow()) {
            LocalAds.post(exposed);
        } else if (container != null) {
            LocalAds.onShown(container, exposed);
        }
    }

    /** The local ad has no images; the views keep what they show. */
    public void bindImageViews(List<ImageView> imageViews, int defaultImageRes) {
        if (imageViews == null || defaultImageRes == 0) return;
        for (ImageView v : imageViews) v.setImageResource(defaultImageRes);
    }

    public void bindMediaView(ViewGroup mediaLayout, NativeADMediaListener listener) {
        this.mediaListener = listener;
        if (mediaLayout == null) return;
        mediaLayout.removeAllViews();
        mediaLayout.addView(LocalAds.placeholder(mediaLayout.getContext(), getTitle()),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || mediaListener == null) return;
                mediaListener.onVideoLoad();
                mediaListener.onVideoStart();
                mediaListener.onVideoCompleted();
            }
        });
    }

    public void pauseVideo() {
        if (!destroyed && mediaListener != null) mediaListener.onVideoPause();
    }

    public void resumeVideo() {
        if (!destroyed && mediaListener != null) mediaListener.onVideoResume();
    }

    public void destroy() {
        destroyed = true;
    }
}
