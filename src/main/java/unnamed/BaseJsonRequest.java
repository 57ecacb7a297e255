package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONObject;

/**
 * A request with a JSON object body whose answer and errors pass through {@link #handleResponse} and
 * {@link #onErrorResponse}, so subclasses can check the answer before it is delivered.
 */
public abstract class BaseJsonRequest extends JsonRequest<JSONObject> {

    public BaseJsonRequest(int method, String url, JSONObject jsonRequest,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    public BaseJsonRequest(String url, JSONObject jsonRequest,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(jsonRequest == null ? Method.GET : Method.POST, url, jsonRequest, listener, errorListener);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        handleResponse(response);
    }

    public void handleResponse(JSONObject response) {
        super.deliverResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        onErrorResponse(error);
    }

    public void onErrorResponse(VolleyError volleyError) {
        super.deliverError(volleyError);
    }

    public String getDebugInfo() {
        return toString();
    }
}
