// Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.XAdNativeResponse (not served by any
// registry): the SDK's feed ad, here a plain local one with a title and no other material (no video, not an app
// download). Taps on the app's click views are clicks; recordImpression() reports the exposure once.
package com.baidu.mobads.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    /** Action type of an ad that opens a page (2 would be an app download). */
    static final int ACTION_TYPE_LANDING_PAGE = 1;
    /** Style type of a single-image feed ad (37 would be a video ad). */
    static final int STYLE_TYPE_SINGLE_IMAGE = 28;

    private final String adPlaceId;
    private final Bidding bidding = new Bidding();
    private AdInteractionListener listener;
    private boolean exposed;

    XAdNativeResponse(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    @Override
    public String getTitle() {
        return "Ad " + adPlaceId;
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getAdActionType() {
        return ACTION_TYPE_LANDING_PAGE;
    }

    @Override
    public int getStyleType() {
        return STYLE_TYPE_SINGLE_IMAGE;
    }

    @Override
    public String getECPMLevel() {
        return bidding.getECPMLevel();
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public String getPublisher() {
        return "";
    }

    @Override
    public String getAppPrivacyLink() {
        return "";
    }

    @Override
    public String getAppPermissionLink() {
        return "";
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        this.listener = listener;
        List<View> all = new ArrayList<>();
        if (clickViews != null) all.addAll(clickViews);
        if (creativeViews != null) all.addAll(creativeViews);
        for (View v : all) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (XAdNativeResponse.this.listener != null) XAdNativeResponse.this.listener.onAdClick();
                }
            });
        }
    }

    @Override
    public void recordImpression(View view) {
        if (exposed) return;
        exposed = true;
        if (listener != null) listener.onADExposed();
    }

    /** The local ad has no video to fetch. */
    public void preloadVideoMaterial() {
    }

    @Override
    public void biddingSuccess(String price, LinkedHashMap<String, Object> params) {
        bidding.biddingSuccess(price, params);
    }

    @Override
    public void biddingFail(String price, LinkedHashMap<String, Object> params) {
        bidding.biddingFail(price, params);
    }
}
