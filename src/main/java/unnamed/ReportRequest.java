/*
 * Network client that posts a report string as a JSON body to a fixed endpoint. The base-URL key
 * depends on whether SdkCore.getSdkType() is 0. postReport puts the data under one JSON key and
 * sends it unsigned through the shared request builder.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ReportRequest extends BaseNetClient {

    public ReportRequest(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCrypt.decrypt(
                new byte[]{},
                new byte[]{});
    }

    @Override
    public String getBaseUrlKey() {
        if (SdkCore.getSdkType() == 0) {
            return StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{});
        } else {
            return StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{});
        }
    }

    public void postReport(final String data, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        String url = buildUrlForHost(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}));

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}), data);
            // The request goes out unsigned; the response or the error is delivered to the
            // caller's listeners.
            createRequestBuilder()
                    .setUrl(url)
                    .setBody(jsonObject)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .build()
                    .sendUnsigned();
        } catch (Exception e) {
            // An exception while building or sending is only printed; this catch calls neither
            // listener.
            e.printStackTrace();
        }
    }
}
