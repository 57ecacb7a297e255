/*
 * Holds build-wide constants: a debug flag, a numeric build code and three strings decoded once
 * when the class initializes.
 */
package unnamed;

public final class Constants5 {
    public static final boolean DEBUG = false;
    public static final String ENCODED_KEY_A = StringCrypt.decode(new byte[] {}, new byte[] {});
    public static final String ENCODED_KEY_B = StringCrypt.decode(new byte[] {}, new byte[] {});

    public static final int BUILD_CODE = 6000001;
    public static final String ENCODED_KEY_C = StringCrypt.decode(new byte[] {}, new byte[] {});
}
