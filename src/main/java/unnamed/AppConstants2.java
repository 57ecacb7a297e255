/*
 * Holds fixed build constants: a debug flag, a numeric version code, and three strings produced by
 * StringCrypt.decrypt when the class loads.
 */
package unnamed;

public final class AppConstants2 {

    public static final boolean DEBUG_MODE = false;

    public static final String CHANNEL_NAME = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public static final int VERSION_CODE = 30300;

    public static final String APP_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String SERVER_URL = StringCrypt.decrypt(new byte[]{}, new byte[]{});

}
