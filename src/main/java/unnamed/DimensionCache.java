/*
 * Resolves dimension resources through the application's Resources. Whole-pixel sizes go into a
 * static map keyed by resource id, so each id is read from Resources once per process. Float
 * dimensions are read fresh on every call.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.DimenRes;

import java.util.HashMap;
import java.util.Map;

public class DimensionCache {
    private static final Map<Integer, Integer> pixelSizeCache = new HashMap<>();

    public static int getPixelSize(@DimenRes int dimensionResId) {
        // The null check is a second guard after containsKey. Only autoboxed ints are ever put
        // into the map, so a hit always returns the stored value.
        if (pixelSizeCache.containsKey(dimensionResId)) {
            Integer cachedValue = pixelSizeCache.get(dimensionResId);
            if (cachedValue != null) {
                return cachedValue;
            }
        }
        Application application = AppSupportUtils.getApplication();
        Resources resources = application.getResources();
        int px = resources.getDimensionPixelSize(dimensionResId);
        // The first lookup fixes the value for the rest of the process. A later change to
        // Resources does not refresh it.
        pixelSizeCache.put(dimensionResId, px);
        return px;
    }

    /** a dimension in whole pixels, cached (the wallpaper ball's sizes) */
    public static int getDimen(@DimenRes int dimensionResId) {
        return getPixelSize(dimensionResId);
    }

    /**
     * Not cached, and the result is not rounded. A dimension of 10.4 px comes back as 10.4 here,
     * while getPixelSize returns 10.
     */
    public static float getDimension2(@DimenRes int dimensionResId) {
        Application application = AppSupportUtils.getApplication();
        Resources resources = application.getResources();
        return resources.getDimension(dimensionResId);
    }
}
