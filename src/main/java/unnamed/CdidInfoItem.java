/*
 * JSON filter that reads the cdid through CdidHelper, using the callback's context, and writes it
 * under "cdid" into the given object.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CdidInfoItem extends JsonFilter {
    public final TaskCallback cdidProvider;

    /**
     * Returns false and leaves the object untouched when the cdid is null or empty, so callers can
     * tell a missing id from an added one.
     */
    @Override
    public boolean matches(JSONObject jSONObject) throws JSONException {
        String cdid = CdidHelper.getCdid(this.cdidProvider.context);
        if (TextUtils.isEmpty(cdid)) {
            return false;
        }
        jSONObject.put("cdid", cdid);
        return true;
    }

    public CdidInfoItem(TaskCallback taskCallback) {
        super(true, false);
        this.cdidProvider = taskCallback;
    }

    @Override
    public String key() {
        return "Cdid";
    }
}
