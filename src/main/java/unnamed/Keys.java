/*
 * Holds one constant string, decrypted once when Values is initialized.
 */
package unnamed;

public interface Keys {
    interface Values {
        String value = StringCrypt.decrypt(new byte[0],
            new byte[0]);
    }
}
