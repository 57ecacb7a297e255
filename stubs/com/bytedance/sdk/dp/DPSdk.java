// Stand-in for the Pangle content SDK class com.bytedance.sdk.dp.DPSdk (not served by any registry): its factory
// makes the news widgets.
package com.bytedance.sdk.dp;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    private DPSdk() {
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
