package unnamed;

import com.android.volley.Response;

/**
 * The callbacks of a request: volley's listeners under the names the app uses.
 */
public interface RequestCallbacks {

    interface ResponseListener<T> extends Response.Listener<T> {
    }

    interface Listener<T> extends ResponseListener<T> {
    }

    interface ErrorCallback extends Response.ErrorListener {
    }

    interface ErrorListener extends ErrorCallback {
    }
}
