/*
 * Static facade over android.util.Log that checks each call against a shared LogConfig level gate
 * and builds a tag before writing. Every debug, error, info, verbose and warn variant asks
 * logSettings whether its level is enabled, builds the tag through buildTag, then hands off to the
 * matching Log method. The WithClass variants also fold the caller's class and method into the
 * tag, and the WithThrowable variants pass the throwable on so Log appends its stack trace.
 */
package unnamed;

import android.util.Log;

public final class LogHelper {
    public static final String LOG_TAG = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Single config consulted by every level gate and by the file and console flags; nothing in
     * this class reassigns it.
     */
    private static LogConfig logSettings = new LogConfig();

    /**
     * Aliases of the android.util.Log priorities, so values passed to printLog use the same
     * numbering the gate checks.
     */
    public static final int LEVEL_ASSERT = Log.ASSERT;
    public static final int LEVEL_DEBUG = Log.DEBUG;
    public static final int LEVEL_ERROR = Log.ERROR;
    public static final int LEVEL_INFO = Log.INFO;
    public static final int LEVEL_VERBOSE = Log.VERBOSE;
    public static final int LEVEL_WARN = Log.WARN;

    public static final boolean isFileLogEnabled() {
        return logSettings.isFileLogEnabled();
    }

    public static final boolean isConsoleLogEnabled() {
        return logSettings.isConsoleLogEnabled();
    }

    /**
     * Asks the platform directly and ignores logSettings, so it can return true for a level the
     * wrappers below would drop.
     */
    public static final boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /**
     * Returns the byte count from Log.println when the priority passes the gate, or -1 when
     * logSettings suppresses it; the tag never carries class or method details here.
     */
    public static final int printLog(int priority, String tag, String msg) {
        if (logSettings.isLevelEnabled(priority)) {
            return Log.println(priority, buildTag(tag, null), msg);
        } else {
            return -1;
        }
    }

    public static final String stackTraceOf(Throwable e) {
        return Log.getStackTraceString(e);
    }

    /**
     * Concatenates a decoded prefix, then, only when currentInstance is non-null, the instance's
     * class name, a decoded separator, the calling method name and another separator, and finally
     * tag. Index 2 of a fresh stack trace skips buildTag (0) and the WithClass wrapper (1),
     * landing on the code that called the wrapper; calling buildTag from any other depth names the
     * wrong method. Any exception, such as a stack shorter than three frames, is swallowed and
     * whatever was built so far is returned, possibly without tag.
     */
    private static final String buildTag(String tag, Object currentInstance) {
        String builtTag = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        try {
            if (currentInstance != null) {
                builtTag += currentInstance.getClass().getName();
                builtTag += StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StackTraceElement callerStackTraceElement = new Exception().getStackTrace()[2];
                builtTag += callerStackTraceElement.getMethodName();
                builtTag += StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }

            builtTag += tag;
        } catch (Exception ignore) {
            // Ignore
        }
        return builtTag;
    }

    public static final void debug(String tag, String message) {
        if (logSettings.isLevelEnabled(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, null), message);
        }
    }

    /**
     * Same gate as debug, but the tag also names currentInstance's class and the caller's method;
     * passing null gives the plain tag.
     */
    public static final void debugWithClass(String tag, String message, Object currentInstance) {
        if (logSettings.isLevelEnabled(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, currentInstance), message);
        }
    }

    public static final void debugWithThrowable(String tag, String message, Throwable throwable) {
        if (logSettings.isLevelEnabled(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, null), message, throwable);
        }
    }

    public static final void error(String tag, String message) {
        if (logSettings.isLevelEnabled(LEVEL_ERROR)) {
            Log.e(buildTag(tag, null), message);
        }
    }

    public static final void errorWithClass(String tag, String message, Object currentInstance) {
        if (logSettings.isLevelEnabled(LEVEL_ERROR)) {
            Log.e(buildTag(tag, currentInstance), message);
        }
    }

    public static final void errorWithThrowable(String tag, String message, Throwable throwable) {
        if (logSettings.isLevelEnabled(LEVEL_ERROR)) {
            Log.e(buildTag(tag, null), message, throwable);
        }
    }

    public static final void info(String tag, String message) {
        if (logSettings.isLevelEnabled(LEVEL_INFO)) {
            Log.i(buildTag(tag, null), message);
        }
    }

    public static final void infoWithClass(String tag, String message, Object currentInstance) {
        if (logSettings.isLevelEnabled(LEVEL_INFO)) {
            Log.i(buildTag(tag, currentInstance), message);
        }
    }

    public static final void infoWithThrowable(String tag, String message, Throwable throwable) {
        if (logSettings.isLevelEnabled(LEVEL_INFO)) {
            Log.i(buildTag(tag, null), message, throwable);
        }
    }

    public static final void verbose(String tag, String message) {
        if (logSettings.isLevelEnabled(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, null), message);
        }
    }

    public static final void verboseWithClass(String tag, String message, Object currentInstance) {
        if (logSettings.isLevelEnabled(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, currentInstance), message);
        }
    }

    public static final void verboseWithThrowable(String tag, String message, Throwable throwable) {
        if (logSettings.isLevelEnabled(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, null), message, throwable);
        }
    }

    public static final void warn(String tag, String message) {
        if (logSettings.isLevelEnabled(LEVEL_WARN)) {
            Log.w(buildTag(tag, null), message);
        }
    }

    public static final void warnWithClass(String tag, String message, Object currentInstance) {
        if (logSettings.isLevelEnabled(LEVEL_WARN)) {
            Log.w(buildTag(tag, currentInstance), message);
        }
    }

    public static final void warnWithThrowable(String tag, String message, Throwable throwable) {
        if (logSettings.isLevelEnabled(LEVEL_WARN)) {
            Log.w(buildTag(tag, null), message, throwable);
        }
    }
}
