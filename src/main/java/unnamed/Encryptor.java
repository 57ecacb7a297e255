package unnamed;

/**
 * Encrypts the packed bytes of an upload before they are sent; {@link EncryptorWrapper} names the algorithm.
 */
public interface Encryptor {

    byte[] encrypt(byte[] data, int length);
}
