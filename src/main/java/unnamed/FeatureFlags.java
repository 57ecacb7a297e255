/*
 * Holds process-wide on/off switches as plain static booleans, each read and written through its
 * own static getter and setter with no other logic, so a change made by one caller is seen by
 * every caller in the process. The two instance methods on INSTANCE are separate from these
 * switches: they ask AppConfigManager2 on every call and return true whenever the matching config
 * item is present.
 */
package unnamed;

public class FeatureFlags {
    /**
     * Flags declared without an initializer, like these three, start false; those written with =
     * true start true.
     */
    private static boolean canRetry;
    private static boolean isRunning;
    private static boolean isLoaded;

    /**
     * Reads enabled, which is declared further down; static fields are set before any static
     * method can run, so this returns true until setEnabled(false) is called.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    private static boolean showAds = true;
    private static boolean adClickable = true;

    /**
     * setSkipAds and setSkipAdsFlag write the same skipAds field, and getSkipAds and isSkipAdsFlag
     * both read it, so callers can mix any of them.
     */
    public static void setSkipAds(boolean b) {
        skipAds = b;
    }

    private static boolean preloadEnabled = true;
    private static boolean bannerVisible = true;
    /**
     * skipAds starts true, so both of its getters return true until one of its two setters is
     * called with false.
     */
    private static boolean skipAds = true;
    private static boolean cached;
    private static boolean locked;
    private static boolean cancelled;
    private static boolean autoRefresh = true;
    private static boolean rewarded = true;
    private static boolean visible = true;
    private static boolean muted = true;
    private static boolean enabled = true;
    private static boolean dismissed;
    private static boolean paused;
    private static boolean ready;
    private static boolean failed;
    /**
     * done and clicked start true, unlike the other state flags here such as ready, failed and
     * loading.
     */
    private static boolean done = true;
    private static boolean clicked = true;
    private static boolean timedOut;
    private static boolean loading;

    public static boolean isVisible() {
        return visible;
    }

    public static void setPreloadEnabled(boolean enabled) {
        preloadEnabled = enabled;
    }

    public static void setCancelled(boolean v) {
        cancelled = v;
    }

    public static void setBannerVisible(boolean visible) {
        bannerVisible = visible;
    }

    public static void setCanRetry(boolean allowed) {
        canRetry = allowed;
    }

    public static boolean isLoading() {
        return loading;
    }

    public static void setCached(boolean enabled) {
        cached = enabled;
    }

    public static void setSkipAdsFlag(boolean enabled) {
        skipAds = enabled;
    }

    public static boolean isLoaded() {
        return isLoaded;
    }

    public static boolean getSkipAds() {
        return skipAds;
    }

    public static void setLoading(boolean isLoading) {
        loading = isLoading;
    }

    public static boolean isDismissed() {
        return dismissed;
    }

    public static boolean isCancelled() {
        return cancelled;
    }

    public static boolean isCached() {
        return cached;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void setReady(boolean v) {
        ready = v;
    }

    public static boolean isDone() {
        return done;
    }

    public static boolean isLocked() {
        return locked;
    }

    public static void setPaused(boolean isPaused) {
        paused = isPaused;
    }

    public static void setAdClickable(boolean clickable) {
        adClickable = clickable;
    }

    public static boolean isBannerVisible() {
        return bannerVisible;
    }

    public static boolean isAutoRefresh() {
        return autoRefresh;
    }

    public static void setShowAds(boolean b) {
        showAds = b;
    }

    public static boolean isFailed() {
        return failed;
    }

    public static boolean isCanRetry() {
        return canRetry;
    }

    /**
     * The class-qualified name is needed because the parameter has the same name as the field; a
     * bare assignment would only set the parameter.
     */
    public static void setLoaded(boolean isLoaded) {
        FeatureFlags.isLoaded = isLoaded;
    }

    public static boolean isMuted() {
        return muted;
    }

    public static boolean isTimedOut() {
        return timedOut;
    }

    public static void setVisible(boolean isVisible) {
        visible = isVisible;
    }

    public static boolean isRewarded() {
        return rewarded;
    }

    public static boolean isAdClickable() {
        return adClickable;
    }

    public static void setFailed(boolean didFail) {
        failed = didFail;
    }

    public static void setLocked(boolean isLocked) {
        locked = isLocked;
    }

    public static void setTimedOut(boolean didTimeOut) {
        timedOut = didTimeOut;
    }

    public static void setMuted(boolean isMuted) {
        muted = isMuted;
    }

    public static void setDismissed(boolean wasDismissed) {
        dismissed = wasDismissed;
    }

    public static void setAutoRefresh(boolean shouldRefresh) {
        autoRefresh = shouldRefresh;
    }

    public static boolean isClicked() {
        return clicked;
    }

    public static boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setClicked(boolean wasClicked) {
        clicked = wasClicked;
    }

    public static boolean isRunning() {
        return isRunning;
    }

    public static void setRewarded(boolean isRewarded) {
        rewarded = isRewarded;
    }

    /**
     * Same shadowing as in setLoaded: FeatureFlags.isRunning targets the static field, not the
     * parameter.
     */
    public static void setRunning(boolean isRunning) {
        FeatureFlags.isRunning = isRunning;
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static boolean isShowAds() {
        return showAds;
    }

    public static void setDone(boolean isDone) {
        done = isDone;
    }

    public static boolean isSkipAdsFlag() {
        return skipAds;
    }

    // yyw wallpaper/ball area: the remote-config switches WallpaperBallManager reads as FeatureFlags.INSTANCE
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    /** Our live wallpaper is turned on for this user (the config's useOurWallpaper item matches). */
    public boolean isWallpaperEnabled() {
        // Only the presence of the config item is tested: any non-null value counts as enabled,
        // and its contents are not read.
        return AppConfigManager2.getInstance().getUseOurWallpaper() != null;
    }

    /** The floating red-pocket ball is turned on for this user (the config's overlayBall item matches). */
    public boolean isBallEnabled() {
        // Same presence test as isWallpaperEnabled, against the overlay ball item; nothing is
        // cached, so a config change shows up on the next call.
        return AppConfigManager2.getInstance().getOverlayBall() != null;
    }
}
