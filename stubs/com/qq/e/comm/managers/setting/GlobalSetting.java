// Stand-in for the Tencent GDT ad SDK class com.qq.e.comm.managers.setting.GlobalSetting (not served by any
// registry): keeps the settings the app makes before start-up.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSetting {
    private static volatile boolean agreePrivacyStrategy = true;
    private static volatile boolean enableCollectAppInstallStatus = true;
    private static final Map<String, Boolean> AGREE_READ_PRIVACY_INFO = new HashMap<>();
    private static final Map<String, Boolean> CONV_OPTIMIZE_INFO = new HashMap<>();

    private GlobalSetting() {
    }

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        synchronized (AGREE_READ_PRIVACY_INFO) {
            if (info != null) AGREE_READ_PRIVACY_INFO.putAll(info);
        }
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        synchronized (CONV_OPTIMIZE_INFO) {
            if (info != null) CONV_OPTIMIZE_INFO.putAll(info);
        }
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }
}
