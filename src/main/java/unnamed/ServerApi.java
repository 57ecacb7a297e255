package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user-config server: fetches the user's config (token, login state, user type) and takes the
 * SDK's error reports and status codes, all posted signed to the server's host.
 */
public class ServerApi extends BaseNetClient {

    public ServerApi(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    public void fetchConfig(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        createRequestBuilder()
                .setUrl(buildSecureUrl(StringCrypt.decrypt(new byte[]{}, new byte[]{})))
                .setMethod(METHOD_POST)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .build()
                .sendUnsigned();
    }

    public void submitReport(int reportType, String extra) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), reportType);
            body.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(StringCrypt.decrypt(new byte[]{}, new byte[]{}), body);
    }

    public void reportStatus(int statusCode) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), statusCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(StringCrypt.decrypt(new byte[]{}, new byte[]{}), body);
    }

    private void post(String path, JSONObject body) {
        createRequestBuilder()
                .setUrl(buildSecureUrl(path))
                .setBody(body)
                .setMethod(METHOD_POST)
                .setSuccessListener(response -> AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), String.valueOf(response)))
                .setErrorListener(error -> AppLog.logError(StringCrypt.decrypt(new byte[]{}, new byte[]{}), String.valueOf(error.getMessage())))
                .build()
                .sendUnsigned();
    }
}
