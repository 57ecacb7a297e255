/*
 * Builds and sends Volley JSON requests whose settings are gathered by the nested Builder and
 * copied into public fields. A caller gets a Builder from newBuilder, which pairs the context with
 * the queue from RequestQueueHolder. The caller then sets the url, body or array body, listeners
 * and retry options, calls build, and finally calls sendSigned or sendUnsigned. Both send paths
 * make a device-info JSON string with signBody, wrap the body with buildRequestBody, and pass both
 * to createRequest, which builds a BaseRequest and logs it before it is queued. Responses and
 * errors pass through handleResponse and handleError, which log the request again and forward to
 * the listeners.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求构建类
 * 使用建造者模式配置请求参数并处理请求响应
 */
public class ApiRequest3 {
    // 日志标签
    public static final String LOG_TAG = StringDecoder.decode(
            new byte[] {},
            new byte[] {}
    );

    // 请求体
    public JSONObject body;
    // 数组请求体
    public JSONArray bodyArray;
    // 请求URL
    public @NonNull String url;
    // 成功响应监听器
    public Response.Listener<JSONObject> successListener;
    // 错误响应监听器
    public Response.ErrorListener errorListener;
    // 上下文
    public Context context;
    // 重试策略
    public RetryPolicy retryPolicy;
    // 请求队列
    public RequestQueue requestQueue;
    // 请求方法
    public int method;
    // 最大重试次数
    public int maxRetries;

    // 使用Builder中的配置创建实例
    public ApiRequest3(Builder builder) {
        // Copies each builder value as it is. The empty-body default and the url check live in
        // Builder.build, so passing a builder straight to this public constructor skips both, and
        // body or url may stay null.
        this.body = Builder.getBody(builder);
        this.bodyArray = Builder.getBodyArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.maxRetries = Builder.getMaxRetries(builder);
    }

    // 处理错误响应
    private void handleError(String sign, VolleyError volleyError) {
        // Logs the method, url, object body, sign string and error message. A null error or body
        // is logged as an empty string rather than throwing, and the array body is not logged
        // here.
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[] {}));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[] {
        }, new byte[] {}) + method); // 日志打印请求方式
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + url);
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + (body == null ? "" : body.toString()));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + sign);
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + (volleyError == null ? "" : volleyError.getMessage()));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));

        // With no error listener set, the failure is only logged and the caller gets no callback.
        if (errorListener != null) {
            errorListener.onErrorResponse(volleyError);
        }
    }

    // 处理成功响应
    private void handleResponse(String sign, JSONObject response) {
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[] {}));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[] {
        }, new byte[] {}));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{
        }, new byte[] {}) + method); // 日志打印请求方式
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{
        }, new byte[] {}) + url);
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{
        }, new byte[] {}) + (body == null ? "" : body.toString()));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{
        }, new byte[] {}) + sign);
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{
        }, new byte[] {}) + (response == null ? "" : response.toString()));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[] {}));        // 回调成功响应
        // Same contract as handleError: a null success listener means the response is only logged.
        if (successListener != null) {
            successListener.onResponse(response);
        }
    }

    // 创建Builder实例
    public static Builder newBuilder(Context context) {
        // The Builder gets its queue only through create, so each request built from here is added
        // to the queue RequestQueueHolder returns for this context.
        return Builder.create(context, RequestQueueHolder.getQueue(context));
    }

    /**
     * Builds the request from the method, url, maxRetries and the given body rather than the body
     * field; the parameter shadows the field, and the log lines below read this.body or bodyArray.
     * Both callbacks close over sign, so the response and error logs show the same sign string
     * that was sent.
     */
    public Request<?> createRequest(String sign, JSONObject body) {
        // 创建请求，设置成功和错误回调
        Request<JSONObject> request = new BaseRequest(method, url, body, sign,
                response -> handleResponse(sign, response),
                volleyError -> handleError(sign, volleyError),
                maxRetries);
        // A policy set on the builder replaces the fallback entirely; without one, the request
        // gets a DefaultRetryPolicy built from 10000, 1 and 1f. In both cases maxRetries still
        // goes to BaseRequest.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        }

        // 打印请求日志
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[] {
        }, new byte[] {}));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[] {
        }, new byte[] {}));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{
        }, new byte[] {}) + method);
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{
        }, new byte[] {}) + url);
        // Logs the array whenever one is set, even an empty one, and otherwise logs the object
        // body.
        if (bodyArray != null) {
            AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{
            }, new byte[] {}) + bodyArray.toString());
        } else {
            AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{
            }, new byte[] {}) + (this.body ==  null ? "":this.body.toString()));
        }
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{
         }, new byte[] {}) + sign);
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[] {}));        return request;
    }

    /**
     * Returns a JSON string, not a bare signature. Device info from DeviceInfoJson gets the
     * current time in milliseconds. Then the value from Convert (convertOpen when isOpen is true,
     * convert otherwise) is stored back into the same object before SignatureUtils.addSignature
     * runs on it. A JSONException propagates to the caller.
     */
    public String signBody(boolean isOpen) throws JSONException {
        // 构建设备信息
        JSONObject deviceInfo = DeviceInfoJson.buildDeviceInfo(this.context);
        // 添加时间戳
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[] {}), System.currentTimeMillis());

        // 生成签名
        String sign = isOpen ?Convert.convertOpen(deviceInfo): Convert.convert(deviceInfo);

        // 添加签名信息到设备信息中
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[] {}), sign);
        // Runs after the Convert value is stored, so whatever it adds works on an object that
        // already holds the timestamp and that value.
        SignatureUtils.addSignature(deviceInfo);
        return deviceInfo.toString();
    }

    // 发送签名请求
    public final void sendSigned() {
        // Uses the convertOpen branch of signBody; sendUnsigned differs only in using convert. If
        // signBody throws, the stack trace is printed and nothing is queued, so neither listener
        // is called.
        try {
            // 生成签名
            String sign = signBody(true);
            Request<?> request = createRequest(sign, buildRequestBody());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 构建请求体
    public JSONObject buildRequestBody() {
        // 构建请求体
        JSONObject modifiedBody;
        // A non-empty array takes priority over the object body. An array with 0 elements, or no
        // array, falls through to body, which build() has already set to an empty object if it was
        // null.
        if (bodyArray != null && bodyArray.length() > 0) {
            modifiedBody = DeviceInfoJson.wrapArray(bodyArray);
        } else {
            modifiedBody =DeviceInfoJson.wrapObject(body);
        }
        return modifiedBody;
    }

    // 构建器类，用于构建ApiRequest3实例
    public static class Builder {
        // 需要构建的方法ID
        private int method = Request.Method.POST;
        // 最大重试次数
        private int maxRetries = 0;
        // 请求体
        private JSONObject body;
        // URL
        private String url;
        // 成功响应监听器
        private Response.Listener<JSONObject> successListener;
        // 错误响应监听器
        private Response.ErrorListener errorListener;
        // 上下文
        private Context context;
        // 重试策略
        private RetryPolicy retryPolicy;
        // 请求队列
        private RequestQueue requestQueue;
        // 数组请求体
        private JSONArray bodyArray;

        // 私有构造函数，只能通过create方法创建Builder实例
        private Builder(Context context) {
            // The context is fixed at creation; there is no setter for it or for the queue.
            this.context = context;
        }

        // 创建Builder实例
        public static Builder create(Context context, RequestQueue requestQueue) {
            Builder builder = new Builder(context);
            builder.requestQueue = requestQueue;
            return builder;
        }

        // 设置请求方法
        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        // 设置请求体
        public Builder setBody(JSONObject body) {
            this.body = body;
            return this;
        }

        // 设置数组请求体
        public Builder setBodyArray(JSONArray body) {
            this.bodyArray = body;
            return this;
        }

        // 设置请求URL
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        // 设置错误响应监听器
        public Builder setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        // 设置成功响应监听器
        public Builder setSuccessListener(Response.Listener<JSONObject> listener) {
            this.successListener = listener;
            return this;
        }

        // 设置重试策略
        public Builder setRetryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        // 设置最大重试次数
        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        // 构建ApiRequest3实例
        public ApiRequest3 build() {
            // 确保请求体不为空
            if (body == null) {
                // Because of this default, an ApiRequest3 from build() starts with a non-null
                // body, so buildRequestBody and the logs get at least {}.
                body = new JSONObject();
            }
            // 确保URL不为空
            if (url == null) {
                // Only null is rejected; an empty url string passes.
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{
                }, new byte[] {}));
            }
            return new ApiRequest3(this);
        }

        // 获取请求体
        public static JSONObject getBody(Builder builder) {
            return builder.body;
        }
        // 获取数组请求体
        public static JSONArray getBodyArray(Builder builder) {
            return builder.bodyArray;
        }

        // 获取URL
        public static String getUrl(Builder builder) {
            return builder.url;
        }
        // 获取上下文
        public static Context getContext(Builder builder) {
            return builder.context;
        }
        // 获取错误响应监听器
        public static Response.ErrorListener getErrorListener(Builder builder) {
            return builder.errorListener;
        }
        // 获取重试策略
        public static RetryPolicy getRetryPolicy(Builder builder) {
            return builder.retryPolicy;
        }
        // 获取成功响应监听器
        public static Response.Listener getSuccessListener(Builder builder) {
            // Returns the raw Listener type, so the constructor's assignment to
            // Response.Listener<JSONObject> is unchecked.
            return builder.successListener;
        }

        // 获取请求方法ID
        public static int getMethod(Builder builder) {
            return builder.method;
        }

        // 获取最大重试次数
        public static int  getMaxRetries(Builder builder) {
            // Stays 0 unless setMaxRetries is called. The value goes to BaseRequest and is
            // separate from any RetryPolicy.
            return builder.maxRetries;
        }

        // 获取请求队列
        public static RequestQueue getRequestQueue(Builder builder) {
            return builder.requestQueue;
        }

   }

    public final void sendUnsigned() {
        try {
            // Same flow as sendSigned but with signBody(false); a JSON error is printed and the
            // request is dropped.
            Request<?> request = createRequest(signBody(false), buildRequestBody());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
