/*
 * Reads a boolean system property through reflection, but only when RomUtils.isXiaomi() is true
 * and the API level is below 35. Every other case returns false.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import com.blankj.utilcode.util.RomUtils;

import java.lang.reflect.Method;

public class MiuiPropertyChecker {

    public static boolean isMiuiPropertyEnabled() {
        if (RomUtils.isXiaomi()) {
            // Newer Android versions are not checked and report false
            if (Build.VERSION.SDK_INT >= 35)
                return false;

            return getSystemPropertyBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false);
        }
        return false;
    }


    @SuppressLint("PrivateApi")
    private static boolean getSystemPropertyBoolean(String key, boolean defaultValue) {
        try {
            // A missing class, a missing method or a failure inside the call is printed, and the
            // default is returned.
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{},new byte[]{}));
            Method method = clazz.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}), String.class, boolean.class);
            // The method is invoked as a static method, with null as the receiver.
            return (boolean) method.invoke(null, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
