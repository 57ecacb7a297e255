/*
 * Receives analytics events either as category and action fields with a label and numbers, or as a
 * named event with optional JSON.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface AnalyticsListener {

    void onEvent(@NonNull String category, @NonNull String action, String label, long object, long value, String optStr);

    void onEventV3(@NonNull String eventName, @Nullable JSONObject data);
}
