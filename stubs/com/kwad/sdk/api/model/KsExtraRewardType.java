// Stand-in for the Kuaishou ad SDK annotation com.kwad.sdk.api.model.KsExtraRewardType (not served by any
// registry): marks an int that is one of the SDK's extra-reward types.
package com.kwad.sdk.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KsExtraRewardType {
}
