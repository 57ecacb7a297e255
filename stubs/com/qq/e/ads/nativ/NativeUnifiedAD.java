// Stand-in for the Tencent GDT ad SDK class com.qq.e.ads.nativ.NativeUnifiedAD (not served by any registry):
// loadData(n) fills the request with n plain local self-rendered ads, on the main thread, with no network.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;
import standin.LocalAds;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    static final int ERROR_NO_POS_ID = 4001;

    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(final int count) {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(ERROR_NO_POS_ID, "no position id"));
                    return;
                }
                List<NativeUnifiedADData> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeUnifiedADData(posId));
                listener.onADLoaded(ads);
            }
        });
    }
}
