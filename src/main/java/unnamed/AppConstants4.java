/*
 * Holds one string label, produced by StringCrypt.decrypt at class initialization.
 */
package unnamed;

public class AppConstants4 {
    public static final String LABEL = StringCrypt.decrypt(new byte[]{},new byte[]{});
}
