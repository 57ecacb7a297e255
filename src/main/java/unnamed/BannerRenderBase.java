package unnamed;

/**
 * A render that puts an ad's media (its network view, or its images) into a template's banner container.
 * Templates hold it as their {@link LoadCallback}: {@link BannerAdRenderer#setNativeDate} hands it the ad.
 */
public abstract class BannerRenderBase implements LoadCallback {

    public abstract void display(BaseNativeAd<?> ad);

    @Override
    public void onResult(BaseNativeAd<?> ad) {
        display(ad);
    }

    @Override
    public void onProgress(float progress) {
    }
}
