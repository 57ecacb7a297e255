/*
 * Determines the app's status for one permission through four independent probes, each returning
 * an int where 2 means the status could not be determined. Two probes read system content
 * providers row by row, one calls an AppOpsManager method through reflection, and one invokes a
 * method on a class loaded by name. The provider URIs, class and method names, column names and
 * comparison values all come from StringCrypt.decrypt at call time. checkPermissionByReflection
 * and checkProviderPackage document 0 as granted and -1 as not granted, while the other two probes
 * can also return 1.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 检查 APP 权限状态
 */

public class PermissionStatusChecker {

    private final static String decodedConstant = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * 通过 ContentProvider 获取 APP 权限状态
     * 0、-1、1: 查询到的状态
     * 2: 获取不到
     *
     * @param paramContext Context
     * @return 权限状态
     */
    public static int getPermissionStatusFromProvider(@NonNull Context paramContext) {
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        ContentResolver localContentResolver = paramContext.getContentResolver();
        if (localContentResolver == null) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            return 2;
        }
        // Declared outside the try so the finally block can close it on every exit, including the
        // early returns inside the loop.
        Cursor localCursor = null;
        try {
            localCursor = localContentResolver.query(Uri.parse(StringCrypt.decrypt(new byte[]{}, new byte[]{})), null, null, null, null);
            if (localCursor == null) {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                return 2;
            }
            // Scans rows until one whose key equals the app's label also has a recognised value.
            // Rows with other keys or unrecognised values are skipped, and if none match, the
            // method returns 2.
            while (localCursor.moveToNext()) {
                //  获取key
                String key = localCursor.getString(localCursor.getColumnIndexOrThrow(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
                String key2 = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + key;
                //  获取key对应的值(value)
                if (!TextUtils.isEmpty(key)) {
                    // Matches on the label from getAppLabel, not on the package name; a null or
                    // empty label never equals a non-empty key.
                    if (key.equals(getAppLabel(paramContext))) {
                        int value = localCursor.getInt(localCursor.getColumnIndexOrThrow(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
                        String value2 = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + value;
                        // Value mapping: 1 or 0x11 gives -1, 0x10 gives 0 and 0x12 gives 1; for
                        // example, a matching row with value 0x10 returns 0 at once.
                        if (value == 1 || value == 0x11) {
                            return -1;
                        } else if (value == 0x10) {
                            return 0;
                        } else if (value == 0x12) {
                            return 1;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            return 2;
        } finally {
            if (localCursor != null)
                localCursor.close();
        }
        return 2;
    }

    /**
     * 获取程序名
     *
     * @return 程序名
     */
    private static String getAppLabel(Context p_context) {
        // Returns null when there is no PackageManager or package info, and an empty string when
        // the package name is not found.
        try {
            PackageManager l_pm = p_context.getPackageManager();
            PackageInfo l_packageInfo = l_pm == null ? null : l_pm.getPackageInfo(p_context.getApplicationContext().getPackageName(), 0);
            return l_packageInfo == null ? null : l_packageInfo.applicationInfo.loadLabel(l_pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
    //================================================================================
    // check with AppOps
    //================================================================================

    /**
     * 通过反射调用 AppOpsManager 获取权限状态
     * 0、-1、1: 查询到的状态
     * 2: 获取不到
     *
     * @param ctx Context
     * @return 权限状态
     */
    public static int getAppOpsStatus(@NonNull Context ctx) {
        StringCrypt.decrypt(new byte[]{}, new byte[]{});

        // AppOpsManager exists only from API 19, so older devices report 2 without trying
        // reflection.
        if (Build.VERSION.SDK_INT < 19) {
            // lower than API 19
            return 2;
        }

        int status;
        try {
            AppOpsManager appOps = (AppOpsManager)
                    ctx.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            String pkg = ctx.getApplicationContext().getPackageName();
            int uid = ctx.getApplicationInfo().uid;

            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            String methodName = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            // Looks up a declared method taking (int, int, String) by name, then calls it with op
            // code 10017, the app's uid and its package name.
            Method opCheckMethod = appOpsClass.getDeclaredMethod(methodName,
                    Integer.TYPE, Integer.TYPE, String.class);
            Object result = opCheckMethod.invoke(appOps, 10017, uid, pkg);

            // result null
            if (result == null) {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                return 2;
            }

            // The result is compared as a string: the hash code check filters cheaply and equals
            // confirms the match. Any other string leaves status at -1.
            String ro = result.toString();
            String resultMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ro;
            status = -1;
            int hashCode = ro.hashCode();
            if (hashCode == 48) {
                if (ro.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                    status = 0;
                }
            } else if (hashCode == 49) {
                if (ro.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                    status = 1;
                }
            } else if (hashCode == 53) {
                if (ro.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                    status = 2;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            return 2;
        }
        // Remaps the internal status to the public codes: internal 0 returns 0, 1 returns -1, 2
        // returns 1, and the unmatched -1 returns 2. For example, a result equal to the third
        // constant sets status 2, and the method returns 1.
        switch (status) {
            case 0:
                return 0;
            case 1:
                return -1;
            case 2:
                return 1;
            default:
                return 2;
        }
    }


    //================================================================================
    // check with reflection
    //================================================================================

    /**
     * 通过反射调用检查权限
     * 2: 检查不到
     * -1: 未获取
     * 0: 获取
     *
     * @param context Context
     * @return 权限状态
     */
    public static int checkPermissionByReflection(@NonNull Context context) {
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        // This Intent is passed as the second argument to the reflected method.
        Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        try {
            Class<?> listenType = Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            String mName = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            Method m = listenType.getDeclaredMethod(mName, Context.class, Intent.class);
            // listenType is passed as the receiver; Method.invoke ignores it for a static method,
            // while an instance method would throw IllegalArgumentException and land in the
            // generic catch.
            Object obj = m.invoke(listenType, context, intent);
            if (obj != null) {
                // The result is unboxed as a Boolean: true gives 0 and false gives -1. A
                // non-Boolean result throws ClassCastException, which the generic catch turns into
                // 2.
                boolean ret = (Boolean) obj;
                String retMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ret;
                if (ret) {
                    return 0;
                }
                return -1;
            }
            return 2;
        } catch (ClassNotFoundException e) {
            e.getMessage();
            return 2;
        } catch (NoSuchMethodException e) {
            e.getMessage();
            return 2;
        } catch (IllegalAccessException e) {
            e.getMessage();
            return 2;
        } catch (InvocationTargetException e) {
            e.getMessage();
            return 2;
        } catch (Exception e) {
            e.getMessage();
            return 2;
        }
    }


    //================================================================================
    // check with system provider
    //================================================================================


    /**
     * @param p_context
     * @return 0表示开启，-1表示未开启，2表示没有获取到
     */
    public static int checkProviderPackage(@NonNull Context p_context) {
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        ContentResolver contentResolver = p_context.getContentResolver();
        if (contentResolver == null) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            return 2;
        }

        // The query runs before the try block, so only exceptions raised while reading rows are
        // turned into 2.
        Cursor cursor = contentResolver.query(Uri.parse(StringCrypt.decrypt(new byte[]{}, new byte[]{})), null, null, null, null);
        if (cursor == null) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            return 2;
        }
        try {
            String value;
            String packageName = p_context.getApplicationContext().getPackageName();
            while (cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndex(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
                String checkProviderPackage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + value;
                if (!TextUtils.isEmpty(value)) {
                    // The first row whose value contains the package name plus the first suffix
                    // returns 0. The second suffix is checked only when the first is absent, so a
                    // value containing both gives 0, and rows matching neither are skipped.
                    if (value.contains(packageName + StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                        return 0;
                    } else if (value.contains(packageName + StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                        return -1;
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            return 2;
        } finally {
            // Closes the cursor on every exit from the try, including the returns inside the loop.
            cursor.close();
        }
        return 2;
    }
}
