/*
 * Groups four property-name strings, each decoded by StringCrypt when the interface is first
 * initialized.
 */
package unnamed;

public interface PropertyKeys {

    String versionPropertyKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    String fallbackPropertyKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    String colorOsPropertyKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    String brandPropertyKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
}
