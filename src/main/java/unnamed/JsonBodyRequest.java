package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonRequest;

/**
 * A request with a JSON text body whose answer and errors pass through {@link #handleResponse} and
 * {@link #handleError}, so subclasses can check the answer before it is delivered.
 */
public abstract class JsonBodyRequest<T> extends JsonRequest<T> {

    public JsonBodyRequest(int method, String url, String requestBody,
                           Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    @Override
    protected void deliverResponse(T response) {
        handleResponse(response);
    }

    public void handleResponse(T response) {
        super.deliverResponse(response);
    }

    public void handleError(VolleyError error) {
        deliverError(error);
    }
}
