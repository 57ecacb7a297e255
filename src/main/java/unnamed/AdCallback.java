package unnamed;

import java.util.HashMap;

/**
 * Receives what {@link AdRequestManager#requestAds()} found in the ad caches: the best cached loader per
 * position type (after the validity, score and age filters).
 */
public interface AdCallback {
    void onResult(HashMap<Integer, AdLoaderItem> results);
}
