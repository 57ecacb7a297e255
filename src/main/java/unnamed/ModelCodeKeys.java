/*
 * Holds two key strings that are decoded by StringCrypt once, when the class is initialized.
 */
package unnamed;

public class ModelCodeKeys {
    public final static String PRIMARY_KEY = StringCrypt.decode(new byte[]{}, new byte[]{});
    public final static String SECONDARY_KEY = StringCrypt.decode(new byte[]{}, new byte[]{});
}
