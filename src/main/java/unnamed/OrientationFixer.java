/*
 * Works around Android 8.0 (API 26) rejecting a fixed screen orientation on translucent
 * activities. On exactly that level, when the activity's theme reads as translucent, reflection
 * sets the activity's ActivityInfo screenOrientation to unspecified. Both helpers catch every
 * reflection failure, print it and return false.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixer {
    public static void fixOrientation(Activity activity){
        // Only API 26 matches; 8.1 (O_MR1) and later are left alone.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucent(activity)) {
                setOrientationUnspecified(activity);
            }
        }
    }

    /**
     * Returns true once the field has been written, though fixOrientation ignores the result.
     */
    private static boolean setOrientationUnspecified(Activity activity) {
        // 通过反射取得 Activity 的 ActivityInfo，将屏幕方向改为未指定
        boolean isSuccess = false;
        try{
            Field activityInfoField = Activity.class.getDeclaredField(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            activityInfoField.setAccessible(true);
            //NOTE 设置screenOrientation值
            ((ActivityInfo) activityInfoField.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            // Restores the field's accessibility after the write.
            activityInfoField.setAccessible(false);
            isSuccess = true;
        }catch (Exception e){
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * Reads styled attributes for an int array taken reflectively from a framework class, then
     * passes them to a static ActivityInfo method. Any failure yields false, leaving the
     * orientation unchanged.
     */
    private static boolean isTranslucent(Activity activity) {
        boolean isTranslucent = false;
        try{
            @SuppressLint("PrivateApi") Class<?> attrsClass = Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            Field attrsField = attrsClass.getField(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            int[] attrs = (int[]) attrsField.get(null);
            @SuppressLint("Recycle") TypedArray typedArray = activity.obtainStyledAttributes(attrs);

            Method isTranslucentMethod = ActivityInfo.class.getMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            isTranslucentMethod.setAccessible(true);
            // The null receiver works because the looked-up method is static.
            Object invokeResult = isTranslucentMethod.invoke(null, typedArray);
            isTranslucent = (boolean)invokeResult;
            isTranslucentMethod.setAccessible(false);
        }catch (Exception e){
            e.printStackTrace();
        }

        return isTranslucent;
    }

}
