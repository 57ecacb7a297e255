/*
 * Holds two constant configuration strings produced by StringCrypt.decode when the class loads,
 * plus a debug flag fixed at false.
 */
package unnamed;

public final class AppConfig4 {
    
    public static final String CONFIG_VALUE_ONE =
        StringCrypt.decode(new byte[]{}, new byte[]{});
    
    public static final String CONFIG_VALUE_TWO =
        StringCrypt.decode(new byte[]{}, new byte[]{});
    
    public static final boolean DEBUG_ENABLED = false;
}
