/*
 * Holds one shared string constant, decrypted when the interface is initialized.
 */
package unnamed;

public interface Constants {
    String DECODED_TEXT = StringCrypt.decrypt(new byte[]{},
        new byte[]{});
}
