/*
 * Fills in a click id on a JSON header object only when its click id entry is empty or absent,
 * leaving a non-empty value in place.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class ClickIdHeaderUpdater implements HeaderUpdater {
    public static final String CLICK_ID_NATURE_KEY = "click_id_nature";
    public static final String CLICK_ID_KEY = "click_id";

    private static final String TAG = "ClickIdHeaderTimelyCall";

    private final String clickId;

    public ClickIdHeaderUpdater(String clickId) {
        this.clickId = clickId;
    }

    @Override
    public void updateHeader(JSONObject object) {
        try {
            // A missing key reads as an empty string and gets the stored id; a null object is left
            // alone.
            if(object != null && TextUtils.isEmpty(object.optString(CLICK_ID_KEY))){
                object.put(CLICK_ID_KEY, clickId);
                Log.d(TAG, "updateHeader: " + clickId);
            }
        } catch (Throwable e) {
            Log.e(TAG, "updateHeader: ",e);
        }
    }
}
