package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * A plugin the web pages' JS bridge hands an action to: {@link #execute} runs the named action with its
 * parameters (see {@link AdBaseProvider}).
 */
public interface AdListener {
    void execute(Context context, String action, JSONObject params);
}
