/*
 * Turns a cipher-text and key byte pair into a string through one shared XorCipher; decode simply
 * forwards to decrypt.
 */
package unnamed;

public final class StringCrypt {
	
	private static final XorCipher cipher = new XorCipher();
	public static String decrypt(byte[] cipherText, byte[] key) {
		return cipher.decodeString(cipherText, key);
	}

	public static String decode(byte[] cipherText, byte[] key) {
		return decrypt(cipherText, key);
	}
}
