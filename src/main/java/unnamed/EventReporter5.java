/*
 * Listens for device identifier and bridge callbacks and starts a conversion report with the
 * stored context and config whenever either kind of identifier arrives. The OAID callback only
 * stores the value in ConvertReporter's static field, and the remaining bridge callbacks do
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class EventReporter5 implements IdLoadListener, JsBridgeCallback {

    private static final String TAG = "Convert:EventReporter";
    private Context context;
    private AppConfig2 config;

    public EventReporter5(Context context, AppConfig2 config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void onIdLoaded(String oaId, String androidId, String deviceName) {
        Log.d(TAG, "onIdLoaded: ");
        // The identifiers passed in are not forwarded; ConvertReporter gets only context and
        // config, so this and onRemoteIdGet start the same report, which runs twice if both
        // callbacks fire.
        ConvertReporter.reportConvert(context, config);
    }

    @Override
    public void onRemoteIdGet(boolean isTrackingEnabled, String googleAdId, String vendorId, String remoteOaid, String remoteAsid, String remoteIMEI, String remoteMEID) {
        Log.d(TAG, "onRemoteIdGet: ");
        ConvertReporter.reportConvert(context, config);
    }

    @Override
    public void onResult(boolean isOpenAdvChannel, JSONObject jsonObject) {

    }

    @Override
    public void onComplete(boolean isResultSuccess, JSONObject jsonObject) {

    }

    @Override
    public void onError(String errCode, String errMsg) {

    }

    @Override
    public void onEvent(String eventName, String eventData, String timestamp) {

    }

    @Override
    public void onDetailedResult(boolean success, String statusCode, String eventType, String message,
                                 String targetUrl, String callbackAction, String extraInfo) {

    }

    @Override
    public void onOaidLoaded(IdLoadListener.OaidInfo info) {
        Log.d(TAG, "onOaidLoaded: ");
        // Written to a static field, so the value is shared by every reporter instance; a null
        // info throws here.
        ConvertReporter.oaid = info.oaid;
    }
}
