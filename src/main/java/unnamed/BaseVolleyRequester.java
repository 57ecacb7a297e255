/*
 * Base class for Volley requesters. Each JSON object passed to onJsonReceived is posted once, with
 * one retry, under the subclass's tag, and the outcome is only logged. Requests made from
 * buildRequest hand any response delivered to their error listener to this requester's
 * EventReporter2. The same reporter receives the report and flush calls of ReportSink.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Description:
 *      Volley 请求封装
 */
public abstract class BaseVolleyRequester extends BaseNetClient
        implements JsonCallback2, ReportSink {

    /**
     * One reporter per requester, constructed with this requester.
     */
    private final EventReporter2 tracker = new EventReporter2(this);

    public BaseVolleyRequester(Context context) {
        super(context);
    }

    /**
     * Static accessor that the anonymous listener in buildRequest uses to reach this instance's
     * reporter.
     */
    public static EventReporter2 getTracker(BaseVolleyRequester requester) {
        return requester.tracker;
    }

    @Override
    public final String getBaseUrl() {
        return  StringCrypt.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onJsonReceived(JSONObject jsonObject) {

        // Starts from buildRequest, so the reporter hook is attached before tag, body, retry count
        // and callbacks are set.
        buildRequest()
                .setTag(getTag())
                .setBody(jsonObject)
                .setRetryCount(1)
                .setSuccessListener(new ApiCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppLog.logDebug( StringCrypt.decode(new byte[]{},
                                new byte[]{}),  StringCrypt.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setCallback(new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AppLog.logDebug( StringCrypt.decode(new byte[]{},
                                        new byte[]{}),  StringCrypt.decode(new byte[]{}, new byte[]{})
                                        + error.getMessage());
                    }
                })
                .build().sendUnsigned();
    }

    public abstract String getTag();

    /**
     * Final, so every request gets the context and the hook that passes responses into the
     * reporter's queue.
     */
    public final ApiRequest.Builder buildRequest() {
       return  new ApiRequest
                .Builder(this.context)
                .setErrorListener(new ApiCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        getTracker(BaseVolleyRequester.this).enqueue(response);
                    }
                });
    }


    @Override
    public final void report(String eventName, JSONObject reportPayload) {
        // Final, so subclasses cannot divert reported events away from the shared reporter.
        tracker.report(eventName, reportPayload);
    }

    @Override
    public void flush() {
        tracker.flush();
    }
}
