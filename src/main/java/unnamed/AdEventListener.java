/*
 * Callback contract reporting ad errors, impressions and clicks by numeric ad id, with platform id
 * and optional JSON.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface AdEventListener {

    void onAdError(long adId, @NonNull String errorMessage);

    void onAdShown(long adId, @NonNull String platformAdId, @Nullable JSONObject extraData);

    void onAdClicked(long adId, @NonNull String platformAdId, @Nullable JSONObject extraData);

}
