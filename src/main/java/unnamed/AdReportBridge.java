/*
 * Client for ad reporting. report hands an event flag and a JSON payload to the shared EventStore,
 * reportAsync does the same on a ThreadPoolManager thread, and reportClick sends a request with no
 * body to a click URL.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AdReportBridge extends BaseNetClient {

    public AdReportBridge(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void reportDelayed(final String flag, final JSONObject jsonObject) {
        report(flag, jsonObject);
    }

    public void reportAsync(final String flag, final JSONObject jsonObject) {
        ThreadPoolManager.execute(() -> reportDelayed(flag, jsonObject));
    }

    public void report(final String flag, final JSONObject jsonObject) {
        EventStore.getInstance(context).record(flag, jsonObject);
    }

    public void reportClick(String clickUrl) {
        // Only success is logged, because no failure listener is set.
        createRequestBuilder().setUrl(clickUrl)
                .setMethod(0)
                .setBody(null)
                .setSuccessListener(reporterResult -> AppLog.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{})))
                .build()
                .sendUnsigned();
    }
}
