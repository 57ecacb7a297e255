// Stand-in for the Kuaishou ad SDK class com.kwad.sdk.core.response.model.AdInfo (not served by any registry): the
// description of one ad, with the fields the app reads.
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo {
        public String appName;
        public String appPackageName;
        public String corporationName;
        public String productName;
        public String adDescription;
    }
}
