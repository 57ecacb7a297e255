// Stand-in for the Umeng analytics class com.umeng.analytics.MobclickAgent (not served by any registry): keeps the
// page collection mode the app sets; nothing is sent anywhere.
package com.umeng.analytics;

public final class MobclickAgent {
    private static volatile PageMode pageCollectionMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public enum PageMode {
        AUTO,
        MANUAL,
        LEGACY_AUTO,
        LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }
}
