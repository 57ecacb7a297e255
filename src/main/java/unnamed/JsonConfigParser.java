/*
 * Turns a JSON object that maps channel names to encrypted strings into readable data. Each value
 * is decrypted with ConvertR.decryptByPrivate under a fixed key and then parsed as JSON.
 * reportConfig logs the decrypted whole in debug mode only. parseConfigMap turns each channel into
 * a list of four fields through parseFields.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigParser {
    private static final String decryptKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Returns early outside debug mode. Otherwise it replaces each non-empty channel value with
     * its decrypted JSON object and logs the result.
     */
    public static void reportConfig(String configText) {
        if (!SdkCore.isDebugMode()) {
            return;
        }
        if (TextUtils.isEmpty(configText)) {
            AppLog.logWarn(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        JSONObject configJson;
        try {
            configJson = new JSONObject(configText);
            Iterator<String> keys = configJson.keys();
            while (keys.hasNext()) {
                String channelName = keys.next();
                String config = configJson.optString(channelName);

                if (!TextUtils.isEmpty(config)) {
                    config = decryptValue(config);
                    configJson.put(channelName, new JSONObject(config));
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
            // Any JSON error discards the partly converted object, so "{}" is logged.
            configJson = new JSONObject();
        }

        String result = configJson.toString();

        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + result);
    }

    /**
     * Never returns null; null or empty input gives an empty map. Each channel gets a list, left
     * empty when its value is empty or decrypts to empty. A JSON error stops the loop and keeps
     * the channels already added.
     */
    public static Map<String, List<String>> parseConfigMap(String configText) {
        Map<String, List<String>> resultMap = new HashMap<>();
        if (TextUtils.isEmpty(configText)) {
            return resultMap;
        }
        try {
            JSONObject configJson = new JSONObject(configText);
            Iterator<String> keys = configJson.keys();
            while (keys.hasNext()) {
                String channelName = keys.next();
                String config = configJson.optString(channelName);
                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(config)) {
                    config = decryptValue(config);
                    if (!TextUtils.isEmpty(config)) {
                        list.addAll(parseFields(config));
                    }
                }
                resultMap.put(channelName, list);
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return resultMap;
    }

    public static String decryptValue(String str) {
        str = ConvertR.decryptByPrivate(str, decryptKey);
        return str;
    }

    /**
     * Gives four values in a fixed order, with "" for any missing field: {} gives four empty
     * strings. If value is not a JSON object, it gives an empty list.
     */
    private static List<String> parseFields(String value) {
        List<String> fields = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(value);
            String firstValue = json.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
            String secondValue = json.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
            String thirdValue = json.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
            String fourthValue = json.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
            fields.add(firstValue);
            fields.add(secondValue);
            fields.add(thirdValue);
            fields.add(fourthValue);
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return fields;
    }

}
