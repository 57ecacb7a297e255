package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Sends a request of a {@link BaseNetClient} to its host: the path joined to the client's base URL, the
 * signed device parameters as the body, the volley request tagged (so the client can cancel it). The
 * answer goes to the success listener; a failure to the error listener with the error body read as the
 * model class (empty when the server sent none that fits).
 */
public final class RequestSender {

    private RequestSender() {
    }

    public static <T extends BaseModel> void send(BaseNetClient client, Object tag, int method, String endUrl,
                                                  Class<T> modelClass, ActionConsumer<JSONObject> successListener,
                                                  ActionConsumer<NullableOptional<T>> errorListener) {
        ApiRequest3 request = client.createRequestBuilder()
                .setUrl(client.buildUrlForHost(endUrl))
                .setMethod(method)
                .setSuccessListener(response -> {
                    if (successListener != null) {
                        successListener.accept(response);
                    }
                })
                .setErrorListener(error -> errorListener.accept(NullableOptional.ofNullable(readModel(error, modelClass))))
                .build();
        try {
            Request<?> volleyRequest = request.createRequest(request.signBody(false), request.buildRequestBody());
            volleyRequest.setTag(tag);
            request.requestQueue.add(volleyRequest);
        } catch (JSONException e) {
            errorListener.accept(NullableOptional.empty());
        }
    }

    private static <T> T readModel(VolleyError error, Class<T> modelClass) {
        if (error == null || error.networkResponse == null || error.networkResponse.data == null) {
            return null;
        }
        try {
            return new Gson().fromJson(new String(error.networkResponse.data, StandardCharsets.UTF_8), modelClass);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
