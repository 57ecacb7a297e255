/*
 * Checks whether app notifications, or a single notification channel, are enabled, and opens the
 * matching system settings screen. The check branches on API level. Below 19 it simply returns
 * true. From 19 to 23 it calls an AppOpsManager method found by reflection. From 24 on it uses
 * NotificationManagerCompat. isChannelEnabled builds on that app-level result and then looks at
 * the channel's importance. openSettings picks an intent action and extras by device model and API
 * level, and falls back to the app-details screen if launching fails. invokeServiceMethod
 * separately calls a parameterless method on a system service through reflection.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationSettingsHelper {

    /**
     * The method and field names used for the reflective AppOpsManager lookup are stored as
     * decrypted strings.
     */
    private static final String opsMethodName =                      StringCrypt.decrypt(                                                                  new byte[]{}, 
                                                                                                                                                              new byte[]{}
                                                                                                                                                            );
    private static final String opModeFieldName =                      StringCrypt.decrypt(                                                                                   new byte[]{}, 
                                                                                                                                                                           new byte[]{}
                                                                                                                                                                         );

    /**
     * 判断通知栏权限是否打开
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        // AppOpsManager is only available from API 19, so older devices are treated as having
        // notifications enabled.
        if(Build.VERSION.SDK_INT <19){
            return true;
        }
        if (Build.VERSION.SDK_INT < 24) {
            // The AppOpsManager instance is fetched with a decrypted service name and is the
            // target of the reflective call below.
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringCrypt.decrypt(                                                                  new byte[]{}, 
                                                                                                                                                                                new byte[]{}
                                                                                                                                                                              ));

            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass;
            try {
                // Resolves the AppOpsManager class by its own name so that getMethod and
                // getDeclaredField can look up members by string.
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                // The target method is looked up with an (int, int, String) signature and is later
                // called with the op code, the app's uid and the package name.
                Method checkOpNoThrowMethod = appOpsClass.getMethod(opsMethodName,
                        Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(opModeFieldName);

                // The field is read as static, so the argument passed to get is ignored, and the
                // value is unboxed as the op code.
                int value = (int) opPostNotificationValue.get(Integer.class);
                // A result of 0 is AppOpsManager.MODE_ALLOWED; any other mode counts as disabled.
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only when reflection throws; the stack trace is printed and the method
            // reports notifications as disabled.
            return false;
        } else {
            // From API 24 the support library's areNotificationsEnabled answers directly, with no
            // reflection.
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
            return isOpened;
        }

    }


    /**
     * 跳转至设置页
     */
    public static void openSettings(Context context) {

        Intent intent = new Intent();
        // NEW_TASK is required because the context may be an application context rather than an
        // Activity, and starting an activity from a non-Activity context without it fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A device whose model matches the string in isSpecificModel gets an action plus a package
        // Uri, regardless of API level.
        if (isSpecificModel()) {
            intent.setAction(                                    StringCrypt.decrypt(                                                              new byte[]{}, 
                                                                                                                                                          new byte[]{}
                                                                                                                                                        ));
            intent.setData(Uri.fromParts(                                                  StringCrypt.decrypt(                                                                        new byte[]{}, 
                                                                                                                                                                                        new byte[]{}                                                                          ), context.getPackageName(), null));

        } else {
            // From API 26 the package name and uid are passed as extras under decrypted keys
            // instead of through a data Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0以上
                intent.setAction(                                                 StringCrypt.decrypt(                                                                         new byte[]{}, 
                                                                                                                                                                                 new byte[]{}                                                                           ));
                intent.putExtra(                                                  StringCrypt.decrypt(                                                                        new byte[]{}, 
                                                                                                                                                                                new byte[]{}
                                                                                                                                                                              ), context.getPackageName());
                intent.putExtra(                                                StringCrypt.decrypt(                                                                          new byte[]{}, 
                                                                                                                                                                              new byte[]{}
                                                                                                                                                                            ), context.getApplicationInfo().uid);

            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                //5.1-7.1
                intent.setAction(StringCrypt.decrypt(                                              new byte[]{}, 
                                                                                                       new byte[]{}));
                // Devices above API 21 and below 26 also receive the package name and uid as
                // extras, with an action chosen for that range.
                intent.putExtra(                                                StringCrypt.decrypt(                                                                        new byte[]{}, 
                                                                                                                                                                                    new byte[]{}
                                                                                                                                                                                  ), context.getPackageName());
                intent.putExtra(                                                StringCrypt.decrypt(                                                                           new byte[]{}, 
                                                                                                                                                                                new byte[]{}), context.getApplicationInfo().uid);
            } else {
                //5.0及以下
                intent.setAction(                                                   StringCrypt.decrypt(                                                                          new byte[]{}, 
                                                                                                                                                                                 new byte[]{}
                                                                                                                                                                               ));
                // At API 21 and below the target package is passed as a Uri built from a decrypted
                // scheme and the package name.
                intent.setData(Uri.fromParts(                                                  StringCrypt.decrypt(                                                                       new byte[]{}, 
                                                                                                                                                                               new byte[]{}), context.getPackageName(), null));

            }
        }
        // Any launch failure falls back to the app-details settings intent; that second
        // startActivity is not wrapped, so its exception reaches the caller.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            //跳转失败时改为跳转到应用详情设置页
            intent = IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true);
            context.startActivity(intent);
        }

    }

    //是否是特定的手机型号
    public static boolean isSpecificModel() {
        // Compares a decrypted model string with Build.MODEL using exact, case-sensitive equality.
        String carrier = StringCrypt.decrypt(                                                                        new byte[]{}, 
                                                                                                                                 new byte[]{}
                                                                                                                               );
        String model = android.os.Build.MODEL;
        return carrier.equals(model);
    }

    /**
     * 通过反射调用系统服务上的无参方法
     *
     * @param context
     */
    public static void invokeServiceMethod(Context context) {
        // The service is looked up with a decrypted name; a null result ends the method without
        // trying reflection.
        Object service = context.getSystemService(StringCrypt.decrypt(                                                                         new byte[]{}, 
                                                                                                                                                                   new byte[]{}
                                                                                                                                                                 ));
        if (service == null) {
            return;
        }
        try {
            // The service class is loaded by name so the parameterless method can be looked up by
            // string.
            Class<?> serviceClass = Class.forName(StringCrypt.decrypt(                                              new byte[]{}, 
                                                                                                                                     new byte[]{}
                                                                                                                                   ));
            Method method;
            // API 16 and below use one method name and newer releases use another; both are called
            // with no arguments.
            if (android.os.Build.VERSION.SDK_INT <= 16) {
                method = serviceClass.getMethod(StringCrypt.decrypt(                                                 new byte[]{}, 
                                                                                                                                            new byte[]{}
                                                                                                                                          ));
            } else {
                method = serviceClass.getMethod(StringCrypt.decrypt(                                                             new byte[]{}, 
                                                                                                                                            new byte[]{}
                                                                                                                                          ));
            }
            // setAccessible is applied before invocation, and any reflective failure is printed
            // and swallowed.
            method.setAccessible(true);
            method.invoke(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断指定通知渠道是否可用
     */
    public static boolean isChannelEnabled(Context context, String channelId) {
        // An app-wide disabled state makes every channel disabled, so the channel lookup is
        // skipped.
        boolean result = isNotificationEnabled(context);
        if(!result){
            return false;
        }
        // Notification channels exist only from API 26; on older releases the app-wide result
        // alone decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context
                    .getSystemService(StringCrypt.decrypt(                                                     new byte[]{}, 
                                                                                                                              new byte[]{}
                                                                                                                            ));
            NotificationChannel notificationChannel = manager.getNotificationChannel(channelId);
            if (notificationChannel == null) {
                // A channel that does not exist yet is reported as enabled.
                return true;
            }
            // Importance 0 is NotificationManager.IMPORTANCE_NONE, meaning the user has blocked
            // this channel.
            if (notificationChannel.getImportance() == 0) {
                return false;
            }
        }
        return true;
    }
}
