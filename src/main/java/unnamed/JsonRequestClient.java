/*
 * Sends JSON POST requests: postJson merges the caller's JSON fields into a device info object
 * built with the Android ID. It then wraps that object and passes it to OkHttpRequester, returning
 * the resulting Call.
 */
package unnamed;

import com.android.volley.RequestQueue;

import java.util.Iterator;

import okhttp3.Call;

import org.json.JSONObject;

// 用于发送 JSON 格式的请求
public class JsonRequestClient {
    private static final JsonRequestClient INSTANCE = new JsonRequestClient();

    public RequestQueue requestQueue = RequestQueues.getContextQueue(AppSupportUtils.getApplication());

    public static JsonRequestClient getInstance() {
        return INSTANCE;
    }

    public Call postJson(String urlStr, String json, RequestCallbacks.ResponseListener<JSONObject> successListener,
                         RequestCallbacks.ErrorCallback errorListener) throws Exception {
        JSONObject wrappedInfo = ApiRequestBuilder.buildWrappedInfoWithAndroidId(AppSupportUtils.getApplication());
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(json);
            // Caller keys overwrite device fields of the same name. If the JSON cannot be parsed,
            // the exception is ignored and the request is sent with the device info alone.
            for (Iterator<String> it = jsonObj.keys(); it.hasNext(); ) {
                String key = it.next();
                wrappedInfo.put(key, jsonObj.get(key));
            }
        } catch (Exception e) {
        }

        // The body wrapping also takes the current FeatureFlags.getSkipAds value.
        return OkHttpRequester.send(urlStr,
                ApiRequestBuilder.wrapRequestBody(wrappedInfo, FeatureFlags.getSkipAds()),
                successListener, errorListener);

    }


}
