package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * 分发结果
 *
 */
public interface ResponseDelivery {
	void postResponse(Request<?> request, NetResponse<?> response, Runnable runnable);
	void deliverResponse(Request<?> request, NetResponse<?> response);
	void deliverError(Request<?> request, VolleyError error);
}
