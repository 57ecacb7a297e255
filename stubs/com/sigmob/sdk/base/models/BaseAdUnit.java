// Stand-in for the Sigmob ad SDK class com.sigmob.sdk.base.models.BaseAdUnit (not served by any registry): one
// loaded ad unit and the ad it carries.
package com.sigmob.sdk.base.models;

import com.sigmob.sdk.base.models.rtb.Ad;

public class BaseAdUnit {
    private final Ad ad;

    public BaseAdUnit(Ad ad) {
        this.ad = ad;
    }

    public Ad getAd() {
        return ad;
    }
}
