// Stand-in for the Pangle/CSJ ad SDK type com.bytedance.sdk.openadsdk.TTRewardVideoAd (not served by any
// registry): showing it puts a plain local view over the activity, reports it shown, the video played to the end
// and the reward verified (as the SDK does once the video is watched), then closes it. A tap on the view while it
// shows is reported as the bar click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TTRewardVideoAd {
    static final long VALID_FOR_MS = 60L * 60L * 1000L;
    static final int REWARD_TYPE_VIDEO_COMPLETE = 0;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final AdSlot slot;
    private final long expirationTimestamp;
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
        this.expirationTimestamp = System.currentTimeMillis() + VALID_FOR_MS;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        final View view = LocalAds.overlay(activity, "Ad " + slot.getCodeId());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdVideoBarClick();
            }
        });
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(true, 0, "", 0, "");
                listener.onRewardArrived(true, REWARD_TYPE_VIDEO_COMPLETE, new Bundle());
            }
        });
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                LocalAds.remove(view);
                if (listener != null) listener.onAdClose();
            }
        });
    }
}
