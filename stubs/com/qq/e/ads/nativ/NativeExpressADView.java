// Stand-in for the Tencent GDT ad SDK class com.qq.e.ads.nativ.NativeExpressADView (not served by any registry):
// an express ad that is itself the view, holding a plain local placeholder. render() reports it rendered; it
// reports itself exposed when on screen, and a tap on it is a click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import standin.LocalAds;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final AdData boundData;
    private boolean destroyed;
    private int winPrice = -1;
    private int lossPrice = -1;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        this.boundData = new AdData() {
            @Override
            public int getECPM() {
                return -1;
            }

            @Override
            public String getECPMLevel() {
                return "";
            }
        };
        View ad = LocalAds.placeholder(context, "Ad " + posId);
        ad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!destroyed && listener != null) listener.onADClicked(NativeExpressADView.this);
            }
        });
        addView(ad, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LocalAds.onShown(this, new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onADExposure(NativeExpressADView.this);
            }
        });
    }

    public AdData getBoundData() {
        return boundData;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void render() {
        LocalAds.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onRenderSuccess(NativeExpressADView.this);
            }
        });
    }

    public void sendWinNotification(int price) {
        this.winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        this.lossPrice = price;
    }

    public void destroy() {
        destroyed = true;
        LocalAds.remove(this);
    }
}
