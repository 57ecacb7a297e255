/*
 * Follows every activity of the Application and turns its lifecycle callbacks into foreground and
 * background transitions stored in the shared ActivityAdController. Create and destroy keep an
 * activity stack and a page-key stack in step. Start and stop keep the counters. The first start
 * after a recorded stop asks the ad provider, asynchronously, whether to route to an ad page. The
 * last stop that is not a configuration change marks the app as backgrounded, stamps the stop
 * time, may schedule a delayed task and tick, and notifies the page and ad providers. The next
 * resume clears those flags and triggers preloading.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.AdPageActivity2;
import com.syvetor.main.LaunchActivity;
import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The shared controller whose counters and stamps every callback here reads and writes.
     */
    public final ActivityAdController adController;

    public ActivityLifecycleTracker(final ActivityAdController adController) {
        this.adController = adController;
    }

    /**
     * Runs on the UI thread. It does nothing for the launch and ad-page activities, while an ad is
     * already showing, or when the page provider intercepts. Otherwise it routes to a decrypted
     * path with no transition animation, using the activity as context.
     */
    private void showAdIfNeeded(Activity activity, boolean isYYWControl) {
        ThreadDispatcher.postToUiThread(() -> {
            if (activity instanceof LaunchActivity) {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                return;
            } else if (activity instanceof AdPageActivity2) {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                return;
            } else {
                ComponentManager.Companion componentManager = ComponentManager.Companion;
                if (componentManager.getInstance().getAdProvider().isShowingAd()) return;
                if (componentManager.getInstance().getPageProvider().interceptAd(activity)) return;
                else {
                    ARouter.getInstance().build(StringCrypt.decrypt(new byte[]{}, new byte[]{})).withTransition(0, 0).navigation(activity);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

        // Log text is assembled but not printed
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity
                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

        // Only names containing one of two decrypted substrings enter ActivityStackManager. A name
        // equal to the provider's excluded name returns early, which also skips the MainActivity
        // and page-stack steps below.
        String localClassName = activity.getLocalClassName();
        if (localClassName.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
            || localClassName.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            if (TextUtils.equals(ComponentManager.Companion.getInstance().getActivityProvider().getExcludedActivityName(), localClassName)) {
                return;
            }
            ActivityStackManager.getInstance().pushActivity(activity);
        }

        // Creating MainActivity clears the stop stamp, so its first start is not treated as a
        // return from the background. initOnce runs here only when ads are not allowed.
        if (activity instanceof MainActivity) {
            ActivityAdController.setLastStopTime(adController, -1L);
            if (!UserConfigManager.getInstance().isAdsAllowed()) {
                AppInitializer2.getInstance2().initOnce();
            }
        }

        // The page key is built from the local class name, so two activities of the same class
        // produce equal tokens.
        if (UserConfigManager.getInstance().isAdsAllowed()) {
            AdCacheKey.BInfo info = new AdCacheKey.BInfo();
            info.token = activity.getLocalClassName();
            AdCacheKey key = AdCacheKey.createFromBInfo(info);
            HotAlivePageStack.getInstance().push(key); // 压栈时更新
        }

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity
                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
        // Removal from ActivityStackManager happens for every activity; the page key is removed
        // only while ads are allowed.
        ActivityStackManager.getInstance().removeActivity(activity);
        if (UserConfigManager.getInstance().isAdsAllowed()) {
            AdCacheKey.BInfo info = new AdCacheKey.BInfo();
            info.token = activity.getLocalClassName();
            AdCacheKey key = AdCacheKey.createFromBInfo(info);
            HotAlivePageStack.getInstance().remove(key); // 出栈时移出
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity
                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
        // The current activity is updated on every resume. The rest runs only on the first resume
        // after onActivityStopped has set the background flag.
        ActivityStackManager.getInstance().updateCurrentActivity(activity);
        if (ActivityAdController.isInBackground(adController)) {
            ActivityAdController.setInBackground(adController, false);
            ActivityAdController.setWasResumed(adController, true);
            ActivityAdController.setShouldShowAd(adController, false);
            ComponentManager.Companion componentManager = ComponentManager.Companion;
            componentManager.getInstance().getPageProvider().onAppForeground(activity);
            componentManager.getInstance().getAdProvider().onAppForeground();
            ActivityAdController.triggerPreload(adController);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity
                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

        // A negative count is clamped first: -1 becomes 0 and then 1, so this start counts as the
        // first.
        if (ActivityAdController.getStartedCount(adController) < 0) ActivityAdController.setStartedCount(adController, 0);
        ActivityAdController.incrementStartedCount(adController);
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String countMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ActivityAdController.getStartedCount(adController);
        ActivityAdController.isInBackground(adController);

        // A start that follows a configuration-change stop repays adShowCount instead of raising
        // activeCount.
        if (ActivityAdController.getAdShowCount(adController) < 0) {
            ActivityAdController.incrementAdShowCount(adController);
        } else {
            ActivityAdController.incrementActiveCount(adController);
        }

        if (ActivityAdController.getStartedCount(adController) == 1) {
            // 切换到前景
            UsageTimer.getInstance().onAdClose();
            ActivityAdController.setLastStartTime(adController, System.currentTimeMillis());
            // A stop stamp of -1 means a cold launch or a fresh MainActivity, so no ad decision is
            // made.
            if (ActivityAdController.getLastStopTime(adController) != -1L) {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                String ignoredMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ActivityAdController.isIgnoredActivity(adController, activity);

                boolean ignored = ActivityAdController.isIgnoredActivity(adController, activity);
                if (!ignored) {
                    // A configured value of 0 or more is read as seconds: 30 gives 30000 ms and 0
                    // lets any positive gap pass. Negative values keep the default.
                    long adInterval = Constants4.DEFAULT_BACK_AD_INTERVAL_MS;
                    long configInterval = UserConfigManager.getInstance().getBackAdInterval();
                    if (configInterval >= 0) {
                        adInterval = configInterval * 1000L;
                    }

                    // Copied into a final local so the anonymous callback can capture it.
                    long finalBackAdIntervalMs = adInterval;

                    // Decides whether an ad is shown on return from the background
                    ComponentManager.Companion.getInstance().getAdProvider().queryAdSwitch(new BiCallback<Boolean, Boolean>() {
                        @Override
                        public void accept(Boolean enable, Boolean enableOpenAd) {
                            // When the switch is on, only the open-ad flag, consent, the
                            // ads-allowed check and the splash check gate the ad, and the interval
                            // is ignored. When it is off, the gap between the stamps must also
                            // exceed the interval; for example, 10000 and 45000 give 35000, which
                            // passes 30000.
                            if (enable) {
                                if (enableOpenAd && UserConfigManager.getInstance().isAccepted() && UserConfigManager.getInstance().isAdsAllowed() && !SplashScreen.isShowing()) {
                                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                                    showAdIfNeeded(activity, true);
                                }
                            } else {
                                if (ActivityAdController.getLastStartTime(adController) - ActivityAdController.getLastStopTime(adController) > finalBackAdIntervalMs &&
                                        UserConfigManager.getInstance().isAccepted() && UserConfigManager.getInstance().isAdsAllowed() && !SplashScreen.isShowing()) {
                                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                                    showAdIfNeeded(activity, false);
                                }
                            }
                        }
                    });
                }
                // The stamp is cleared even for ignored activities, so later starts in this
                // foreground session skip the decision.
                ActivityAdController.setLastStopTime(adController, -1L);
            }
            // Posts the delayed task to the background and stops the tick loop that began when the
            // app went to the background.
            ThreadDispatcher.postToBackground(ActivityAdController.getDelayedTask(adController));
            ThreadDispatcher.removeFromUiThread(ActivityAdController.getTickRunnable(adController));
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {

        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity
                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
        // Stopping MainActivity zeroes the count; the guard below keeps it from going negative.
        if (activity instanceof MainActivity) {
            ActivityAdController.setStartedCount(adController, 0);
        }

        if (ActivityAdController.getStartedCount(adController) > 0) {
            ActivityAdController.decrementStartedCount(adController);
        }

        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String countMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ActivityAdController.getStartedCount(adController);

        // A configuration-change stop is booked to adShowCount, so activeCount stays up and no
        // background transition happens.
        if (activity.isChangingConfigurations()) {
            ActivityAdController.decrementAdShowCount(adController);
        } else {
            ActivityAdController.decrementActiveCount(adController);
            // The last real stop moves to the background: the flags are set for the next resume,
            // and the wall-clock stop stamp is what the next first start compares against.
            if (ActivityAdController.getActiveCount(adController) <= 0) {
                ActivityAdController.setInBackground(adController, true);
                ActivityAdController.setWasResumed(adController, false);
                ActivityAdController.setShouldShowAd(adController, true);
                UsageTimer.getInstance().onAdFailed();
                ActivityAdController.setLastStopTime(adController, System.currentTimeMillis());
                // The delayed task and tick are scheduled only when the stored switch is off, the
                // feature is disabled and the stored duration is positive. A duration of 60 delays
                // the task by 60000 ms.
                PreferenceStore2 preferences = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
                boolean isBackSwitchCloseFeature = preferences.getBooleanValue(StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
                int backCloseDuration = preferences.getIntValue(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 0);
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                String switchMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + isBackSwitchCloseFeature + backCloseDuration;
                if (!isBackSwitchCloseFeature && !UserConfigManager.getInstance().isFeatureEnabled() && backCloseDuration > 0) {
                    ThreadDispatcher.runOnBackgroundDelayed(ActivityAdController.getDelayedTask(adController), backCloseDuration * 1000);
                    ThreadDispatcher.postToUiDelayed(ActivityAdController.getTickRunnable(adController), 10000L);
                }
                // The providers are told about the background move before the throttled page
                // refresh runs.
                ComponentManager.Companion componentManager = ComponentManager.Companion;
                componentManager.getInstance().getPageProvider().onAppBackground(activity);
                componentManager.getInstance().getAdProvider().onAppBackground(activity);
                ActivityAdController.triggerRefreshData(adController);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

}
