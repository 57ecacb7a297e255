// Stand-in for the Kuaishou ad SDK type com.kwad.sdk.api.KsNativeAd (not served by any registry): a self-rendered
// ad with no material of its own. registerViewForInteraction() reports it shown and turns taps on the app's views
// into clicks; its video view is a plain local placeholder.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAd {
    /** Interaction type of the local ad: it opens a page (1 would be an app download). */
    static final int INTERACTION_TYPE_H5 = 2;
    /** Material type of the local ad: its content is the video view (2 and 3 would be images). */
    static final int MATERIAL_TYPE_VIDEO = 1;

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    private final KsScene scene;

    KsNativeAd(KsScene scene) {
        this.scene = scene;
    }

    public String getAdDescription() {
        return "";
    }

    public String getActionDescription() {
        return "";
    }

    public String getAdSource() {
        return "";
    }

    public String getAppIconUrl() {
        return "";
    }

    public String getAppName() {
        return "";
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_H5;
    }

    public int getMaterialType() {
        return MATERIAL_TYPE_VIDEO;
    }

    public List<KsImage> getImageList() {
        return new ArrayList<>();
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return LocalAds.placeholder(context, "Ad " + scene.getPosId());
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           final AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) listener.onAdClicked(view, KsNativeAd.this);
                    }
                });
            }
        }
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdShow(KsNativeAd.this);
            }
        });
    }
}
