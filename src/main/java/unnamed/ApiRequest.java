/*
 * Builds a JSON API request on top of ApiRequest3 and turns it into an EncryptedJsonRequest whose
 * callbacks come back through this object. The nested Builder passes most settings to a wrapped
 * ApiRequest3.Builder and keeps two JSONObject listeners itself. The constructor copies those
 * listeners and installs a wrapper as the inherited successListener. On a reply, handleResponse
 * logs and calls that wrapper, which sends the body cached by buildRequestBody to one listener and
 * the response to the other. On failure, handleError logs and calls the inherited errorListener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiRequest extends ApiRequest3 {
	/**
	 * Gets the server response from the constructor's wrapper; it is set through
	 * Builder.setSuccessListener.
	 */
	private final RequestCallbacks.ResponseListener<JSONObject> successListener2;
	/**
	 * Called only from the success wrapper, with the cached request body as its argument; Volley
	 * errors go through handleError to the inherited errorListener, not here.
	 */
	private final RequestCallbacks.ResponseListener<JSONObject> errorListener2;

	/**
	 * Holds the body returned by the latest buildRequestBody call, not a server response, and
	 * stays null until that method has run.
	 */
	private JSONObject response;

	/**
	 * Request settings go straight into the wrapped ApiRequest3.Builder, while the two JSONObject
	 * listeners wait here until build copies them.
	 */
	public static class Builder {
		private final ApiRequest3.Builder request;
		private RequestCallbacks.ResponseListener<JSONObject> successListener;
		private RequestCallbacks.ResponseListener<JSONObject> errorListener;

		public Builder(Context context) {
			request = ApiRequest3.newBuilder(context);
		}

		/**
		 * These static accessors return raw listener types, so assigning them to the typed fields
		 * in the constructor is an unchecked conversion.
		 */
		public static ApiRequest3.Builder getRequest(Builder builder) {
			return builder.request;
		}

		public static RequestCallbacks.ResponseListener getErrorListener(Builder builder) {
			return builder.errorListener;
		}

		public static RequestCallbacks.ResponseListener getSuccessListener(Builder builder) {
			return builder.successListener;
		}

		public Builder setRetryCount(int retryCount) {
			request.setMethod(retryCount);
			return this;
		}

		public Builder setSuccessListener(RequestCallbacks.ResponseListener<JSONObject> successListener) {
			this.successListener = successListener;
			return this;
		}

		public Builder setBody(JSONObject body) {
			request.setBody(body);
			return this;
		}

		public Builder setCallback(RequestCallbacks.ErrorListener callback) {
			request.setErrorListener(callback);
			return this;
		}

		public Builder setBodyArray(JSONArray body) {
			request.setBodyArray(body);
			return this;
		}

		public Builder setTag(String tag) {
			request.setUrl(tag);
			return this;
		}

		public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
			request.setRetryPolicy(retryPolicy);
			return this;
		}

		public Builder setErrorListener(RequestCallbacks.ResponseListener<JSONObject> errorListener) {
			this.errorListener = errorListener;
			return this;
		}

		public ApiRequest build() {
			return new ApiRequest(this);
		}

		public Builder setTimeout(int timeOut) {
			request.setMaxRetries(timeOut);
			return this;
		}
	}

	/**
	 * Logs method, URL, body, tag and error message at verbose level, using empty text for a null
	 * body or error. It then forwards the error to the inherited errorListener if one is set; with
	 * none, the failure is only logged.
	 */
	private void handleError(String propName, VolleyError error) {
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.body == null ? "" : this.body.toString()));
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + propName);
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error == null ? "" : error.getMessage()));
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (this.errorListener != null) {
			this.errorListener.onErrorResponse(error);
		}
	}

	public ApiRequest(Builder builder) {
		super(Builder.getRequest(builder));

		successListener2 = Builder.getSuccessListener(builder);
		errorListener2 = Builder.getErrorListener(builder);

		// Hands the built request body to one listener and the server response to the other
		this.successListener = new RequestCallbacks.ResponseListener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				// This branch runs first, so the cached-body listener always hears before the
				// response listener, and either may be absent.
				if (ApiRequest.this.getErrorListener(ApiRequest.this) != null) {
					ApiRequest.this.getErrorListener(ApiRequest.this).onResponse(ApiRequest.this.getResponse(ApiRequest.this));
				}
				if (ApiRequest.this.getSuccessListener(ApiRequest.this) != null) {
					ApiRequest.this.getSuccessListener(ApiRequest.this).onResponse(response);
				}
			}
		};
	}

	/**
	 * Logs the same details as handleError, with the response in place of the error message, then
	 * calls the inherited successListener, which the constructor replaced with the wrapper.
	 */
	private void handleResponse(String propName, JSONObject response) {
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.body == null ? "" : this.body.toString()));
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + propName);
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response == null ? "" : response.toString()));
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (this.successListener != null) {
			this.successListener.onResponse(response);
		}
	}

	public static JSONObject getResponse(ApiRequest callback) {
		return callback.response;
	}

	public static RequestCallbacks.ResponseListener getSuccessListener(ApiRequest callback) {
		return callback.successListener2;
	}

	public static RequestCallbacks.ResponseListener getErrorListener(ApiRequest callback) {
		return callback.errorListener2;
	}

	@Override
	public JSONObject buildRequestBody() {
		response = super.buildRequestBody();
		return response;
	}

	@Override
	public Request<?> createRequest(String tag, JSONObject requestBody) {
		Request<JSONObject> encryptedJsonRequest = new EncryptedJsonRequest(
				method,
				url,
				requestBody,
				tag, new RequestCallbacks.ResponseListener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				ApiRequest.this.handleResponse(tag, response);
			}
		}, new RequestCallbacks.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				ApiRequest.this.handleError(tag, volleyError);
			}
		}, maxRetries);
		// A policy given through Builder.setRetryPolicy wins; otherwise a new DefaultRetryPolicy
		// is built for each request from 30 * 1000 = 30000, 0 and 1.0F.
		if (retryPolicy != null) {
			encryptedJsonRequest.setRetryPolicy(retryPolicy);
		} else {
			encryptedJsonRequest.setRetryPolicy(new DefaultRetryPolicy(
					30 * 1000,
					0,
					1.0F));
		}

		// Logs the outgoing request before it is returned, showing a JSON array body in place of
		// the object body when one is set. Nothing here queues the request.
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
		if (this.bodyArray != null) {
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bodyArray.toString());
		} else {
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.body == null ? "" : this.body.toString()));
		}
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
		AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

		return encryptedJsonRequest;
	}
}
