/*
 * Sends a GET for a JSON object on a shared Volley queue. The URL is built from three decrypted
 * pieces plus Constants4.SERVER_PATH, and the response or error goes to the listeners the caller
 * passes in.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class JsonRequester extends BaseApiClient {
    private static final JsonRequester INSTANCE = new JsonRequester();

    public JsonRequester() {
        super(AppSupportUtils.getApplication());
    }

    public static JsonRequester getInstance() {
        return INSTANCE;
    }

    public RequestCall sendRequest(Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener) throws Exception {
        StringBuilder baseUrlSb = new StringBuilder(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        String baseUrl = baseUrlSb.append(Constants4.SERVER_PATH).toString();
        // Method 0 is Volley's GET, and the null argument means no request body is sent.
        JsonObjectRequest request = new JsonObjectRequest(0, baseUrl, null, listener, errorListener);
        requestQueue.add(request);
        // The returned handle wraps the queued request.
        return RequestCall.of(request);
    }

    @Override
    public String createTag() {
        return null;
    }
}
