// Stand-in for the Bytedance convert SDK interface com.bytedance.ads.convert.IClickIdReceiver (not served by any
// registry), implemented by the app to receive a click id and where it came from.
package com.bytedance.ads.convert;

public interface IClickIdReceiver {
    enum ClickIdFrom {
        StickyBroadcast,
        ContentProvider
    }

    void onReceive(ClickIdFrom from, String clickId);
}
