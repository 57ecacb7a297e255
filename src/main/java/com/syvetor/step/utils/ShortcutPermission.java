/*
 * Works out a shortcut-permission status by matching the lower-cased device manufacturer against a
 * chain of vendor names and calling the matching PermissionStatusChecker method. detectType
 * returns TYPE_VENDOR_B when no branch assigns a result. isVendorB and isNone each run detectType
 * again with the application context and compare its result with one constant.
 */
package com.syvetor.step.utils;

import android.content.Context;
import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.AppSupportUtils;
import unnamed.PermissionStatusChecker;
import unnamed.StringCrypt;

public class ShortcutPermission {

    /**
     * These are the result values of detectType. PermissionResult has SOURCE retention, so it
     * marks these ints without any check at runtime.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_VENDOR_A = 1;
    public static final int TYPE_VENDOR_B = 2;
    public static final int TYPE_UNKNOWN = -1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionResult {}

    private static final String encodedKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Read once when the class loads and lower-cased with the default locale, so the contains
     * checks below only match vendor names written in lower case.
     */
    private static final String manufacturer = Build.MANUFACTURER.toLowerCase();

    public static int detectType(Context context) {
        int result = TYPE_VENDOR_B;
        String key = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + manufacturer + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + Build.VERSION.SDK_INT;
        // The branches are tried in order, so a manufacturer string that contains more than one of
        // the names takes the first matching branch.
        if (manufacturer.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            result = PermissionStatusChecker.checkPermissionByReflection(context);
        } else if (manufacturer.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            result = PermissionStatusChecker.getAppOpsStatus(context);
        } else if (manufacturer.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            result = PermissionStatusChecker.checkProviderPackage(context);
        } else if (manufacturer.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            result = PermissionStatusChecker.getPermissionStatusFromProvider(context);
        } else if (!manufacturer.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            manufacturer.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        // Other manufacturers keep the default TYPE_VENDOR_B
        return result;
    }

    public static boolean isVendorB() {
        // Each call runs the whole detection again, including any checker call, because nothing is
        // cached.
        return detectType(AppSupportUtils.getApplication()) == TYPE_VENDOR_B;
    }

    public static boolean isNone() {
        return detectType(AppSupportUtils.getApplication()) == TYPE_NONE;
    }
}
