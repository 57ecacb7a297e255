/*
 * Sends ad analytics events. Each static method fills a JSONObject with the position state plus a
 * status or channel id, then passes it to EventReporter4.sendReport under an event name. The key
 * and event names come from StringCrypt.decode on every call, while the nested interfaces hold key
 * strings and integer codes as constants.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdReporter {

    /**
     * Both ints are stored as given, without range checks. A JSONException is only printed, and
     * the report is still sent with whatever fields were added before the failure.
     */
    public static void reportClickStatus(int status, int positionState) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringCrypt.decode(new byte[]{}, new byte[]{}), positionState);
            json.put(StringCrypt.decode(new byte[]{}, new byte[]{}), status);
        } catch (JSONException error) {
            error.printStackTrace();
        }
        EventReporter4.sendReport(StringCrypt.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * Same shape as reportClickStatus, with its own decoded keys and event name.
     */
    public static void reportExposureStatus(int status, int positionState) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringCrypt.decode(new byte[]{}, new byte[]{}), positionState);
            json.put(StringCrypt.decode(new byte[]{}, new byte[]{}), status);
        } catch (JSONException error) {
            error.printStackTrace();
        }
        EventReporter4.sendReport(StringCrypt.decode(new byte[]{}, new byte[]{}), json);
    }

    public static void reportPositionStatus(int positionState) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringCrypt.decode(new byte[]{}, new byte[]{}), positionState);
            // The channel id is read from SdkCore's config twice. It is added only when
            // TextUtils.isEmpty is false, so a null or empty id leaves the field out rather than
            // sending an empty value.
            if (!TextUtils.isEmpty(SdkCore.getConfig().getChannelId())) {
                json.put(StringCrypt.decode(new byte[]{}, new byte[]{}), SdkCore.getConfig().getChannelId());
            }
        } catch (JSONException error) {
            error.printStackTrace();
        }
        EventReporter4.sendReport(StringCrypt.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * Interface constants are decoded once, when the interface is first initialized, unlike the
     * per-call decodes in the methods above.
     */
    public interface ReportKeys {
        String KEY_1 = StringCrypt.decode(new byte[]{}, new byte[]{});
        String KEY_2 = StringCrypt.decode(new byte[]{}, new byte[]{});
        String KEY_3 = StringCrypt.decode(new byte[]{}, new byte[]{});
        String KEY_4 = StringCrypt.decode(new byte[]{}, new byte[]{});
    }

    public interface ReportParamKeys {
        String KEY_1 = StringCrypt.decode(new byte[]{}, new byte[]{});
        String KEY_2 = StringCrypt.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The report methods take raw ints, so nothing ties their arguments to these codes.
     */
    public interface ReportStatus {
        int VALUE_2 = 2;
        int VALUE_1 = 1;
    }

    public interface ReportAction {
        int VALUE_4 = 4;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_3 = 3;
    }

    public interface ReportCode {
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_3 = 3;
        int VALUE_6 = 6;
    }

}
