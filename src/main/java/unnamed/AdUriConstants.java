/*
 * Holds configuration keys and a base Uri, each produced once by decrypting byte arrays through
 * StringCrypt.
 */
package unnamed;

import android.net.Uri;

public class AdUriConstants {
    public static final String CONFIG_KEY_1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_2 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_3 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_4 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_5 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_6 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_7 = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Parsed during static initialization, so the decrypt and Uri.parse calls run the first time
     * the class is touched.
     */
    public static final Uri BASE_URI = Uri.parse(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
}
