// Stand-in for the Tencent GDT ad SDK type com.qq.e.comm.managers.GDTAdManager (not served by any registry), the
// object GDTAdSdk.getGDTAdManger() returns.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public class GDTAdManager {
    /** What showOpenOrInstallAppDialog answers when no downloaded app waits to be installed or opened. */
    static final int DIALOG_NO_APP = 0;

    GDTAdManager() {
    }

    /** The SDK's description of itself for a bidding request on a position: here the app id and position. */
    public String getSDKInfo(String posId) {
        String appId = GDTAdSdk.getAppId();
        return appId == null || posId == null ? "" : appId + ":" + posId;
    }

    /** The buyer id for server-to-server bidding; the stand-in has no buyer account, so it is empty. */
    public String getBuyerId(Map<String, Object> params) {
        return "";
    }

    /** Local ads download nothing, so there is never an app to install or open. */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return DIALOG_NO_APP;
    }
}
