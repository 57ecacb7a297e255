/*
 * Builds and sends a Volley request whose body and parameters are assembled from device info and
 * the caller's data. A subclass supplies the concrete Request through createRequest and the
 * instance through Builder.build. The Builder gathers the context, queue, listeners, method,
 * timeout and parameters. The constructor copies them into the request. execute then builds the
 * body, wraps the parameters and adds the resulting Request to the shared RequestQueue.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the concrete request type itself, so the Builder's build can return that exact subclass; U
 * is the response type handed to the success listener.
 */
public abstract class ApiRequest4<T extends ApiRequest4<T, U>, U> {
    public static final String defaultKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public RequestQueue requestQueue;
    public JSONObject params;
    public JSONArray paramsArray;
    public DefaultRetryPolicy callback;
    public Context context;
    @NonNull
    public String url;
    public Response.ErrorListener errorListener;
    public Response.Listener<U> listener;
    public int method;
    public int timeout;
    public boolean shouldCache;

    /**
     * Every field is copied from the builder at construction, so later builder changes do not
     * affect this request; url is filled from the builder's tag, which only setTag assigns.
     */
    public ApiRequest4(Builder<T, U> builder) {
        this.params = builder.params;
        this.paramsArray = builder.paramsArray;
        this.url = builder.tag;
        this.listener = builder.listener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.callback = builder.callback;
        this.requestQueue = builder.queue;
        this.method = builder.method;
        this.timeout = builder.timeout;
        this.shouldCache = builder.shouldCache;
    }

    /**
     * 生成请求参数
     *
     * @return {@link JSONObject}
     */
    public JSONObject buildParams() {
        JSONObject params;
        // A non-null, non-empty paramsArray takes precedence; otherwise the single params object
        // is wrapped, even when it is null. For example, an empty JSONArray plus a params object
        // sends the object.
        if (paramsArray != null && paramsArray.length() > 0) {
            params = DeviceInfoJson.wrapArray(paramsArray);
        } else {
            params = DeviceInfoJson.wrapObject(this.params);
        }
        return params;
    }

    /**
     * Builds the body in its unencrypted form, then the parameters, and only then creates and
     * queues the request; a JSONException while building the body is printed and nothing is
     * queued.
     */
    public final void execute() {

        try {
            String body = buildBody(false);
            JSONObject params = buildParams();
            Request<?> request = createRequest(body, params);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclasses turn the prepared body and parameters into a concrete Volley Request, typically
     * wiring in url, method, timeout, shouldCache and the listeners held by this instance.
     */
    public abstract Request<?> createRequest(String body, JSONObject params);

    /**
     * 生成请求body，encrypt 是否加密字符串
     *
     * @param encrypt
     * @return {@link String}
     */
    public String buildBody(boolean encrypt) throws JSONException {
        // Starts from a fresh device-info object and adds a current timestamp under a decrypted
        // key before the snapshot below is taken, so the snapshot includes that timestamp.
        JSONObject jsonObject = DeviceInfoJson.buildDeviceInfo(context);
        jsonObject.put(                StringCrypt.decrypt(                                                  new byte[]{}, 
                                                                                                                           new byte[]{}), TimeUtils2.getCurrentTimeMillis());
        // The snapshot is produced before it is added back under a second key, so it never
        // contains itself; encrypt selects Convert.encrypt over plain Convert.serialize.
        String origin = encrypt ? Convert.encrypt(jsonObject)
                : Convert.serialize(jsonObject);
        jsonObject.put(                StringCrypt.decrypt(                                                   new byte[]{}, 
                                                                                                     new byte[]{}), origin);
        // The signature is added last, after the timestamp and snapshot are already in the object,
        // and the object is then serialized as the request body.
        SignatureUtils.addSignature(jsonObject);
        return jsonObject.toString();
    }

    /**
     * Collects the request settings through chained setters; each setter returns this builder so
     * calls can be chained before build.
     */
    public static abstract class Builder<T extends ApiRequest4<T, U>, U> {
        public String tag;
        public DefaultRetryPolicy callback;
        public Context context;
        public RequestQueue queue;
        public JSONObject params;
        public JSONArray paramsArray;
        /**
         * Requests default to POST unless setMethod is called; timeout stays 0 unless setTimeout
         * is used.
         */
        public int method = Request.Method.POST;
        public int timeout;
        public Response.ErrorListener errorListener;
        public Response.Listener<U> listener;
        public boolean shouldCache;

        public Builder(Context context, RequestQueue queue) {
            this.context = context;
            this.queue = queue;
            // Caching is on by default and is turned off only through setShouldCache(false).
            this.shouldCache = true;
        }

        public Builder<T, U> setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder<T, U> setCallback(DefaultRetryPolicy callback) {
            this.callback = callback;
            return this;
        }

        public Builder<T, U> setMethod(int method) {
            this.method = method;
            return this;
        }

        public Builder<T, U> setShouldCache(boolean shouldCache) {
            this.shouldCache = shouldCache;
            return this;
        }

        public Builder<T, U> setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        public Builder<T, U> setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder<T, U> setParamsArray(JSONArray paramsArray) {
            this.paramsArray = paramsArray;
            return this;
        }

        public Builder<T, U> setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder<T, U> setListener(Response.Listener<U> listener) {
            this.listener = listener;
            return this;
        }

        public abstract T build();
    }
}
