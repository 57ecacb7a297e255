package unnamed;

/**
 * The yyw side's view of the remote config's wallpaper / widget switches (AppConfigManager2), in the form the
 * yyw service and the red-pocket page call them: load the config, ask whether our wallpaper or the widget is on,
 * and count a pull-up click.
 */
public final class WallpaperWidgetSwitches {

    private static final WallpaperWidgetSwitches INSTANCE = new WallpaperWidgetSwitches();

    private WallpaperWidgetSwitches() {
    }

    public static WallpaperWidgetSwitches getInstance() {
        return INSTANCE;
    }

    /** Loads the remote config ahead of use; answers whether its switches are on for this user. */
    public void preload(ResultCallback4<Boolean> callback) {
        requestConfig(callback);
    }

    /** Loads (or reuses) the remote config; answers whether its switches are on for this user. */
    public void requestConfig(ResultCallback4<Boolean> callback) {
        AppConfigManager2.getInstance().checkEnabled(new ResultCallback10<Boolean>() {
            @Override
            public void onResult(Boolean enabled) {
                if (callback != null) {
                    callback.onResult(Boolean.TRUE.equals(enabled));
                }
            }
        });
    }

    /** Our live wallpaper is on (the config's useOurWallpaper item matches this user). */
    public void checkWallpaperEnabled(ResultCallback4<Boolean> callback) {
        AppConfigManager2.getInstance().checkUseOurWallpaper(new ResultCallback10<Boolean>() {
            @Override
            public void onResult(Boolean enabled) {
                callback.onResult(Boolean.TRUE.equals(enabled));
            }
        });
    }

    /** The desktop widget is on (the config's widget item matches this user). */
    public void checkWidgetEnabled(ResultCallback4<Boolean> callback) {
        AppConfigManager2.getInstance().checkWidget(new ResultCallback10<Boolean>() {
            @Override
            public void onResult(Boolean enabled) {
                callback.onResult(Boolean.TRUE.equals(enabled));
            }
        });
    }

    /** The config already loaded turns the desktop widget on (no loading: false while the config is not there). */
    public boolean isCached() {
        return AppConfigManager2.getRemoteConfig(AppConfigManager2.getInstance()) != null
                && AppConfigManager2.getWidget(AppConfigManager2.getInstance()) != null;
    }

    /** Counts a pull-up click of the given kind (ClickLimitCacheBean.ClickBean.TYPE_*) against the click limits. */
    public void updateStatus(int type) {
        SettingsStore.INSTANCE.get().addClickCount(type);
    }
}
