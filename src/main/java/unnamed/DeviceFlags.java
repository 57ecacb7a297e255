package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.RomUtils;

import java.lang.reflect.Method;

/**
 * 设备特征标记: 华为/EMUI/鸿蒙设备, 模拟器
 */
public class DeviceFlags {
    public static final boolean isHuaweiDevice = RomUtils.isHuawei();
    public static final boolean isEmuiDevice = !TextUtils.isEmpty(systemProperty("ro.build.version.emui"));
    public static final boolean isHarmonyDevice = "harmony".equalsIgnoreCase(harmonyOsBrand());

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    private static String systemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }

    private static String harmonyOsBrand() {
        try {
            Class<?> clazz = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = clazz.getMethod("getOsBrand");
            return (String) getOsBrand.invoke(null);
        } catch (Exception e) {
            return "";
        }
    }
}
