package unnamed;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * Posts to a full url (one the server handed out earlier) on the app's request queue and hands the JSON
 * answer to the listener, a failure to the error callback.
 */
public class NetworkClient {

    private static final NetworkClient INSTANCE = new NetworkClient();

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    public void post(String url, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url,
                ApiRequestBuilder.buildWrappedInfoWithAndroidId(AppSupportUtils.getApplication()), listener, errorListener);
        RequestQueues.getContextQueue(AppSupportUtils.getApplication()).add(request);
    }
}
