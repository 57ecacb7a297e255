package com.syvetor.main.debug;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItemCopyFac;

/**
 * The debug menu of the device and app information; each item can be copied.
 */
public class InformationDisplay {

    public static DebugModel getDebugModel(Activity activity) {
        String versionName = "";
        long versionCode = 0;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return DebugModel.newDebugModel(activity, "Information")
                .appendItem(copyItem("package", activity.getPackageName()))
                .appendItem(copyItem("version", versionName + " (" + versionCode + ")"))
                .appendItem(copyItem("device", Build.MANUFACTURER + " " + Build.MODEL))
                .appendItem(copyItem("android", Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"));
    }

    private static com.syvetor.debugtool.model.subitem.DebugModelItem copyItem(String title, String value) {
        return new DebugModelItemCopyFac().createItem(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
            @Override
            public String defaultValue() {
                return value;
            }

            @Override
            public String showTitle() {
                return title;
            }
        });
    }
}
