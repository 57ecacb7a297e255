// Stand-in for the Sigmob ad SDK model com.sigmob.sdk.base.models.rtb.Ad (not served by any registry).
package com.sigmob.sdk.base.models.rtb;

import java.util.ArrayList;
import java.util.List;

public class Ad {
    public String product_id;
    public List<MaterialMeta> materials = new ArrayList<>();
}
