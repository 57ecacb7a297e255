// Stand-in for the Pangle content SDK type com.bytedance.sdk.dp.IDPWidgetFactory (not served by any registry).
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {
    IDPWidgetFactory() {
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new IDPWidget(params);
    }

    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new IDPWidget(params);
    }
}
