/*
 * Holds string constants, each produced by StringCrypt.decrypt when the interface is first
 * initialized. The nested EncodedKeys constants are decrypted separately, on first access to one
 * of them. Because this work runs during static initialization, an exception thrown by decrypt
 * surfaces as ExceptionInInitializerError at first use.
 */
package unnamed;

public interface EncodedStrings {
    public interface EncodedKeys {
        String ENCODED_KEY_0 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String ENCODED_KEY_1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String ENCODED_KEY_2 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String ENCODED_KEY_3 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String ENCODED_KEY_4 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String ENCODED_KEY_5 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String ENCODED_KEY_6 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String ENCODED_KEY_7 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String ENCODED_KEY_8 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    String ENCODED_0 = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /** The hidden-string decoding of {@link StringCrypt#decrypt}, under the name its callers use. */
    static String decode(byte[] cipherText, byte[] key) {
        return StringCrypt.decrypt(cipherText, key);
    }
}
