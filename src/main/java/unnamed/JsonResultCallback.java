/*
 * Callback reporting a result as nullable JSON data or a nullable error message.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonResultCallback {
    void onSuccess(@Nullable JSONObject data);

    void onFailed(@Nullable String error);
}
