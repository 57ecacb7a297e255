/*
 * Base for network clients that share a Volley RequestQueue and the application Context. It builds
 * signed URLs through DeviceInfoJson.buildSignature and sends GET or POST requests through
 * RequestSender. Subclasses supply only getBaseUrl(). Each URL helper passes a DeviceInfoJson
 * value as the first buildSignature argument. release() cancels queued requests and clears both
 * fields, so it must be the last call.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

public abstract class BaseNetClient {

    public RequestQueue requestQueue;

    public Context context;

    /**
     * Five seconds, in milliseconds.
     */
    public static final int TIMEOUT_MS = 5000;

    /**
     * These match Volley's Request.Method.GET (0) and POST (1).
     */
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;


    public abstract String getBaseUrl();

    public BaseNetClient(Context context) {
        // The application context is kept instead of the caller's, so the client does not hold on
        // to an Activity.
        this.context = context.getApplicationContext();
        this.requestQueue = QueueProvider.getRequestQueue(this.context);
    }

    public String getSimpleClassName() {
        return this.getClass().getSimpleName();
    }

    public ApiRequest3.Builder createRequestBuilder() {
        return ApiRequest3.Builder.create(this.context, this.requestQueue);
    }


    /**
     * 构建URL
     */
    public String buildUrlWithParams(String url, String params) {
        return DeviceInfoJson.buildSignature(getBaseUrlKey(), url, params);
    }


    /**
     * 构建URL
     */
    public String buildUrlForHost(String endUrl) {
        // The base URL goes in as the url argument and endUrl as params, keyed by getBaseUrlKey().
        return buildUrlWithParams(getBaseUrl(), endUrl);
    }

    public String getBaseUrlKey() {
        return DeviceInfoJson.getPlatformCode();
    }

    /**
     * buildUrl, buildSecureUrl and buildDebugUrl differ only in which DeviceInfoJson value is the
     * first buildSignature argument.
     */
    public String buildUrl(String protocolKey) {
        return DeviceInfoJson.buildSignature(DeviceInfoJson.getNetworkInfo(), getBaseUrl(), protocolKey);
    }


    public String buildSecureUrl(String protocolKey) {
        return DeviceInfoJson.buildSignature(DeviceInfoJson.getPlatformSuffix(), getBaseUrl(), protocolKey);
    }

    public String buildDebugUrl(String protocolKey) {
        return DeviceInfoJson.buildSignature(DeviceInfoJson.getPlatformTag(), getBaseUrl(), protocolKey);
    }

    public <T extends BaseModel> void requestGet(Object tag, String endUrl, Class<T> modelClass, @Nullable ActionConsumer<JSONObject> successListener, @NonNull ActionConsumer<NullableOptional<T>> errorListener) {

        RequestSender.send(this, tag, Request.Method.GET, endUrl, modelClass, successListener, errorListener);
    }


    public <T extends BaseModel> void requestPost(Object tag, String endUrl, Class<T> modelClass, @Nullable ActionConsumer<JSONObject> successListener, @NonNull ActionConsumer<NullableOptional<T>> errorListener) {
        RequestSender.send(this, tag, Request.Method.POST, endUrl, modelClass, successListener, errorListener);
    }

    /**
     * 释放资源
     */
    public void release() {
        // The filter accepts every request, so all pending requests in the queue are cancelled.
        // Afterwards requestQueue and context are null, and createRequestBuilder would pass nulls
        // to the builder.
        if (requestQueue != null) {
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
            requestQueue = null;
        }
        context = null;
    }

}
