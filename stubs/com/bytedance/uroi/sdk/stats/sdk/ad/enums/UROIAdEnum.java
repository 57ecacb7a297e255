// Stand-in for the Bytedance UROI SDK type com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum (not served by
// any registry): the ad networks UROI reports by.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {
    private UROIAdEnum() {
    }

    public enum ADN {
        bytedance_pangle,
        gdt,
        baidu,
        other
    }
}
