/*
 * Holds a fixed debug flag and two strings decoded once at class initialization.
 */
package unnamed;

public final class AppConstants {
	
    public static final boolean DEBUG = false;
    public static final String VALUE_ONE = StringCrypt.decode(new byte[]{},new byte[]{});
    public static final String VALUE_TWO = StringCrypt.decode(new byte[]{},new byte[]{});
    
}
