// Stand-in for the Kuaishou ad SDK type com.kwad.sdk.api.KsAdVideoPlayConfig (not served by any registry): how a
// native ad's video plays.
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {
    boolean isVideoSoundEnable();
}
