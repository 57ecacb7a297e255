// Stand-in for the Pangle/CSJ ad SDK class com.bytedance.sdk.openadsdk.TTCustomController (not served by any
// registry): what the app lets the SDK read; the app overrides it.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public boolean alist() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }
}
