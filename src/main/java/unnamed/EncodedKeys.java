/*
 * Two string keys, each decoded by StringCrypt once when the interface is initialized.
 */
package unnamed;

public interface EncodedKeys {
    String PRIMARY_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    String SECONDARY_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});
}
