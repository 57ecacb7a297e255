/*
 * Checks whether the app may post notifications and opens a system screen where the user can
 * change this. isNotificationEnabled branches on API level. Below 19 it returns true. From 19 to
 * 23 it queries AppOpsManager through a method and a field found by reflection, with names from
 * l11LLi.LliL1ilLL. From 24 on it uses NotificationManagerCompat. openNotificationSettings builds
 * an Intent whose action, data and extras depend on isSpecialDevice and the API level, then starts
 * it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 检查是否已开启了通知
 */
public class NotificationPermissionUtils {
    // 反射 - 方法名
    private static final String REFLECT_METHOD_NAME = l11LLi.LliL1ilLL(new byte[]{}, new byte[]{});
    // 反射 - 成员变量名
    private static final String REFLECT_FIELD_NAME = l11LLi.LliL1ilLL(new byte[]{}, new byte[]{});

    /**
     * 判断用户是否开启了通知权限
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        // Before API 19 there is nothing to query, so notifications are reported as enabled.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT < 24) {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                Class appOpsClass;
                try {
                    // Looking the class up by its own name gives AppOpsManager itself, so
                    // getMethod and getDeclaredField search that class.
                    appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method opMethod = appOpsClass.getMethod(REFLECT_METHOD_NAME, int.class, int.class, String.class);
                    Field opField = appOpsClass.getDeclaredField(REFLECT_FIELD_NAME);
                    // For a static field the argument to get is ignored. If the method or field is
                    // missing or the call fails, the exception is caught below.
                    int value = (int) opField.get(Integer.class);
                    // The method gets the field's int value, the app uid and the package name.
                    // Only MODE_ALLOWED counts as enabled; every other mode returns false.
                    return ((int) opMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A reflection failure reports notifications as off.
                    return false;
                }

            } else {//24版本以后
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
                return notificationManagerCompat.areNotificationsEnabled();
            }
        } else {
            return true;
        }
    }

    public static boolean isSpecialDevice() {
        // equals is called on the constant, so a null Build.MODEL gives false rather than
        // throwing.
        if (l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}).equals(Build.MODEL)) {
            return true;
        }
        return false;
    }

    /**
     * 跳转到设置页面手动开启通知权限
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // Without NEW_TASK, starting an activity from a non-Activity context such as the
        // application context fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Special devices always use an action with a package Uri, whatever the API level.
        if (isSpecialDevice()) {
            intent.setAction(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
                intent.setAction(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                intent.putExtra(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                intent.putExtra(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                // API 21 and below use a package Uri instead of extras.
                intent.setAction(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
        }
        context.startActivity(intent);
    }
}
