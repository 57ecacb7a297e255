/*
 * Holds build constants: a version code, a debug flag set to false, three keys decrypted when the
 * class is first initialized, and a retry limit of 6.
 */
package unnamed;

public final class AppConfig6 {
    public static final int versionCode = 2000117;

    public static final boolean debug = false;
    public static final String keyPrimary = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String keySecondary = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String keyTertiary = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final Integer maxRetryCount = 6;
}
