package unnamed;

/**
 * The same string decoding as {@link StringCrypt#decrypt}, under the (obfuscated) name its callers use.
 */
public final class l11LLi {

	public static String LliL1ilLL(byte[] cipherText, byte[] key) {
		return StringCrypt.decrypt(cipherText, key);
	}
}
