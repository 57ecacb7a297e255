package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * The listener of an ad's events (by ad id) as a GDT source hands it on: each event goes to the wrapped listener.
 */
public class AdEventListenerWrapper implements AdEventListener {
    private final AdEventListener delegate;

    public AdEventListenerWrapper(AdEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdError(long adId, @NonNull String errorMessage) {
        delegate.onAdError(adId, errorMessage);
    }

    @Override
    public void onAdShown(long adId, @NonNull String platformAdId, @Nullable JSONObject extraData) {
        delegate.onAdShown(adId, platformAdId, extraData);
    }

    @Override
    public void onAdClicked(long adId, @NonNull String platformAdId, @Nullable JSONObject extraData) {
        delegate.onAdClicked(adId, platformAdId, extraData);
    }
}
