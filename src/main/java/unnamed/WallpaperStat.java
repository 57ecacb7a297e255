package unnamed;

import android.provider.Settings;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 壁纸权限引导的结果统计: 记下用户是否允许设置壁纸、是否允许悬浮窗, 启动后上报一次当前的权限状态
 */
public class WallpaperStat {
    private static final String STORE_ID = "wallpaper_stat";
    private static final String KEY_ALLOWED = "allowed";
    private static final String KEY_OVERLAY_ALLOWED = "overlay_allowed";

    private static MMKV store() {
        return MmkvProvider.getInstance().getMmkv(STORE_ID);
    }

    public static void setAllowed(boolean allowed) {
        store().encode(KEY_ALLOWED, allowed);
    }

    public static void setOverlayAllowed(boolean allowed) {
        store().encode(KEY_OVERLAY_ALLOWED, allowed);
    }

    public static void reportPermission() {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), store().decodeBool(KEY_ALLOWED, false));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), store().decodeBool(KEY_OVERLAY_ALLOWED, false));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Settings.canDrawOverlays(Utils.getApp()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.track2(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }
}
