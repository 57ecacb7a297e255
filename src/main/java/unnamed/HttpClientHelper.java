/*
 * Sends encrypted JSON requests through one shared OkHttp client and delivers decrypted replies to
 * caller callbacks. postRequest builds a header from device info, a timestamp and a signature,
 * wraps and encrypts the parameters as the body, and enqueues the call. The OkHttp callback
 * decrypts the reply, splits success from server error by a numeric code, and hands each outcome
 * to MainThreadPoster.post. Each posted outcome is logged through logResponse or logError, which
 * write verbose output only while AppLog reports debug enabled.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpClientHelper {
    /**
     * Shared by every request; created lazily by getClient and not replaced afterwards.
     */
    private static OkHttpClient client;
    public static final String logTag = StringCrypt.decode(new byte[]{}, new byte[]{});


    /**
     * The url argument is logged apart from the request's own URL; postRequest passes its header
     * JSON here, so both the real URL and the header text appear.
     */
    private static void logFailure(@NonNull Call call, String url, JSONObject param, Exception e) {
        if (AppLog.isDebugEnabled()) {
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + request.method());
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + request.url());
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + (param == null ? "" : param.toString()));
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + url);
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void logSuccess(@NonNull Call call, String url, JSONObject param, JSONObject result) {
        if (AppLog.isDebugEnabled()) {
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + request.method());
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + request.url());
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + (param == null ? "" : param.toString()));
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + url);
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + result);
            AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logResponse(Call call, String url, JSONObject param, JSONObject jsonObject) {
        logSuccess(call, url, param, jsonObject);
    }

    public static void logError(Call call, String url, JSONObject param, Exception e) {
        logFailure(call, url, param, e);
    }

    public static OkHttpClient getClient() {
        // Built on first call with a 30-second connect timeout, retry on connection failure and a
        // NetEventListener factory; later calls return the same instance.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS).eventListenerFactory(NetEventListener.factory())
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }

    public static void postRequest(Context context, String url, JSONObject param, ApiResponse.ResponseListener<JSONObject> listener, ApiResponse.ErrorCallback errorCallback) {
        // A timestamp is added first, then the signature of the whole object is computed and
        // stored under another key, so the signature covers the timestamp and device info but not
        // itself.
        final JSONObject js = DeviceInfoJson.buildDeviceInfo(context);
        try {
            js.put(StringCrypt.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            String https = Convert.sign(js);
            js.put(StringCrypt.decode(new byte[]{}, new byte[]{}), https);
        } catch (JSONException ignored) {

        }
        // A JSONException above is swallowed, so the header may lack the signature, or both the
        // timestamp and the signature.
        final String headerInfo = js.toString();
        Headers.Builder builder = new Headers.Builder();
        // addUnsafeNonAscii lets the JSON text carry non-ASCII characters that OkHttp's normal
        // header check would reject.
        builder.addUnsafeNonAscii(StringCrypt.decode(new byte[]{}, new byte[]{}), headerInfo);
        Request.Builder request = new Request.Builder().url(url).headers(builder.build());
        // With no param, post is never called, so the request goes out as a GET with no body.
        if (param != null) {
            // The parameters are nested under one key, serialized and encrypted; the ciphertext
            // becomes the body under the decoded media type.
            JSONObject object = new JSONObject();
            try {
                object.put(StringCrypt.decode(new byte[]{}, new byte[]{}), param);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String valueEncrypt = Convert.encrypt(object.toString());
            request.post(RequestBody.create(MediaType.parse(StringCrypt.decode(new byte[]{}, new byte[]{})), valueEncrypt));
        }

        Request requester = request.build();
        // enqueue returns at once; the callbacks below run on an OkHttp worker thread and pass
        // results to MainThreadPoster.post before any listener sees them.
        getClient().newCall(requester).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {//子线程
                // With no errorCallback the failure is neither reported nor logged.
                if (errorCallback != null) {
                    MainThreadPoster.post(() -> {
                        logError(call, headerInfo, param, e);
                        errorCallback.onErrorResponse(new VolleyError(e.getMessage()));
                    });
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {//子线程
                // The HTTP status is not checked: any body is decrypted and parsed, and a failure
                // anywhere in that chain lands in the catch below as a ParseError.
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String responseStr = responseBody.string();
                        final JSONObject jsonObject = new JSONObject(Convert.decrypt(responseStr));
                        // optInt yields 0 when the key is missing or not numeric, so such a reply
                        // takes the success branch.
                        int code = jsonObject.optInt(StringCrypt.decode(new byte[]{}, new byte[]{}));
                        if (code == 0) {
                            if (listener != null) {
                                MainThreadPoster.post(() -> {
                                    logResponse(call, headerInfo, param, jsonObject);
                                    // optJSONObject gives null if the key is missing or not an
                                    // object, so the listener can receive null.
                                    listener.onResponse(jsonObject.optJSONObject(StringCrypt.decode(new byte[]{}, new byte[]{})));
                                });
                            }
                        } else {
                            String message = jsonObject.optString(StringCrypt.decode(new byte[]{}, new byte[]{}));
                            YGServerError error = new YGServerError();
                            error.setErrorCode(code);
                            error.setMessage(message);
                            if (errorCallback != null) {
                                MainThreadPoster.post(() -> {
                                    logResponse(call, headerInfo, param, jsonObject);
                                    errorCallback.onErrorResponse(error);
                                });
                            }
                        }
                    } else {
                        // A missing body becomes a ParseError wrapping a NullPointerException,
                        // with the stack trace copied so the error points here.
                        final NullPointerException exception = new NullPointerException(StringCrypt.decode(new byte[]{}, new byte[]{}));
                        final VolleyError error = new ParseError(exception);
                        error.setStackTrace(exception.getStackTrace());
                        if (errorCallback != null) {
                            MainThreadPoster.post(() -> {
                                logError(call, headerInfo, param, exception);
                                errorCallback.onErrorResponse(error);
                            });
                        }
                    }
                } catch (final Exception e) {
                    if (AppLog.isDebugEnabled()) {
                        e.printStackTrace();
                    }
                    // The catch covers only reading and parsing; exceptions from the listeners
                    // occur later inside the posted runnables and are not caught here.
                    final VolleyError error = new ParseError(e);
                    error.setStackTrace(e.getStackTrace());
                    if (errorCallback != null) {
                        MainThreadPoster.post(() -> {
                            logError(call, headerInfo, param, e);
                            errorCallback.onErrorResponse(error);
                        });
                    }
                }
            }
        });
    }
}
