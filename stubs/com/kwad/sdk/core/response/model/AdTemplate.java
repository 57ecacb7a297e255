// Stand-in for the Kuaishou ad SDK class com.kwad.sdk.core.response.model.AdTemplate (not served by any
// registry): the ads one response carries.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
