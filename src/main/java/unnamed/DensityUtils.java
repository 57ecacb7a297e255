/*
 * Converts between dp and px using the system display density. The static methods read the density
 * on every call, while an instance caches it once at construction.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils {

    /**
     * dp转px(静态方法)
     */
    public static int dpToPx(float value) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((value * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * px 转 dp(静态方法)
     */
    public static float pxToDp(int value) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return value / scale;
    }

    public float density;

    public DensityUtils() {
        // Read once here, so this instance does not follow later density changes.
        this.density = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * dp转px
     */
    public int toPx(float value) {
        return (int) ((value * density) + 0.5f);
    }

    /**
     * px 转 dp
     */
    public float toDp(int value) {
        return value / density;
    }
}
