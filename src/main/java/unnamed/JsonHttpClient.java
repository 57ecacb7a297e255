/*
 * Network client built on BaseNetClient, with getBaseUrl supplying a fixed base address. postJson
 * sends the given JSON body to a URL built by buildUrlWithParams, using method code 1 and caching
 * turned off. Success and failure go to the two supplied listeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class JsonHttpClient extends BaseNetClient {
    private final String requestTag = StringCrypt.decode(new byte[]{}, new byte[]{});

    public JsonHttpClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCrypt.decode(new byte[]{}, new byte[]{});
    }

    public void sendRequest(int method, String packageName, String apiKey, String countryCode, String url, RequestCallbacks.ResponseListener<JSONObject> onSuccess, RequestCallbacks.ErrorListener onError) {
    }

    public void postJson(@NonNull JSONObject body, RequestCallbacks.ResponseListener<JSONObject> onSuccess, RequestCallbacks.ErrorListener onError) {
        String url = buildUrlWithParams(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        // The request's tag is the built URL itself.
        ApiRequest2.createBuilder(context).setTag(url)
                .setParams(body)
                .setListener(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .setShouldCache(false)
                .build().execute();
    }
}
