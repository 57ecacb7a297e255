/*
 * Gathers memory figures for the current process and builds a text summary of them, and separately
 * resets input-method state tied to an activity window. The constructor looks up a system service
 * and a reflected method once, using names produced by StringCrypt.decrypt. queryMemoryInfo calls
 * that method for this process's pid, and describeMemory turns the result, plus Runtime and
 * native-heap sizes, into a string. If a lookup fails the fields stay null and describeMemory
 * returns null instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 本类提供一些依赖Context而相对独立的依赖
 */
public class MemoryUsage {
    /**
     * Found by reflection in the constructor; null when any lookup failed, which makes
     * queryMemoryInfo return null.
     */
    private Method processMemoryInfoMethod = null;
    private ActivityManager activityManager = null;
    /**
     * Holds only this process's id, so the reflected call yields one entry, read back at index 0.
     */
    private int[] pids = null;

    public MemoryUsage(Context context) {
        // Every step shares one try, so an exception at any point leaves the later fields unset;
        // the ActivityManager and pids may be set while the method stays null.
        try {
            byte[] data = {};
            byte[] key = {};
            activityManager = (ActivityManager) context.getSystemService(StringCrypt.decrypt(data, key));
            pids = new int[1];
            pids[0] = android.os.Process.myPid();
            Class<?> debugClass =
                    Class.forName(StringCrypt.decrypt(data, key));
            data = new byte[]{};
            key = new byte[]{};
            // Looked up with an int[] parameter to match the pids array passed on each query.
            processMemoryInfoMethod = debugClass.getDeclaredMethod(StringCrypt.decrypt(data, key), int[].class);
        } catch (Exception ignore) {
        }
    }

    private Debug.MemoryInfo queryMemoryInfo() {
        Debug.MemoryInfo result = null;
        try {
            if (processMemoryInfoMethod != null) {
                // Passes pids as the single int[] argument; any failure, including a wrong return
                // type or an empty array, is swallowed and yields null.
                result = ((Debug.MemoryInfo[]) processMemoryInfoMethod.invoke(activityManager, (Object) pids))[0];
            }
        } catch (Exception ignore) {
        }
        return result;
    }

    /**
     * 通过反射以窗口 token 调用 InputMethodManager 的方法并清空其一个字段，最多尝试 4 次
     */
    public static void clearInputMethodFocus(Activity activity) {
        if (activity == null) {
            return;
        }
        // Tries up to four times; an exception in any step moves on to the next attempt, and the
        // loop stops early once the field has been cleared.
        for (int i = 1; i < 5; i++) {
            try {
                byte[] data;
                byte[] key;
                data = new byte[]{};
                key = new byte[]{};
                InputMethodManager inp = (InputMethodManager) activity.getSystemService(StringCrypt.decrypt(data, key));
                if (inp != null) {
                    data = new byte[]{};
                    key = new byte[]{};
                    Method m = InputMethodManager.class.getMethod(StringCrypt.decrypt(data, key), IBinder.class);
                    if (m != null) {
                        // The token comes from the activity's decor view, so it is null if the
                        // window is not attached yet.
                        m.invoke(inp, activity.getWindow().getDecorView().getWindowToken());
                    }
                    data = new byte[]{};
                    key = new byte[]{};
                    Field field = InputMethodManager.class.getDeclaredField(StringCrypt.decrypt(data, key));
                    if (field != null) {
                        field.setAccessible(true);
                        // setAccessible lets this write go through even when the field is not
                        // public; setting it to null drops the reference the manager holds there.
                        field.set(inp, null);
                        break;
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    public String describeMemory() {
        String result = null;
        // A null result means the constructor or the reflected call failed, and the method then
        // returns null rather than an empty string.
        Debug.MemoryInfo info = queryMemoryInfo();
        if (info != null) {
            result = "";
            byte[] data = {};
            byte[] key = {};
            // Each label comes from StringCrypt.decrypt and is followed by a MemoryInfo field; the
            // dalvik, native and other groups each add PSS, shared-dirty and private-dirty values
            // in that order.
            result += StringCrypt.decrypt(data, key) + info.dalvikPss;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key) + info.dalvikSharedDirty;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key) + info.dalvikPrivateDirty;

            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key) + info.nativePss;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key) + info.nativeSharedDirty;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key) + info.nativePrivateDirty;

            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key) + info.otherPss;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key) + info.otherSharedDirty;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key) + info.otherPrivateDirty;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key);

            // Runtime sizes are in bytes. Total and used are shown in megabytes, e.g. 67108864
            // bytes gives 64.0, while free is divided only once and so is shown in kilobytes.
            long total = Runtime.getRuntime().totalMemory();
            long free = Runtime.getRuntime().freeMemory();
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key) + total / 1024.0f / 1024.0f;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key);
            data = new byte[]{};
            key = new byte[]{};
            // Used memory is total minus free, e.g. 64 MB total with 16 MB free shows 48.0.
            result += StringCrypt.decrypt(data, key) + (total - free) / 1024.0f / 1024.0f;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key);
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key) + free / 1024.0f;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key);

            // Shifting right by 10 divides bytes by 1024, so 2097152 bytes of native heap shows as
            // 2048 kilobytes, with any remainder dropped.
            long nativeHeapTotal = Debug.getNativeHeapSize() >> 10;
            long nativeHeapUsed = Debug.getNativeHeapAllocatedSize() >> 10;
            long nativeHeapFree = Debug.getNativeHeapFreeSize() >> 10;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key) + nativeHeapTotal;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key) + nativeHeapUsed;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key) + nativeHeapFree;
            data = new byte[]{};
            key = new byte[]{};
            result += StringCrypt.decrypt(data, key);
        }
        return result;
    }
}
