// Stand-in for the Umeng share SDK class com.umeng.socialize.utils.DeviceConfig (not served by any registry):
// the device id is the platform's ANDROID_ID; the MAC address, which apps can no longer read, is empty.
package com.umeng.socialize.utils;

import android.content.Context;
import android.provider.Settings;

public final class DeviceConfig {
    private DeviceConfig() {
    }

    public static String getDeviceId(Context context) {
        if (context == null) return "";
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getMac(Context context) {
        return "";
    }
}
