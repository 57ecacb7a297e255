// Stand-in for the Sigmob ad SDK model com.sigmob.sdk.base.models.rtb.AdPrivacy (not served by any registry).
package com.sigmob.sdk.base.models.rtb;

import java.util.HashMap;
import java.util.Map;

public class AdPrivacy {
    public Map<String, String> privacy_template_info = new HashMap<>();
}
