/*
 * Sends a GET request for a string body through Volley and passes the result to the listener or
 * error listener inherited from ApiRequest4. createRequest wraps both outcomes in lambdas that
 * capture the requested url. deliverResponse and deliverError then log the method, url, params,
 * requested url, and the body or error message when debug logging is on, before forwarding.
 * Instances come from newBuilder, which pairs the context with the queue from QueueProvider, and
 * build rejects a builder that has no tag.
 */
package unnamed;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 请求加载者
 */
public final class JsonRequestLoader extends ApiRequest4<JsonRequestLoader, String> {

    /**
     * Logging happens only when debug is enabled. A null params value or a null response is logged
     * as an empty string, and forwarding is skipped when no listener is set.
     */
    private void deliverResponse(String requestUrl, String response) {
        if (AppLog.isDebugEnabled()) {
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + this.url);
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + requestUrl);
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + (response != null ? response : ""));
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        if (this.listener != null) {
            this.listener.onResponse(response);
        }
    }

    /**
     * Handles failures the same way deliverResponse handles results; a null error is logged with
     * an empty message and is still forwarded.
     */
    private void deliverError(String requestUrl, VolleyError error) {
        if (AppLog.isDebugEnabled()) {
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + this.url);
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + requestUrl);
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AppLog.logVerbose(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(error);
        }
    }

    @Override
    public Request<?> createRequest(String url, JSONObject object) {
        // The url argument is captured only for the delivery logs. The request itself always uses
        // GET and the loader's own url field.
        Response.Listener<String> listener = (response) -> deliverResponse(url, response);
        Response.ErrorListener errorListener = (error) -> deliverError(url, error);
        return new StringRequest(Request.Method.GET, this.url, listener, errorListener);
    }

    public static class JsonRequestLoaderBuilder extends ApiRequest4.Builder<JsonRequestLoader, String> {

        public JsonRequestLoaderBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public JsonRequestLoader build() {
            // A builder without a tag throws IllegalArgumentException here, so no loader can exist
            // without a tag.
            if (this.tag == null) {
                throw new IllegalArgumentException(StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
            return new JsonRequestLoader(this);
        }
    }


    public static Builder<JsonRequestLoader, String> newBuilder(Context context) {
        // Every builder made here uses the queue that QueueProvider returns for the given context.
        return new JsonRequestLoaderBuilder(context, QueueProvider.getQueue(context));
    }

    public JsonRequestLoader(Builder<JsonRequestLoader, String> builder) {
        super(builder);
    }
}
