/*
 * Holds one key string, decoded once when the nested Keys interface is initialized.
 */
package unnamed;

public interface ConstantHolder2 {
    interface Keys {
        String decodedKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    }
}
