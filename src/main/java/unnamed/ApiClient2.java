/*
 * A lazily created singleton wraps one ReportApi built from SdkCore.getAppContext() and forwards
 * JSON payloads to it. sendRequest fires a report and ignores the outcome. post and get route to
 * reportData and reportBatch, first replacing null callbacks with no-ops.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ApiClient2 {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile ApiClient2 instance;
    private ReportApi requester;

    private ApiClient2() {
        requester = new ReportApi(SdkCore.getAppContext());
    }

    public static ApiClient2 getInstance() {
        if (instance == null) {
            synchronized (ApiClient2.class) {
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    /**
     * Both callbacks are empty, so neither the response nor a VolleyError reaches the caller.
     */
    public void sendRequest(String url, JSONObject requestData) {
        requester.reportEvent(url, requestData, new RequestCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    public void post(JSONObject requestData, RequestCallbacks.ResponseListener<JSONObject> responseListener, RequestCallbacks.ErrorCallback errorCallback) {
        // Null listeners become no-ops, so ReportApi always receives non-null callbacks.
        if (responseListener == null) {
            responseListener = response -> {
            };
        }

        if (errorCallback == null) {
            errorCallback = error -> {
            };
        }

        requester.reportData(requestData, responseListener, errorCallback);
    }

    /**
     * Sends through reportBatch, with the same null-to-no-op handling as post.
     */
    public void get(JSONObject requestData, RequestCallbacks.ResponseListener<JSONObject> responseListener, RequestCallbacks.ErrorCallback errorCallback) {
        if (responseListener == null) {
            responseListener = response -> {
            };
        }

        if (errorCallback == null) {
            errorCallback = error -> {
            };
        }

        requester.reportBatch(requestData, responseListener, errorCallback);
    }
}
