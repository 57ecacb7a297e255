// Stand-in for the Tencent GDT ad SDK class com.qq.e.ads.nativ.widget.NativeAdContainer (not served by any
// registry): the layout a self-rendered ad's views must sit in.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
