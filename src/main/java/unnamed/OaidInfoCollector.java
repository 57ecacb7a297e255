/*
 * A JSON filter that adds OAID details to a JSON object under the key "oaid" and identifies itself
 * by the name Oaid.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class OaidInfoCollector extends JsonFilter {
    public final Context context;
    public final TaskCallback config;

    public OaidInfoCollector(Context context, TaskCallback config) {
        super(true, false);
        this.context = context;
        this.config = config;
    }

    @Override
    public boolean matches(JSONObject object) throws JSONException {
        TaskCallback config = this.config;
        SharedPreferences preferences = config.preferences;
        // When the config disables OAID, the object is left unchanged and still counts as matched.
        if (!config.isOaidEnabled()) {
            return true;
        }
        Map map = OaidHelper.getOaidInfo(context);
        // A null map from OaidHelper is the only case that returns false.
        if (map != null) {
            object.put("oaid", new JSONObject(map));
            return true;
        }
        return false;
    }

    @Override
    public String key() {
        return "Oaid";
    }
}
