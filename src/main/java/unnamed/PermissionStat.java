package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 悬浮窗权限弹窗 (首次与重试) 的展示、点击统计, 以及壁纸设置成功
 */
public class PermissionStat {
    private static final String STORE_ID = "permission_stat";
    private static final String KEY_DIALOG_SHOW = "dialog_show";
    private static final String KEY_RETRY_DIALOG_SHOW = "retry_dialog_show";

    private static MMKV store() {
        return MmkvProvider.getInstance().getMmkv(STORE_ID);
    }

    private static int countShow(String key) {
        int count = store().getInt(key, 0) + 1;
        store().putInt(key, count);
        return count;
    }

    private static void report(int showCount, String button) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showCount);
            if (button != null) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), button);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.track2(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    public static void onDialogShow() {
        report(countShow(KEY_DIALOG_SHOW), null);
    }

    public static void onDialogClick(String button) {
        report(store().getInt(KEY_DIALOG_SHOW, 0), button);
    }

    public static void onRetryDialogShow() {
        report(countShow(KEY_RETRY_DIALOG_SHOW), null);
    }

    public static void onRetryDialogClick(String button) {
        report(store().getInt(KEY_RETRY_DIALOG_SHOW, 0), button);
    }

    public static void onWallpaperSet() {
        WallpaperEventReporter.reportWallpaperSuccess(true);
    }
}
