/*
 * Drives one splash ad that can come from either of two loaders, a main position and an optional
 * backup position, and reports the outcome through SplashCallback. loadAd builds one shared
 * AdCallback, then creates and starts both loaders. Their listeners set atomic flags and forward
 * events into that callback. scheduleTimeout posts main-thread timers that either let a late
 * backup load through or give up with onSkip. A shared lock keeps the loaded report and the
 * timeout report apart, so the caller hears at most one of onAdLoaded and the timeout's onSkip.
 * After loading, showAd picks the ad to display by load state and price and may arm an auto-close
 * timer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SplashAdManager {
    public final String tag = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Loader for the main position; created in loadSplashAd and set to null by release.
     */
    private AdLoader5 splashAd;
    /**
     * Loader for the backup position; created only when loadAd gets a non-empty backup position.
     */
    private AdLoader5 backupAd;
    /**
     * Loader chosen by showAd; onDelayTimeout closes it, and it stays null until showAd selects
     * one.
     */
    private AdLoader5 currentAd;
    private SplashCallback splashCallback;
    /**
     * -1 marks the value as not yet read; getTimeoutSeconds fills it on first use.
     */
    private int cachedTimeout = -1;
    /**
     * Both handlers post to the main looper, so timer bodies run on the UI thread; clearing one
     * handler leaves the other's timers pending.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    private final Handler delayHandler = (new Handler(Looper.getMainLooper()));
    /**
     * Whole seconds recorded by the timers, -1 until the first tick or timeout; the backup
     * listener compares it against computeTimeout to decide whether its load may be reported at
     * once.
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);
    /**
     * Set once the caller has received onAdLoaded; blocks repeat notifications and stops onTimeout
     * from reporting a skip.
     */
    private final AtomicBoolean adDisplayed = new AtomicBoolean(false);
    private final AtomicBoolean loadedNotified = new AtomicBoolean(false);
    /**
     * Set only by the backup loader's onLoaded; showAd, onElapsedTick and onAdFailed read it as
     * the backup being ready.
     */
    private final AtomicBoolean primaryEnabled = new AtomicBoolean(false);
    private final AtomicBoolean failedFlag = new AtomicBoolean(false);
    private final AtomicBoolean backupFailed = new AtomicBoolean(false);
    /**
     * Set by onTimeout when it gives up; after that onAdLoaded delivers nothing.
     */
    private final AtomicBoolean timeoutFlag = new AtomicBoolean(false);
    /**
     * Guards the check-then-set on adDisplayed and timeoutFlag that onTimeout and onAdLoaded both
     * perform.
     */
    private final Object lock = new Object();
    /**
     * True once loadAd receives a non-empty backup position; switches onAdFailed between waiting
     * for both loaders and failing on the main one alone.
     */
    private final AtomicBoolean hasBackupPosition = new AtomicBoolean(false);
    /**
     * Shared callback built by loadAd; onElapsedTick uses it to report a backup that has already
     * loaded.
     */
    private AdCallback bannerCallback;

    /**
     * Reads the timeout from SplashConfigCache2 once and reuses it; if the config itself returns
     * -1, it is read again on every call. computeTimeout treats it as seconds.
     */
    public int getTimeoutSeconds() {
        if (cachedTimeout == -1) {
            cachedTimeout = SplashConfigCache2.getInstance().getSplashTimeout();
        }
        return cachedTimeout;
    }

    /**
     * Cancels pending timers first, so repeated calls don't stack. The final timeout uses the
     * SplashConfigCache value directly as milliseconds, while the tick uses computeTimeout.
     * Example: 3 cached seconds and a config of 5000 give a tick at 2990 ms carrying 3000 and a
     * timeout at 5000 ms.
     */
    public void scheduleTimeout() {
        cancelTimeout();
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        int rawTimeout = SplashConfigCache.getInstance().getSplashTimeout();
        int effectiveTimeout = computeTimeout();

        // Checks for a loaded backup ad shortly before the effective timeout
        if (effectiveTimeout > 0) {
            // For an effectiveTimeout from 1 to 9 the delay is negative, which Handler treats as
            // zero, so the tick runs at once.
            timeoutHandler.postDelayed(
                    () -> onElapsedTick(effectiveTimeout),
                    effectiveTimeout - 10
            );
        }

        timeoutHandler.postDelayed(
                () -> onTimeout(rawTimeout),
                rawTimeout
        );
    }

    /**
     * Lets a backup that has already loaded be reported once the tick fires; a backup that loads
     * later is checked against the stored seconds in its own listener.
     */
    private void onElapsedTick(int ms) {
        String logMsg = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ms + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        // Integer division drops the remainder: 3000 stores 3, which passes the backup check, but
        // 3500 also stores 3, and 3000 stays below 3500.
        elapsedSeconds.set(ms / 1000);
        if (primaryEnabled.get()) {
            bannerCallback.onAdLoaded();
        }
    }

    /**
     * Returns the smaller of the cached seconds in milliseconds and the SplashConfigCache timeout.
     * Example: 4 s and 3000 give 3000.
     */
    private int computeTimeout() {
        int raw = getTimeoutSeconds() * 1000;
        int configured = SplashConfigCache.getInstance().getSplashTimeout();
        return raw >= configured ? configured : raw;
    }

    /**
     * Runs at the raw timeout. If the ad has not yet been reported as loaded, it marks the timeout
     * and tells the caller to skip. It holds the same lock as onAdLoaded, so only one of the two
     * takes effect.
     */
    private void onTimeout(int delayMillis) {
        int elapsedSeconds = delayMillis / 1000;
        this.elapsedSeconds.set(elapsedSeconds);
        String logMsg = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.elapsedSeconds.get() + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        synchronized (lock) {
            if (!adDisplayed.get()) {
                timeoutFlag.set(true);
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                if (splashCallback != null) {
                    splashCallback.onSkip();
                }
            }
        }
    }

    /**
     * Removes every pending tick and timeout on timeoutHandler; the auto-close timer on
     * delayHandler is unaffected.
     */
    public void cancelTimeout() {
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Auto-close timer body: closes whichever ad showAd chose, if it chose one.
     */
    private void onDelayTimeout(int ms) {
        String logMsg = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ms + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        if (currentAd != null) {
            currentAd.close();
        }
    }

    public void setSplashCallback(SplashCallback callback) {
        this.splashCallback = callback;
    }

    /**
     * Calls load before show on the same loader; both loaders are started this way right after
     * creation, before showAd binds an activity.
     */
    private void startAd(AdLoader5 aWorker) {
        aWorker.load();
        aWorker.show();
    }

    /**
     * Sets up the shared callback, then starts the main loader and, for a non-empty
     * backupPosition, the backup loader, both reporting into that callback. Timers are not started
     * here; scheduleTimeout is a separate call.
     */
    public void loadAd(@NonNull Context context, @NonNull String splashPosition, @Nullable String backupPosition, @NonNull ViewGroup container) {
        bannerCallback = new AdCallback() {
            public boolean adClicked = false;

            // Touch-down, touch-up and touched events all reach splashCallback as the same
            // onSplashTouch, carrying the listener's isAdValid result.
            private void dispatchSplashTouch(boolean isRightMode) {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                if (splashCallback != null) {
                    splashCallback.onSplashTouch(isRightMode);
                }
            }

            @Override
            public void onTouchDown(boolean isRightMode) {
                dispatchSplashTouch(isRightMode);
            }

            @Override
            public void onTouchUp(boolean isRightMode) {
                dispatchSplashTouch(isRightMode);
            }

            // The only caller is the main loader's onError in loadSplashAd.
            @Override
            public void onAdExposed() {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                if (splashCallback != null) {
                    splashCallback.onSplashShown();
                }
            }

            // A skip from either loader reaches the caller as onSplashClick; splashCallback.onSkip
            // is sent only by onTimeout.
            @Override
            public void onAdSkipped() {
                if (splashCallback != null) {
                    splashCallback.onSplashClick();
                }
            }

            @Override
            public void onAdTouched(boolean isRightClick) {
                dispatchSplashTouch(isRightClick);
            }

            // Only records the click; splashCallback is not told.
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            // With a backup, failure is final only after both loaders have failed. Otherwise, if
            // the other loader has already loaded, its load is reported now. Example: the main
            // loader fails after the backup loaded, so primaryEnabled is true and onAdLoaded runs.
            // Without a backup, a main failure ends the splash.
            @Override
            public void onAdFailed(String message) {
                boolean hasBackup = hasBackupPosition.get();
                if (hasBackup) {
                    if (failedFlag.get() && backupFailed.get()) {
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        String logMsg = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + message;
                        cancelTimeout();
                        if (splashCallback != null) {
                            splashCallback.onSplashFailed();
                        }
                        return;
                    }
                    // loadedNotified covers the main loader and primaryEnabled the backup; if
                    // neither has loaded, nothing happens and the next load or failure decides.
                    boolean primaryLoaded = loadedNotified.get() || primaryEnabled.get();
                    if (primaryLoaded) {
                        onAdLoaded();
                    }
                } else {
                    if (failedFlag.get()) {
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        String logMsg = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + message;
                        cancelTimeout();
                        if (splashCallback != null) {
                            splashCallback.onSplashFailed();
                        }
                    }
                }
            }

            // Does nothing once the timeout has fired; otherwise it stops the timers and notifies
            // the caller at most once. The timers are cancelled even when splashCallback is null,
            // and adDisplayed then stays false.
            @Override
            public void onAdLoaded() {
                synchronized (lock) {
                    if (!timeoutFlag.get()) {
                        cancelTimeout();
                        // The local copy makes the null check and the call use the same reference.
                        SplashCallback loadedCallback = splashCallback;
                        if (loadedCallback != null && !adDisplayed.get()) {
                            StringCrypt.decrypt(new byte[]{}, new byte[]{});
                            StringCrypt.decrypt(new byte[]{}, new byte[]{});
                            loadedCallback.onAdLoaded();
                            adDisplayed.set(true);
                        }
                    }
                }
            }
        };

        // TextUtils.isEmpty treats null and "" alike; either way the splash uses the main position
        // only.
        if (!TextUtils.isEmpty(backupPosition)) {
            hasBackupPosition.set(true);
        }
        // The main loader is created and started first; with a backup, both then load at the same
        // time.
        loadSplashAd(context, splashPosition, container, bannerCallback);
        if (hasBackupPosition.get()) {
            loadBackupAd(context, backupPosition, container, bannerCallback);
        }
    }

    /**
     * Builds the backup loader with the same container and force-load setting as the main one. Its
     * listener sets primaryEnabled and backupFailed and forwards events to the shared callback.
     * Unlike the main listener, it never clears the auto-close timer.
     */
    private void loadBackupAd(
            Context context, String backupPositionId, ViewGroup container, AdCallback externalCallback
    ) {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(context);
        builder.setPosition(backupPositionId);
        builder.setBannerContainer(container);
        builder.setForceLoad(true);
        builder.setAdKey(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        backupAd = ComponentManager.Companion.getInstance().getAdProvider()
                .createAdLoader(builder, new AdListener3() {
                    // True only when the loader exists, has a price config, and the ad provider
                    // reports that config's id as isTTSource. backupAd is assigned after
                    // createAdLoader returns, so a callback fired during that call sees false.
                    private boolean isAdValid() {
                        return backupAd != null
                                && backupAd.getPriceConfig() != null
                                && ComponentManager.Companion.getInstance().getAdProvider()
                                .isTTSource(backupAd.getPriceConfig().getId());
                    }

                    @Override
                    public void onLoaded() {
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        primaryEnabled.set(true);
                        // While elapsedSeconds is still -1 the product is -1000, below any
                        // positive timeout, so an early backup load waits for the tick or for the
                        // main loader. Once the tick has stored 3 for a 3000 ms timeout, 3000 >=
                        // 3000 and the load is reported at once.
                        if (elapsedSeconds.get() * 1000 >= computeTimeout()) {
                            externalCallback.onAdLoaded();
                        }
                    }

                    @Override
                    public void onTouchRelease() {
                        externalCallback.onTouchUp(isAdValid());
                    }

                    @Override
                    public void onTouched() {
                        externalCallback.onAdTouched(isAdValid());
                    }

                    @Override
                    public void onExposure() {
                        externalCallback.onTouchDown(isAdValid());
                    }

                    @Override
                    public void onSkip() {
                        super.onSkip();
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        externalCallback.onAdSkipped();
                    }

                    @Override
                    public void onClick() {
                        externalCallback.onAdClicked();
                    }

                    @Override
                    public void onFail(String error) {
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        String msg = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + error;
                        // Set before forwarding, so onAdFailed counts this failure.
                        backupFailed.set(true);
                        externalCallback.onAdFailed(error);
                    }
                });
        String logMsg = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + backupPositionId;
        startAd(backupAd);
    }

    /**
     * Builds and starts the main loader. Its listener reports loads straight to the shared
     * callback with no timing check. Any exposure, touch, error or failure clears a pending
     * auto-close timer.
     */
    private void loadSplashAd(Context context, String splashPositionId, ViewGroup container, @NonNull AdCallback externalCallback) {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(context);
        builder.setPosition(splashPositionId);
        builder.setBannerContainer(container);
        builder.setForceLoad(true);
        builder.setAdKey(StringCrypt.decrypt(new byte[]{}, new byte[]{}));

        this.splashAd = ComponentManager.Companion.getInstance().getAdProvider()
                .createAdLoader(builder, new AdListener3() {
                    private boolean isAdValid() {
                        return splashAd != null
                                && splashAd.getPriceConfig() != null
                                && ComponentManager.Companion.getInstance().getAdProvider()
                                .isTTSource(splashAd.getPriceConfig().getId());
                    }

                    @Override
                    public void onLoaded() {
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        // Set before forwarding, so showAd and onAdFailed see the main ad as
                        // loaded.
                        loadedNotified.set(true);
                        externalCallback.onAdLoaded();
                    }

                    @Override
                    public void onExposure() {
                        delayHandler.removeCallbacksAndMessages(null);
                        externalCallback.onTouchDown(isAdValid());
                    }

                    @Override
                    public void onTouchRelease() {
                        delayHandler.removeCallbacksAndMessages(null);
                        externalCallback.onTouchUp(isAdValid());
                    }

                    @Override
                    public void onTouched() {
                        delayHandler.removeCallbacksAndMessages(null);
                        externalCallback.onAdTouched(isAdValid());
                    }

                    @Override
                    public void onSkip() {
                        super.onSkip();
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        externalCallback.onAdSkipped();
                    }

                    @Override
                    public void onClick() {
                        externalCallback.onAdClicked();
                    }

                    // An error is forwarded as onAdExposed, which reaches the caller as
                    // onSplashShown; it neither sets failedFlag nor calls onAdFailed.
                    @Override
                    public void onError(ErrorInfo3 errorInfo) {
                        super.onError(errorInfo);
                        delayHandler.removeCallbacksAndMessages(null);
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        String msg = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + errorInfo.getMessage() + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        externalCallback.onAdExposed();
                    }

                    @Override
                    public void onFail(String error) {
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        String msg = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + error;
                        delayHandler.removeCallbacksAndMessages(null);
                        // Set before onAdFailed, so its checks count this failure.
                        failedFlag.set(true);
                        externalCallback.onAdFailed(error);
                    }
                });
        String logMsg = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + splashPositionId + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        startAd(this.splashAd);
    }

    /**
     * Uses the main ad when it has loaded. The backup replaces it when the main ad hasn't loaded,
     * or when the backup's price is strictly higher: 1.5 against 2.0 picks the backup, and equal
     * prices keep the main ad. If neither has loaded, currentAd stays null and any pending
     * auto-close is cleared.
     */
    public void showAd(Activity activity) {
        // Reset so a selection from an earlier call never carries over.
        currentAd = null;

        if (loadedNotified.get()) {
            currentAd = splashAd;
        }

        // Falls back to the backup ad, or picks it when it has the higher price
        if (primaryEnabled.get()) {
            if (currentAd == null) {
                currentAd = backupAd;
                String logMsg = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + computeTimeout() + StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else {
                double primaryCpm = currentAd.getPriceConfig().getPrice();
                double backupCpm = backupAd.getPriceConfig().getPrice();
                String logMsg = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + primaryCpm + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + backupCpm;
                if (backupCpm > primaryCpm) {
                    currentAd = backupAd;
                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                }
            }
        }

        if (currentAd != null) {
            // prepare runs before bindActivity on the chosen loader.
            currentAd.prepare();
            currentAd.bindActivity(activity);
            String adName = currentAd.getAdInfo() != null ? currentAd.getAdInfo().getName() : "";
            String logMsg = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adName;
            // Auto-close time in seconds, -1 meaning none. For example, 5 posts the close at 5000
            // ms; multiplying by 1000L keeps large values from overflowing int.
            int closeDelay = SplashConfigCache.getInstance().getAutoCloseTime();
            if (closeDelay != -1) {
                // Clears any earlier auto-close so only one is pending.
                delayHandler.removeCallbacksAndMessages(null);
                delayHandler.postDelayed(() -> onDelayTimeout(closeDelay), closeDelay * 1000L);
                return;
            }
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        delayHandler.removeCallbacksAndMessages(null);
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Destroys both loaders and sets them to null, so getSplashAd returns null afterwards.
     */
    public void release() {
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
        if (backupAd != null) {
            backupAd.destroy();
            backupAd = null;
        }
    }

    /**
     * Returns the loader picked by the last showAd call, or null if it picked none or has not run.
     */
    public AdLoader5 getCurrentAd() {
        return currentAd;
    }

    public AdLoader5 getSplashAd() {
        return splashAd;
    }

    /**
     * Events passed from the loader listeners to the shared callback; each boolean carries the
     * sending listener's isAdValid result.
     */
    public interface AdCallback {
        void onTouchDown(boolean isRightMode);

        void onTouchUp(boolean isRightMode);

        void onAdExposed();

        void onAdSkipped();

        void onAdTouched(boolean isRightMode);

        void onAdClicked();

        void onAdFailed(String msg);

        void onAdLoaded();
    }

    /**
     * Outcome events for the host; onSkip comes only from the timeout and onSplashFailed only from
     * onAdFailed.
     */
    public interface SplashCallback {
        void onSkip();

        void onSplashTouch(boolean isRightMode);

        void onSplashShown();

        void onSplashClick();

        void onSplashFailed();

        void onAdLoaded();
    }

    /**
     * Config read through fastjson, with the JSON keys timeout and userGroup mapped to these
     * fields.
     */
    public static class AdConfig {
        @JSONField(name = "timeout")
        public int timeoutSeconds;
        @JSONField(name = "userGroup")
        public String userGroup;

        /**
         * String.split treats its argument as a regular expression; returns null when userGroup is
         * null.
         */
        public String[] getUserGroups() {
            return userGroup != null ? userGroup.split(StringCrypt.decrypt(new byte[]{}, new byte[]{})) : null;
        }
    }
}
