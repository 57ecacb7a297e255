package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A JSON request whose cache key is given by the caller and whose retry count can be set when it is made.
 */
public class BaseRequest extends JsonObjectRequest {
    private final String cacheKey;

    public BaseRequest(int method, String url, JSONObject json, String cacheKey,
                       Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, json, listener, errorListener);
        this.cacheKey = cacheKey;
    }

    public BaseRequest(int method, String url, JSONObject json, String cacheKey,
                       Response.Listener<JSONObject> listener, Response.ErrorListener errorListener,
                       int retryCount) {
        this(method, url, json, cacheKey, listener, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, retryCount,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public String getCacheKey() {
        return cacheKey != null ? cacheKey : super.getCacheKey();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return new HashMap<>(super.getHeaders());
    }
}
