/*
 * Stores string values in one MMKV store under a fixed prefix plus a key read from a JSONObject
 * argument; the store is looked up on every call, and a null store makes puts return false and
 * removals do nothing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class JsonStorage {
    /**
     * Resolved once at class load and shared by all three methods.
     */
    private static final String storeId = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public static void remove(JSONObject object) {
        String key = object.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            mmkv.remove(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + key);
        }
    }

    public static String getString(JSONObject object) {
        String key = object.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        String defValue = object.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
        // With a null store this empty string is returned, unless the default is also empty, in
        // which case the preferences lookup below runs.
        String str = "";
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            str = mmkv.decodeString(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + key, defValue);
        }
        // A result equal to the default is treated as a miss, so the same prefixed key is then
        // read from the app's default preferences with the same default.
        if (defValue.equals(str)) {
            return PreferenceStore2.openDefaultPreferences(AppSupportUtils.getApplication()).getStringValue(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + key, defValue);
        }
        return str;
    }

    public static boolean putString(JSONObject object) {
        String key = object.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        String value = object.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            return mmkv.encode(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + key, value);
        }
        return false;
    }
}
