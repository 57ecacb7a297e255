package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the user-info server for the user's state right now: the full config (with the ad tags and
 * notices) or the login state only; the answer goes to the listener, a failure to the error callback.
 */
public class StatsReporter extends BaseNetClient {

    public StatsReporter(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    public void reportNow(boolean fullConfig, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), fullConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        createRequestBuilder()
                .setUrl(buildSecureUrl(StringCrypt.decrypt(new byte[]{}, new byte[]{})))
                .setBody(body)
                .setMethod(METHOD_POST)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .build()
                .sendUnsigned();
    }
}
