// Stand-in for the Tencent GDT ad SDK class com.qq.e.comm.managers.status.SDKStatus (not served by any registry).
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    /** Plugin version of this stand-in (the SDK reports the version of its downloaded plugin). */
    static final int PLUGIN_VERSION = 0;

    private SDKStatus() {
    }

    public static int getPluginVersion() {
        return PLUGIN_VERSION;
    }
}
