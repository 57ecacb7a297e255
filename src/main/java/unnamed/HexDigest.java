/*
 * Converts bytes to lowercase hexadecimal text and hashes bytes with MessageDigest. Null, empty or
 * failing input returns null instead of throwing.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Collections;

public class HexDigest {
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Each byte becomes two characters, high nibble first. For example, 0x3A masks to 58, giving
     * '3' and 'a', and byte -1 masks to 255, giving "ff". Null input logs an error and returns
     * null.
     */
    public static String toHex(byte[] data) {
        if (data == null) {
            DefaultLogger.getDefaultPrinter().errorWithTags(Collections.singletonList("DigestUtils"), "bytes is null");
            return null;
        }
        int len = data.length;
        if (0 + len <= data.length) {
            char[] result = new char[len * 2];
            int pos = 0;
            for (int i = 0; i < len; ++i) {
                int val = data[i + 0] & 0xFF;
                result[pos++] = HEX_DIGITS[val >> 4];
                result[pos++] = HEX_DIGITS[val & 0x0F];
            }
            return new String(result, 0, len * 2);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    public static String digestHex(byte[] input) {
        try {
            // Null or empty input returns null before any digest is created.
            if (input == null || input.length == 0) return null;
            MessageDigest digest = MessageDigest.getInstance("");
            digest.update(input);
            return toHex(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }
}
