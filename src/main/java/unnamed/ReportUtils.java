/*
 * Builds JSON payloads and hands each to EventReporter4.sendReport under a decoded event name. A
 * JSONException is printed, and the report is still sent with whatever fields were added before
 * the exception.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportUtils {
    public static void reportMaps(Map<String, Boolean> map2, Map<String, String> map) {
        JSONObject jsonObject = new JSONObject();
        try {
            // An exception ends only this loop; the string map below is still merged. Both loops
            // prefix each key with a decoded string.
            for (Map.Entry<String, Boolean> entry : map2.entrySet()) {
                String key = entry.getKey();
                boolean value = entry.getValue();
                jsonObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                jsonObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter4.sendReport(StringCrypt.decrypt(new byte[]{}, new byte[]{}), jsonObject);
    }

    public static void reportEvent(String literal, String value, long timeCost) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The three puts share one try, so a failure on one skips the ones after it.
            jsonObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), literal);
            jsonObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), timeCost);
            jsonObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter4.sendReport(StringCrypt.decrypt(new byte[]{}, new byte[]{}), jsonObject);
    }

    public static void reportEmpty() {
        JSONObject jsonObject = new JSONObject();
        // Only the event name carries meaning here; the payload object has no fields.
        EventReporter4.sendReport(StringCrypt.decrypt(new byte[]{}, new byte[]{}), jsonObject);
    }
}
