package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.android.volley.Request;

import java.io.UnsupportedEncodingException;

public abstract class JsonRequest<T> extends Request<T> {

	/* 这个 body 是创建请求时定死的一个字符串，不是响应结果，别搞混了*/
	@Nullable
	private final String body;

	/** Lock to guard listener as it is cleared on cancel() and read on delivery. */
	private final Object lock = new Object();

	/** Charset for request. */
	public static final String PROTOCOL_CHARSET = "utf-8";

	/** Content type for request. */
	private static final String CONTENT_TYPE =
			String.format("application/json; charset=%s", PROTOCOL_CHARSET);

	@GuardedBy("mLock")
	@Nullable
	private VolleyResponse.ResponseListener<T> listener;


	@Deprecated
	public JsonRequest(
			String url,
			@Nullable String requestBody,
			VolleyResponse.ResponseListener<T> listener, VolleyResponse.ErrorCallback errorCallback) {
		this(-1, url, requestBody, listener, errorCallback);
	}

	public JsonRequest(
			int method,
			String url,
			@Nullable String requestBody,
			VolleyResponse.ResponseListener<T> listener,
			@Nullable VolleyResponse.ErrorCallback errorListener) {
		super(method, url, errorListener);
		this.listener = listener;
		body = requestBody;
	}

	@Override
	public abstract VolleyResponse<T> parseNetworkResponse(NetworkResponse response);

	@Override
	@Deprecated
	public byte[] getPostBody() {
		return getBody();
	}

	@Override
	@Deprecated
	public String getPostBodyContentType() {
		return getBodyContentType();
	}

	@Override
	public String getBodyContentType() {
		return CONTENT_TYPE;
	}

	@Override
	public byte[] getBody() {
		try {
			return body == null ? null : body.getBytes(PROTOCOL_CHARSET);
		} catch (UnsupportedEncodingException uee) {
			com.android.volley.VolleyLog.wtf(
					"Unsupported Encoding while trying to get the bytes of %s using %s",
					body,
					PROTOCOL_CHARSET);
			return null;
		}
	}


	@Override
	public void cancel() {
		super.cancel();
		synchronized (lock) {
			listener = null;
		}
	}

	@Override
	public void deliverResponse(T response) {
		VolleyResponse.ResponseListener<T> listener;
		synchronized (lock) {
			listener = this.listener;
		}
		if (listener != null) {
			listener.onResponse(response);
		}
	}

}
