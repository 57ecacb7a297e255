package unnamed;

import org.json.JSONObject;

/**
 * The api log of the business tracking of requests: each exchange (request url and body with the
 * response, a server error or a failure) goes to the debug log under one tag.
 */
public final class ApiLogHolder {

    private static final String TAG = "ApiLog";

    private static final ApiLogHolder INSTANCE = new ApiLogHolder();

    private ApiLogHolder() {
    }

    public static ApiLogHolder getInstance() {
        return INSTANCE;
    }

    public void recordError(String url, String message) {
        AppLog.logDebugLong(TAG, "error " + url + "\n" + message);
    }

    public void recordServerError(String url, String requestBody, JSONObject response) {
        AppLog.logDebugLong(TAG, "server error " + url + "\n" + requestBody + "\n" + response);
    }

    public void recordResponse(String url, String requestBody, JSONObject response) {
        AppLog.logDebugLong(TAG, "response " + url + "\n" + requestBody + "\n" + response);
    }
}
