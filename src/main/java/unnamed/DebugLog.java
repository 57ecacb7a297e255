package unnamed;

import android.util.Log;

/**
 * 调试日志: 只在打开开关时输出
 */
public class DebugLog {
    public static boolean enabled = false;
    public static boolean debugEnabled = false;

    private static String tagOf(Object who) {
        return who == null ? DebugLog.class.getSimpleName() : who.getClass().getSimpleName();
    }

    public static void log(String message) {
        if (debugEnabled || enabled) {
            Log.d(DebugLog.class.getSimpleName(), message);
        }
    }

    public static void log(Object who, String format, Object... args) {
        if (enabled) {
            Log.d(tagOf(who), String.format(format, args));
        }
    }

    public static void warn(Object who, String format, Object... args) {
        Log.w(tagOf(who), String.format(format, args));
    }
}
