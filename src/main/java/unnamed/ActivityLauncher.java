package unnamed;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 从非 Activity 的界面（壁纸、悬浮窗）打开页面：有前台 Activity 时由它打开，否则以新任务打开
 */
public class ActivityLauncher {

    public static boolean launch(Intent intent) {
        return ActivityUtils.startActivity(intent);
    }
}
