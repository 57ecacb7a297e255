/*
 * Builds Volley requests that send a JSON payload as encrypted text and turn the server's reply
 * into a JSONObject callback. createBuilder gives an ApiRequestBuilder tied to the shared queue
 * for the context, and build checks its fields and makes an ApiRequest2. createRequest wraps
 * deliverResponse and deliverError in listeners and creates an ApiStringRequest with a retry
 * policy. In that request, parseNetworkResponse can decrypt the raw bytes. handleResponse then
 * checks the reply's code field against the expected code and either passes a data string to the
 * parent class or reports a YGServerError. All verbose logging runs only when
 * AppLog.isDebugEnabled() is true.
 */
package unnamed;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequest2 extends ApiRequest4<ApiRequest2, JSONObject>{
    public ApiRequest2(ApiRequest4.Builder<ApiRequest2, JSONObject> builder) {
        super(builder);
        timeout = 0;
    }

    /**
     * Each builder is bound to the RequestQueue that QueueProvider returns for this context, so
     * requests made from it share that queue.
     */
    public static Builder<ApiRequest2, JSONObject> createBuilder(Context context) {
        return new ApiRequestBuilder(context, QueueProvider
                .getRequestQueue(context));
    }

    /**
     * code判断的逻辑
     */
    public static class ApiStringRequest extends JsonBodyRequest<String> {
        /**
         * Default for expectedCode, so a reply whose code field equals 0 counts as success unless
         * another value is passed in.
         */
        public static final int CODE_SUCCESS = 0;

        /**
         * The code field of the reply must equal this value for the data to reach the listener;
         * any other value becomes a YGServerError.
         */
        private int expectedCode = CODE_SUCCESS;
        /**
         * Sent as the only request header when non-empty; if it parses as JSON, the constructor
         * strips one key from it first.
         */
        private String authToken;
        /**
         * Chooses whether parseNetworkResponse runs the body through Convert.decrypt before
         * handling it.
         */
        private boolean decrypt;

        public ApiStringRequest(
                int method,
                String url, JSONObject jsonData,
                String authToken,
                boolean decrypt,
                final Response.Listener<JSONObject> listener,
                Response.ErrorListener errorCallback,
                int expectedCode) {
            // The parent gets the encrypted JSON text as the request body; jsonData must not be
            // null, since toString is called on it.
            super(method, url, Convert.encrypt(
                    jsonData.toString()
            ), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // With no listener, a successful reply is dropped. If the text is not a JSON
                    // object, the error goes to errorCallback instead, so errorCallback must be
                    // non-null.
                    if (listener != null) {
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            listener.onResponse(jsonObj);
                        } catch (JSONException e) {
                            errorCallback.onErrorResponse(new VolleyError(e));
                        }
                    }
                }
            }, errorCallback);
            this.decrypt = decrypt;
            // Logs the encrypted payload in debug builds only, which encrypts jsonData a second
            // time.
            if (AppLog.isDebugEnabled()) {
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.encrypt(jsonData.toString()));
            }
            this.expectedCode = expectedCode;
            this.authToken = authToken;
            // If the token is JSON and has the given key, the key is removed and the object is
            // serialised again. Otherwise the token is kept exactly as passed.
            try {
                JSONObject object = new JSONObject(authToken);
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.authToken = object.toString();
                }
            } catch (JSONException e) {
                // authToken 不是 JSON 时保持原值
            }
        }

        @Override
        public void handleResponse(String response) {
            AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
            // A null reply is replaced by a fixed string and sent on as if it were data, without
            // the code check.
            if (response == null) {
                super.handleResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            try {
                // 成功返回响应识别
                JSONObject jsonObj = new JSONObject(response);
                // optInt gives 0 when the field is missing or not numeric, so a reply without it
                // matches the default expected code of 0.
                int code = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (code == expectedCode) {
                    // optString returns an empty string, not null, when the field is absent. An
                    // empty value or one equal to the decoded marker is replaced by a fixed string
                    // before it is passed on.
                    String dataJson = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (dataJson == null || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dataJson)
                            || "".equals(dataJson)) {
                        super.handleResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        super.handleResponse(dataJson);
                    }
                } else {
                    // For example, with expectedCode 0 and a reply code of 3, the error carries
                    // code 3 and the reply's message field. It goes through handleError, so the
                    // success listener never sees it.
                    String message = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    YGServerError error = new YGServerError();
                    error.setErrorCode(code);
                    error.setMessage(message);
                    handleError(error);
                }
            } catch (Exception e) {
                // Any failure, including a reply that is not JSON, becomes a ParseError that keeps
                // the original stack trace.
                if (AppLog.isDebugEnabled()) {
                    e.printStackTrace();
                }
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                handleError(error);
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // A non-empty token makes a new map holding only that header, which replaces the
            // parent's headers rather than adding to them.
            if (!TextUtils.isEmpty(this.authToken)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.authToken);
                return headers;
            }
            return super.getHeaders();
        }

        @Override
        public String getBodyContentType() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Turns the raw bytes into text using the platform default charset.
         */
        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            try {
                String jsonString;
                // If decrypting non-empty data gives null, the raw text is used instead. Empty
                // data that decrypts to null stays null and is still reported as a success.
                if (decrypt) {
                    jsonString = Convert.decrypt(new String(response.data));
                    if (response.data.length > 0) {
                        if (jsonString == null) {
                            jsonString = new String(response.data);
                        }
                    }
                } else {
                    jsonString = new String(response.data);
                }
                // Cache metadata comes from the HTTP response headers, and any exception above
                // turns into a ParseError response.
                return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }
    }

    public static class ApiRequestBuilder extends ApiRequest4.Builder<ApiRequest2, JSONObject> {
        public ApiRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public ApiRequest2 build() {
            // A missing params object defaults to an empty JSON object. A missing tag stops the
            // build with IllegalArgumentException, so tag must be set before build().
            if (params == null) {
                params = new JSONObject();
            }
            if (tag == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return new ApiRequest2(this);
        }
    }

    /**
     * Logs the method, url, params, tag and error message in debug builds, then hands the error
     * on. If no errorListener is set, the error is dropped.
     */
    private void deliverError(String tag, VolleyError error) {
        if (AppLog.isDebugEnabled()) {
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    /**
     * Logs the same request details plus the parsed data in debug builds, then hands the
     * JSONObject on. If no listener is set, the result is dropped.
     */
    private void deliverResponse(String tag, JSONObject data) {
        if (AppLog.isDebugEnabled()) {
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (data != null ? data.toString() : ""));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (listener != null) {
            listener.onResponse(data);
        }
    }

    @Override
    public com.android.volley.Request<?> createRequest(final String tag, JSONObject data) {
        // Both lambdas capture tag and route back into this instance, so the results reach this
        // request's listener and errorListener.
        Response.Listener<JSONObject> successListener = (Response.Listener<JSONObject>) response -> ApiRequest2.this.deliverResponse(tag, response);
        Response.ErrorListener errorCallback = error -> ApiRequest2.this.deliverError(tag, error);

        // The arguments are matched by position: tag fills the authToken slot, shouldCache the
        // decrypt flag and timeout the expected code.
        Request<String> stringRequest = new ApiStringRequest(method, url, data, tag, shouldCache, successListener, errorCallback, timeout);
        // A retry policy set on this object takes priority. Otherwise Volley's DefaultRetryPolicy
        // is used, with a 10000 ms initial timeout, one retry and a backoff multiplier of 1.0.
        if (callback != null) {
            stringRequest.setRetryPolicy(callback);
        } else {
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }
        if (AppLog.isDebugEnabled()) {
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // The log shows paramsArray when one is set, and params otherwise.
            if (paramsArray != null) {
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + paramsArray.toString());
            } else {
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            }
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The request is only built here; it is not added to any queue in this method.
        return stringRequest;
    }
}
