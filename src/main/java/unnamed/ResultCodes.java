/*
 * Shared integer result codes: 1 for success, -999 for a generic error.
 */
package unnamed;

public class ResultCodes {

    public static final int SUCCESS = 1;
    public static final int ERROR_GENERIC = -999;

}
