// Stand-in for the Tencent GDT ad SDK class com.qq.e.ads.rewardvideo.RewardVideoAD (not served by any registry):
// loadAD() fills it with a plain local ad (loaded, cached); showAD() puts the ad's view over the activity in front and
// reports it shown, exposed, the video complete and the reward (with the transaction id, as the SDK does), then
// closes it. A tap on the view while it shows is a click. It can be shown once.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;
import standin.LocalAds;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD extends LiteAbstractAD {
    static final int ERROR_NO_POS_ID = 4001;
    static final int ERROR_NOT_LOADED = 4014;
    static final String KEY_TRANS_ID = "transId";

    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions verificationOptions;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn,
                         String token) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.verificationOptions = options;
    }

    public void loadAD() {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (TextUtils.isEmpty(posId)) {
                    listener.onError(new AdError(ERROR_NO_POS_ID, "no position id"));
                    return;
                }
                loaded = true;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        Activity activity = context instanceof Activity ? (Activity) context : LocalAds.topActivity();
        if (!loaded || shown || activity == null) {
            if (listener != null) listener.onError(new AdError(ERROR_NOT_LOADED, "ad not loaded or no activity"));
            return;
        }
        shown = true;
        final View view = LocalAds.overlay(activity, "Ad " + posId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onADClick();
            }
        });
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onADShow();
                listener.onADExpose();
                listener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                reward.put(KEY_TRANS_ID, UUID.randomUUID().toString());
                listener.onReward(reward);
            }
        });
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                LocalAds.remove(view);
                if (listener != null) listener.onADClose();
            }
        });
    }
}
