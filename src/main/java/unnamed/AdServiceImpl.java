package unnamed;

public class AdServiceImpl extends BaseAppContextHolder implements AdService {
    @Override
    public long getLastUpdateTime() {
        return AdServiceManager.getInstance().getLastUpdateTime();
    }

    @Override
    public void setValue(String appKey, AdService.AdCallback callback) {
        AdServiceManager.getInstance().setValue(appKey, callback);
    }

    @Override
    public boolean isEnabled() {
        return AdServiceManager.getInstance().isEnabled();
    }

    @Override
    public String getStringValue() {
        return AdServiceManager.getInstance().getStringValue();
    }

    @Override
    public void setValueForKey(String bannerKey, String bannerValue, AdService.AdCallback callback) {
        AdServiceManager.getInstance().setValueForKey(bannerKey, bannerValue, callback);
    }
}
