package unnamed;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ad.IAdProvider;

import org.json.JSONObject;

/**
 * The app's ad provider: hands out the ad loader for a request (a {@link RewardAdHolder}), preloads through
 * {@link AdPreloader}, tells whether a full-screen ad is showing ({@link TaskManager}'s reward and full video
 * flags) and reads the splash settings ({@link SplashConfigCache2}) for the ad on return from the background.
 */
public class AppAdProvider implements IAdProvider {

    @Override
    public boolean isShowingAd() {
        TaskManager taskManager = TaskManager.getInstance();
        return taskManager.isRewardVideoShowing() || taskManager.isFullVideoShowing();
    }

    @Override
    public void preload() {
        AdPreloader.getInstance().preload();
    }

    /** the preload queue goes on where it stopped */
    @Override
    public void onAppForeground() {
        AdPreloader.getInstance().resumeQueue();
    }

    /** nothing of the ads' is held while the app is away: the preload queue runs out and is resumed on return */
    @Override
    public void onAppBackground(Activity activity) {
    }

    /** a hot-splash setting for the user's group switches the ad on return on (and opens it) */
    @Override
    public void queryAdSwitch(BiCallback<Boolean, Boolean> callback) {
        boolean hotSplash = SplashConfigCache2.getInstance().getHotSplashValue() != null;
        callback.accept(hotSplash, hotSplash);
    }

    @Override
    public AdLoader5 createAdLoader(AdRequestBuilder builder) {
        return new RewardAdHolder(builder);
    }

    @Override
    public AdLoader5 createAdLoader(AdRequestBuilder builder, AdListener3 listener) {
        return new RewardAdHolder(builder.setListener(listener));
    }

    /** the web page's ad control is the request's extras */
    @Override
    public AdLoader5 createSizedAdLoader(Activity activity, JSONObject adControl, AdListener3 listener) {
        AdRequestBuilder builder = new AdRequestBuilder().setActivity(activity).setListener(listener);
        builder.extras = adControl;
        return new RewardAdHolder(builder);
    }

    @Override
    public void showAd(Activity activity, JSONObject adControl, AdLoader5 loader) {
        loader.show(activity);
    }

    /** whether the price config id is the CSJ splash id the splash settings name */
    @Override
    public boolean isTTSource(String id) {
        return id != null && id.equals(SplashConfigCache2.getInstance().getCsjSplashId());
    }

    /** the splash ad's time-out for the user's group (ms), as the splash settings hold it */
    @Override
    public long getLoadTimeout() {
        return SplashConfigCache.getInstance().getSplashTimeout();
    }
}
