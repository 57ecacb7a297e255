// Stand-in for the Pangle content SDK class com.bytedance.sdk.dp.DPWidgetNewsParams (not served by any registry):
// the settings of a news widget.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    private IDPNewsListener listener;
    private IDPAdListener adListener;
    private String channelCategory;
    private boolean showRefreshAnim = true;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetNewsParams adListener(IDPAdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    public DPWidgetNewsParams channelCategory(String channelCategory) {
        this.channelCategory = channelCategory;
        return this;
    }

    public DPWidgetNewsParams showRefreshAnim(boolean showRefreshAnim) {
        this.showRefreshAnim = showRefreshAnim;
        return this;
    }

    IDPNewsListener getListener() {
        return listener;
    }

    String getChannelCategory() {
        return channelCategory;
    }
}
