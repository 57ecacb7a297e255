package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One item of the device information a report carries: {@link #matches} puts its values into the
 * report's JSON and says whether it could; {@link #key} names the item.
 */
public abstract class JsonFilter {

    /** Whether the item is collected again on each report (not only once). */
    public final boolean refreshEachTime;

    /** Whether a failed item is collected again later. */
    public final boolean retryOnFailure;

    public JsonFilter(boolean refreshEachTime, boolean retryOnFailure) {
        this.refreshEachTime = refreshEachTime;
        this.retryOnFailure = retryOnFailure;
    }

    public abstract boolean matches(JSONObject object) throws JSONException;

    public abstract String key();
}
