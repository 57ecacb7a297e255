// Stand-in for the Sigmob ad SDK interface com.sigmob.windad.natives.NativeADEventListener (not served by any
// registry).
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

public interface NativeADEventListener {
    void onAdExposed();

    void onAdClicked();

    void onAdDetailShow();

    void onAdDetailDismiss();

    void onAdError(WindAdError error);
}
