/*
 * Holds a debug flag and two strings built by StringCrypt.decrypt when the class loads.
 */
package unnamed;

public final class AdConstants2 {

    public static final boolean DEBUG = false;

    public static final String DEFAULT_TAG = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public static final String DEFAULT_NAME = StringCrypt.decrypt(new byte[]{}, new byte[]{});
}
