// Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.RewardVideoAd (not served by any
// registry): load() fills it with a plain local ad (loaded, video cached); show() puts it over the activity in
// front and reports it shown, played to the end and the reward verified, then closes it (play scale 1). A tap on it while it shows is
// a click.
package com.baidu.mobads.sdk.api;

import standin.LocalAds;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

public class RewardVideoAd extends Bidding {
    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();

        void onRewardVerify(boolean rewardVerify);
    }

    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private RequestParameters parameters;
    private String appSid;
    private String userId;
    private String extraInfo;
    private int downloadAppConfirmPolicy;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener,
                             boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
        this.downloadAppConfirmPolicy = policy;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void load() {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (TextUtils.isEmpty(adPlaceId)) {
                    listener.onAdFailed("no ad place id");
                    return;
                }
                ready = true;
                listener.onAdLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public void show() {
        Activity activity = context instanceof Activity ? (Activity) context : LocalAds.topActivity();
        if (!ready || activity == null) {
            if (listener != null) listener.onAdFailed("ad not loaded or no activity");
            return;
        }
        ready = false;
        final View view = LocalAds.overlay(activity, "Ad " + adPlaceId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClick();
            }
        });
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onAdShow();
                listener.playCompletion();
                listener.onRewardVerify(true);
            }
        });
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                LocalAds.remove(view);
                if (listener != null) listener.onAdClose(1f);
            }
        });
    }
}
