/*
 * Sends single profile properties to SensorsTracker. Each method builds a one-key JSONObject and
 * passes it to setProfile with false. Keys, and the values in reportNetworkType, come from
 * StringDecoder.decode. Exceptions are swallowed: reportSha1 and reportGdtSupport catch only
 * JSONException, while the others catch any Exception.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportHelper {

    public static void reportSha1(String sha1) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sha1);
            SensorsTracker.setProfile(object, false);
        } catch (JSONException e) {
        }
    }

    public static void reportNetworkType() {
        try {
            // This picks one of three decoded values. The first is used when DeviceChecker
            // supports the application, the second when UserConfigManager is enabled, and the
            // third otherwise.
            String value = DeviceChecker.isSupported(AppSupportUtils.getApplication()) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : UserConfigManager.getInstance().isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            SensorsTracker.setProfile(object, false);
        } catch (Exception e) {
        }
    }

    public static void reportOaid(String oaid) {
        try {
            JSONObject object = new JSONObject();
            // JSONObject.put with a null value removes the key, so a null oaid sends an empty
            // object.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            SensorsTracker.setProfile(object, false);
        } catch (Exception e) {
        }
    }

    public static void reportImei(String imei) {
        // A null or empty IMEI sends nothing. The other methods send their argument as given.
        if (TextUtils.isEmpty(imei)) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
            SensorsTracker.setProfile(object, false);
        } catch (Exception e) {
        }
    }

    public static void reportGdtSupport(boolean supportGDT) {
        try {
            JSONObject object = new JSONObject();
            // The flag is stored as a JSON boolean, not as a string.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), supportGDT);
            SensorsTracker.setProfile(object, false);
        } catch (JSONException e) {
        }
    }
}
