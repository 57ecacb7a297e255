package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 壁纸权限流程中记录的状态: 是否已请求过、授权结果、是否允许、悬浮窗是否允许、上次启动时间
 */
public class WallpaperPrefs {
    private static final String STORE_ID = "wallpaper_prefs";
    private static final String KEY_REQUESTED = "requested";
    private static final String KEY_PERMISSION_STATE = "permission_state";
    private static final String KEY_ALLOWED = "allowed";
    private static final String KEY_OVERLAY_ALLOWED = "overlay_allowed";
    private static final String KEY_LAST_LAUNCH = "last_launch";

    private static MMKV store() {
        return MmkvProvider.getInstance().getMmkv(STORE_ID);
    }

    /**
     * 记录授权结果, 同时记下已经请求过
     */
    public static void setPermissionState(boolean granted) {
        store().encode(KEY_PERMISSION_STATE, granted);
        store().encode(KEY_REQUESTED, true);
    }

    public static boolean hasRequested() {
        return store().decodeBool(KEY_REQUESTED, false);
    }

    public static void setAllowed(boolean allowed) {
        store().encode(KEY_ALLOWED, allowed);
    }

    public static void setOverlayAllowed(boolean allowed) {
        store().encode(KEY_OVERLAY_ALLOWED, allowed);
    }

    public static void recordLaunch() {
        store().encode(KEY_LAST_LAUNCH, System.currentTimeMillis());
    }
}
