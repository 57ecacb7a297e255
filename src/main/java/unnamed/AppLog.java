/*
 * Provides a static logging front end over android.util.Log. Each method first checks isLoggable,
 * then rewrites the tag through buildTag, and a null message is dropped after these checks. Debug,
 * verbose and info messages longer than MAX_LENGTH are cut into MAX_LENGTH-character pieces before
 * the rest is written, while the error, warn and throwable variants write the message in a single
 * call. The block helpers wrap a message in five log lines, and forTag hands out a FileLogWriter.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class AppLog {
    public final static int MAX_LENGTH = 4000;
    public final static int MAX_CHUNKS = 4;
    private static final String TAG_PREFIX = StringCrypt.decode(new byte[]{},
            new byte[]{});
    /**
     * Starts false, so nothing is logged until setDebugEnabled(true) is called.
     */
    private static boolean debugEnabled = false;

    public static void logInfo(String tag, String message) {
        logInfoAndSave(tag, message, false);
    }

    public static void logDebug(String tag, String message) {
        if(isLoggable(tag)){
            tag = buildTag(tag);
            if (message == null) {
                return;
            }
            if (message.length() > MAX_LENGTH) {
                int count = 0;
                // The loop runs for count 0 to MAX_CHUNKS, so it cuts at most five 4000-character
                // pieces. A 25000-character message logs five pieces (20000 characters) and then
                // writes the 5000-character remainder in one call, even though that remainder is
                // longer than MAX_LENGTH.
                while (message.length() > MAX_LENGTH && count <= MAX_CHUNKS) {
                    Log.d(tag, message.substring(0, MAX_LENGTH));
                    message = message.substring(MAX_LENGTH);
                    count++;
                }
            }
            Log.d(tag, message);
        }
    }
    public static void logDebugLong(String tag, String message) {
        if(isLoggable(tag)){
            tag = buildTag(tag);
            if (message == null) {
                return;
            }
            if (message.length() > MAX_LENGTH) {
                int count = 0;
                // This loop allows count up to MAX_CHUNKS * 2, so it cuts up to nine pieces (36000
                // characters) before the remainder is written.
                while (message.length() > MAX_LENGTH && count <= MAX_CHUNKS * 2) {
                    Log.d(tag, message.substring(0, MAX_LENGTH));
                    message = message.substring(MAX_LENGTH);
                    count++;
                }
            }
            Log.d(tag, message);
        }
    }
    public static void logDebugWithThrowable(String tag, String message, Throwable e) {
        if(isLoggable(tag)){
            tag = buildTag(tag);
            if (message == null) {
                return;
            }
            // The throwable is handed to Log.d, which appends its stack trace to the message.
            Log.d(tag, message, e);
        }
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        AppLog.debugEnabled = debugEnabled;
    }

    public static void logError(String tag, String message) {
        logErrorAndSave(tag, message, false);
    }

    public static void logWarnBlock(String tag, String message) {
        // Writes five warning lines from decoded strings, with the message appended to the third
        // line.
        logWarn(tag, StringCrypt.decode(new byte[]{}, new byte[]{}));
        logWarn(tag, StringCrypt.decode(new byte[]{}, new byte[]{}));
        logWarn(tag, StringCrypt.decode(new byte[]{}, new byte[]{}) + message);
        logWarn(tag, StringCrypt.decode(new byte[]{}, new byte[]{}));
        logWarn(tag, StringCrypt.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Logs at error level with the same tag and null handling as the other methods, and the
     * message is not split.
     */
    public static void logErrorAndSave(String TAG, String message, boolean isSaveToFile){
        if(isLoggable(TAG)){
            String tag = buildTag(TAG);
            if (message == null) {
                return;
            }
            Log.e(tag, message);
            if (isSaveToFile){
                FileUtils2.writeTextToFile(((SdkRuntime.Settings) null).logDirectory, StringCrypt.decode(new byte[]{}, new byte[]{}) + tag +StringCrypt.decode(new byte[]{}, new byte[]{}) + message + "\r\n", true);
            }
        }
    }

    public static void logWarn(String tag, String message) {
        if(isLoggable(tag)){
            tag = buildTag(tag);
            if (message == null) {
                return;
            }
            Log.w(tag, message);
        }
    }


    /** {@link #logWarn} under the name the ad loaders call. */
    public static void logWarning(String tag, String message) {
        logWarn(tag, message);
    }

    private static boolean isLoggable(String tag) {
        // Logs only while debugEnabled is set and LogTagFilter does not report the tag through
        // containsEnabledTag.
        return debugEnabled && !LogTagFilter.getInstance().containsEnabledTag(tag);
    }

    /**
     * Returns a new FileLogWriter on every call; writers are not cached per tag.
     */
    public static FileLogWriter forTag(@Nullable String tag){
        return new FileLogWriter(tag);
    }

    /**
     * A null or empty tag becomes a decoded default. A tag that already starts with TAG_PREFIX is
     * returned unchanged, and any other tag gets a decoded string prepended.
     */
    private static String buildTag(String tag) {
        if (TextUtils.isEmpty(tag)){
            return StringCrypt.decode(new byte[]{}, new byte[]{});
        }
        if (tag.startsWith(TAG_PREFIX)){
            return tag;
        }
        return StringCrypt.decode(new byte[]{}, new byte[]{}) + tag;
    }

    public static void logException(String tag, Throwable e) {
        if(isLoggable(tag)){
            // A non-null message goes through logError, which checks isLoggable again. A null
            // message prints the stack trace to standard error instead.
            String message = e.getMessage();
            if (message != null) {
                logError(tag, message);
            }else {
                e.printStackTrace();
            }
        }
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void logInfoBlock(String tag, String message) {
        // Writes five info lines, with the message appended to the decoded text of the third line.
        logInfo(tag, StringCrypt.decode(new byte[]{}, new byte[]{}));
        logInfo(tag, StringCrypt.decode(new byte[]{}, new byte[]{}));
        logInfo(tag, StringCrypt.decode(new byte[]{}, new byte[]{}) + message);
        logInfo(tag, StringCrypt.decode(new byte[]{}, new byte[]{}));
        logInfo(tag, StringCrypt.decode(new byte[]{}, new byte[]{}));
    }

    public static void logVerbose(String tag, String message) {
        if(isLoggable(tag)){
            tag = buildTag(tag);
            if (message == null) {
                return;
            }
            if (message.length() > MAX_LENGTH) {
                int count = 0;
                while (message.length() > MAX_LENGTH && count <= MAX_CHUNKS) {
                    Log.v(tag, message.substring(0, MAX_LENGTH));
                    message = message.substring(MAX_LENGTH);
                    count++;
                }
            }
            Log.v(tag, message);
        }
    }

    /**
     * Splits long messages the same way as logDebug, writing at info level through Log.i.
     */
    public static void logInfoAndSave(String tag, String message, boolean isSaveToFile) {
        if(isLoggable(tag)){
            tag = buildTag(tag);
            if (message == null) {
                return;
            }
            if (message.length() > MAX_LENGTH) {
                int count = 0;
                while (message.length() > MAX_LENGTH && count <= MAX_CHUNKS) {
                    Log.i(tag, message.substring(0, MAX_LENGTH));
                    message = message.substring(MAX_LENGTH);
                    count++;
                }
            }
            Log.i(tag, message);
            if (isSaveToFile){
                FileUtils2.writeTextToFile(((SdkRuntime.Settings) null).logDirectory,StringCrypt.decode(new byte[]{}, new byte[]{}) + tag +StringCrypt.decode(new byte[]{}, new byte[]{}) + message + "\r\n", true);
            }
        }
    }
}
