package unnamed;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's ad service that {@link AdServiceImpl} (the {@link AdService} module) hands on to,
 * whose code is not in this program: nothing is loaded, there is no load time and no session, and a load or
 * fetch answers failure through its callback.
 */
public final class AdServiceManager {

    private static final AdServiceManager INSTANCE = new AdServiceManager();

    private AdServiceManager() {
    }

    public static AdServiceManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return false;
    }

    public long getLastUpdateTime() {
        return 0;
    }

    public String getStringValue() {
        return null;
    }

    public void setValueForKey(String adId, String scene, AdService.AdCallback callback) {
        answerNotLoaded(callback);
    }

    public void setValue(String adKey, AdService.AdCallback callback) {
        answerNotLoaded(callback);
    }

    private static void answerNotLoaded(AdService.AdCallback callback) {
        if (callback != null) {
            callback.onResult(false, null, "the ad service is not in this program", new JSONObject());
        }
    }
}
