/*
 * Holds fixed settings and sends a value to one of three converters, chosen by a string code. Each
 * code is compared against a decoded constant. decode passes through to StringCrypt.decrypt.
 */
package unnamed;

public class ValueConverters {
    public static final boolean ENABLED = false;
    public static final int DEFAULT_RETRY_COUNT = 10;
    public static final String CONFIG_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final int BUFFER_SIZE = 8;
    public static final int DEFAULT_RETRY_DELAY = 5;

    private static final Converter converterOne = new BasicConverter();
    private static final Converter converterTwo = new AlternateConverter();
    private static final Converter converterThree = new ObjectCache();

    public static Object convert(String code, Object input) {
        // The codes are checked in order, so the first match wins if two decoded codes are equal.
        if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
            return converterOne.convert(input);
        } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
            return converterTwo.convert(input);
        } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
            return converterThree.convert(input);
        }
        // An unknown or null code gives null rather than an exception.
        return null;
    }

    public static void reserved(String name) {
    }

    /** The hidden-string decoding of {@link StringCrypt#decrypt}, under the name its callers use. */
    public static String decode(byte[] cipherText, byte[] key) {
        return StringCrypt.decrypt(cipherText, key);
    }
}
