// Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.BaiduNativeManager (not served by any
// registry): each load fills the request with a plain local feed ad and calls the listener on the main thread,
// with no network. A request without an ad place id gets "no ad", as the SDK's does.
package com.baidu.mobads.sdk.api;

import standin.LocalAds;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    static final int ERROR_NO_PLACE_ID = 1040001;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final Context context;
    private final String adPlaceId;
    private final boolean cacheVideo;
    private String appSid;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this(context, adPlaceId, false);
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideo) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.cacheVideo = cacheVideo;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (TextUtils.isEmpty(adPlaceId)) {
                    listener.onNoAd(ERROR_NO_PLACE_ID, "no ad place id");
                    return;
                }
                List<NativeResponse> ads = new ArrayList<>();
                ads.add(new XAdNativeResponse(adPlaceId));
                listener.onNativeLoad(ads);
            }
        });
    }

    public void loadExpressAd(final RequestParameters parameters, final ExpressAdListener listener) {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (TextUtils.isEmpty(adPlaceId)) {
                    listener.onNoAd(ERROR_NO_PLACE_ID, "no ad place id");
                    return;
                }
                List<ExpressResponse> ads = new ArrayList<>();
                ads.add(new ExpressResponse(context, adPlaceId, parameters));
                listener.onNativeLoad(ads);
            }
        });
    }
}
