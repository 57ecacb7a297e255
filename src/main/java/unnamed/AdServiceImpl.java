/*
 * Implements AdService by forwarding each call unchanged to the AdServiceManager singleton, so
 * every instance reads and writes that one shared manager's state.
 */
package unnamed;

public class AdServiceImpl extends BaseAppContextHolder implements AdService {
    @Override
    public long getLastLoadTime() {
        return AdServiceManager.getInstance().getLastUpdateTime();
    }

    @Override
    public void fetchAd(String appKey, AdService.AdCallback callback) {
        // fetchAd maps onto the manager's setValue and passes the key and callback through
        // untouched.
        AdServiceManager.getInstance().setValue(appKey, callback);
    }

    @Override
    public boolean isLoaded() {
        return AdServiceManager.getInstance().isEnabled();
    }

    @Override
    public String getSessionId() {
        return AdServiceManager.getInstance().getStringValue();
    }

    @Override
    public void loadAd(String bannerKey, String bannerValue, AdService.AdCallback callback) {
        // Both the key and the value go to the manager together with the caller's callback.
        AdServiceManager.getInstance().setValueForKey(bannerKey, bannerValue, callback);
    }
}
