// Stand-in for the Kuaishou ad SDK type com.kwad.sdk.api.KsImage (not served by any registry).
package com.kwad.sdk.api;

public class KsImage {
    private final String imageUrl;

    public KsImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
