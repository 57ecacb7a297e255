/*
 * Contract for delivering Volley request outcomes: a response together with a runnable, a response
 * alone, or a VolleyError.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 分发结果
 *
 */
public interface ResponseDelivery {
	void postResponse(Request<?> request, Response<?> response, Runnable runnable);
	void deliverResponse(Request<?> request, Response<?> response);
	void deliverError(Request<?> request, VolleyError error);
}
