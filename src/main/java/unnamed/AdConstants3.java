/*
 * Holds fixed SDK settings: a version code, a debug switch set to false, and three strings
 * produced by StringCrypt when the class loads.
 */
package unnamed;

public final class AdConstants3 {

    public static final int sdkVersionCode = 30310;
    public static final boolean debugEnabled = false;
    public static final String prefsKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String cacheKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String logTag = StringCrypt.decrypt(new byte[]{}, new byte[]{});
}
