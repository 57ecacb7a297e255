package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The display as the device information of a request describes it: size in pixels and density.
 */
public final class DisplayUtils {

    private static final DisplayUtils INSTANCE = new DisplayUtils();

    private DisplayUtils() {
    }

    public static DisplayUtils getInstance() {
        return INSTANCE;
    }

    public JSONObject getDisplayInfo(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        JSONObject info = new JSONObject();
        try {
            info.put("widthPixels", metrics.widthPixels);
            info.put("heightPixels", metrics.heightPixels);
            info.put("density", metrics.density);
            info.put("densityDpi", metrics.densityDpi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }
}
