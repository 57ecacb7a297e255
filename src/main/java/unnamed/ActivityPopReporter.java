/*
 * Reports pop-up events. Each reportPopCodeN method builds a JSON property object with
 * buildPopProperties, tagging it with the numeric code N, a decrypted label and the caller's
 * string. It then hands the object to sendPopEvent, which passes it to SensorsTracker.track2 under
 * a decrypted event name. buildPopProperties also adds the value from the user-group manager when
 * that value is non-empty. No state is kept between calls.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONObject;

public class ActivityPopReporter {
    public static void reportPopCode5(String str) {
        sendPopEvent(buildPopProperties(5, StringCrypt.decrypt(new byte[]{}, new byte[]{}), str));
    }

    public static void reportPopCode1(String str) {
        sendPopEvent(buildPopProperties(1, StringCrypt.decrypt(new byte[]{}, new byte[]{}), str));
    }

    public static void reportPopCode2(String str) {
        sendPopEvent(buildPopProperties(2, StringCrypt.decrypt(new byte[]{}, new byte[]{}), str));
    }

    public static void initialize() {
    }

    /**
     * Each key is decrypted at call time. Any exception inside the block, whether from put or from
     * the manager lookup, is printed, and the partly filled object is still returned.
     */
    public static JSONObject buildPopProperties(int i, String str, String str2) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), str);
            jSONObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), i);
            jSONObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), str2);
            String extraInfo = com.syvetor.step.utils.UserGroupTestManager.Companion.getInstance().extractSubstringValue();
            // The extra entry is added only for a non-empty string. A null here throws inside the
            // try, so the first three entries are kept.
            if (!extraInfo.isEmpty()) {
                jSONObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), extraInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    private static void sendPopEvent(final JSONObject jSONObject) {
        // The event is tracked before the skip-ads flag is read, so that flag never stops
        // tracking.
        SensorsTracker.track2(StringCrypt.decrypt(new byte[]{}, new byte[]{}), jSONObject);
        if (FeatureFlags.getSkipAds()) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            // The formatted text is built but not used.
            String logText = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jSONObject.toString());
        }
    }

    public static void reportPopCode4(String str) {
        sendPopEvent(buildPopProperties(4, StringCrypt.decrypt(new byte[]{}, new byte[]{}), str));
    }

    public static void reportPopCode3(String str) {
        sendPopEvent(buildPopProperties(3, StringCrypt.decrypt(new byte[]{}, new byte[]{}), str));
    }
}
