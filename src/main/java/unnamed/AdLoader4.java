/*
 * Declares loading and preloading an ad for a context, reporting through a callback.
 */
package unnamed;

import android.content.Context;

public interface AdLoader4 {
    void loadAd(Context context, AdLoadCallback2 callback);

    void preloadAd(Context context, AdLoadCallback2 callback);
}
