// Stand-in for the Sigmob ad SDK model com.sigmob.sdk.base.models.rtb.MaterialMeta (not served by any registry):
// the material of one ad.
package com.sigmob.sdk.base.models.rtb;

public class MaterialMeta {
    public String title;
    public String creative_title;
    public String desc;
    public String app_name;
    public AdPrivacy ad_privacy;
}
