package unnamed;

/**
 * Debug log of the json bodies that api requests send and receive.
 */
public final class NetLogger {

    private static final String TAG = "NetLogger";

    private NetLogger() {
    }

    public static void logPayload(String payload) {
        AppLog.logDebugLong(TAG, payload);
    }
}
