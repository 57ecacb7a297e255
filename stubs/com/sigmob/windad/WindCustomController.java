// Stand-in for the Sigmob ad SDK class com.sigmob.windad.WindCustomController (not served by any registry): what
// the app lets the SDK read; the app overrides it.
package com.sigmob.windad;

public abstract class WindCustomController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public boolean isCanUseAppList() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }
}
