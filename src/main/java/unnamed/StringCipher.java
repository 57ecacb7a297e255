package unnamed;

/**
 * The same string decoding as {@link StringCrypt#decrypt}, under the name its callers use.
 */
public final class StringCipher {

	public static String decrypt(byte[] cipherText, byte[] key) {
		return StringCrypt.decrypt(cipherText, key);
	}

	public static String decode(byte[] cipherText, byte[] key) {
		return StringCrypt.decrypt(cipherText, key);
	}
}
