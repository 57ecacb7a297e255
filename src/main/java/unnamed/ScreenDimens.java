/*
 * Caches the screen width and height on first use and passes dimension-resource lookups on to
 * DimensionCache. A value of 0 means "not yet read", so a real 0 would be re-queried on each call.
 */
package unnamed;

import androidx.annotation.DimenRes;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * Cached screen width/height and dimension resource helpers.
 */
public class ScreenDimens {

    /**
     * Public and static, so any code can overwrite or reset the cached width.
     */
    public static int cachedWidth;
    public static int cachedHeight;

    public static int getScreenWidth() {
        // A cached nonzero width is returned without another ScreenUtils call.
        if (cachedWidth != 0) {
            return cachedWidth;
        }
        cachedWidth = ScreenUtils.getScreenWidth();
        return cachedWidth;
    }

    public static int getDimenPixelSize(@DimenRes int resId) {
        return DimensionCache.getPixelSize(resId);
    }

    public static float getDimenFloat(@DimenRes int resId) {
        return DimensionCache.getDimension2(resId);
    }

    public static int getScreenHeight() {
        if (cachedHeight != 0) {
            return cachedHeight;
        }
        cachedHeight = ScreenUtils.getScreenHeight();
        return cachedHeight;
    }
}
