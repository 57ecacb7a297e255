package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a JSON body with OkHttp and hands the JSON answer, or the failure as a volley error,
 * to the listeners on the main thread. A URL that cannot be parsed fails through the error listener
 * (and no call is made).
 */
public final class OkHttpRequester {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OkHttpRequester() {
    }

    public static Call send(String url, JSONObject body,
                            RequestCallbacks.ResponseListener<JSONObject> listener,
                            RequestCallbacks.ErrorCallback errorListener) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            deliverError(errorListener, new VolleyError("Bad URL " + url));
            return null;
        }
        Request request = new Request.Builder()
                .url(httpUrl)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        Call call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(errorListener, new VolleyError(e));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                byte[] data = response.body() != null ? response.body().bytes() : new byte[0];
                int code = response.code();
                response.close();
                if (!response.isSuccessful()) {
                    deliverError(errorListener, new ServerError(
                            new NetworkResponse(code, data, false, 0, Collections.emptyList())));
                    return;
                }
                try {
                    JSONObject json = new JSONObject(new String(data, "UTF-8"));
                    MAIN.post(() -> {
                        if (listener != null) {
                            listener.onResponse(json);
                        }
                    });
                } catch (JSONException e) {
                    deliverError(errorListener, new ParseError(e));
                }
            }
        });
        return call;
    }

    private static void deliverError(RequestCallbacks.ErrorCallback errorListener, VolleyError error) {
        MAIN.post(() -> {
            if (errorListener != null) {
                errorListener.onErrorResponse(error);
            }
        });
    }
}
