/*
 * Appends formatted log lines to a file on external storage through a lazily created single-thread
 * executor. Writes therefore run off the caller's thread, one at a time, in submission order.
 * Before each append the file is deleted if it is larger than MAX_LOG_SIZE.
 */
package unnamed;

import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileLogger {
    /**
     * 1024 * 1024 * 512 = 536,870,912 bytes (512 MiB), which still fits in an int before widening
     * to long.
     */
    public static final long MAX_LOG_SIZE = 1024 * 1024 * 512;
    private static final String logFileName = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static ExecutorService executor;

    private static void writeLog(String level, String tag, String log) {
        // Created on the first write and then reused for every later one.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        executor.execute(() -> {
            File logFile = new File(Environment.getExternalStorageDirectory() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + Constants4.LOG_DIR + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + Constants4.LOG_SUB_DIR + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + logFileName);
            // fileSize returns -1 for a path that is not a regular file, so only an existing file
            // over the limit is deleted before this append.
            if (logFile.exists() && fileSize(logFile) > MAX_LOG_SIZE) {
                FileUtils.delete(logFile);
            }
            String s = String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}), formatTimestamp(), level, tag, log);
            FileIOUtils.writeFileFromString(logFile, s, true);
        });
    }

    private static String formatTimestamp() {
        long timestamp = System.currentTimeMillis();
        // Values under 13 digits are treated as seconds and scaled to milliseconds; for example,
        // 1,000,000,000 (10 digits) becomes 1,000,000,000,000.
        if (String.valueOf(timestamp).length() < 13) {
            timestamp = timestamp * 1000;
        }
        SimpleDateFormat format = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        return format.format(new Date(timestamp));
    }

    /**
     * Forwards to Logger3.info only when FeatureFlags.getSkipAds() is true; otherwise the message
     * is dropped. It never goes through writeLog.
     */
    public static void logInfo(String info) {
        if (FeatureFlags.getSkipAds()) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            Logger3.info(StringCrypt.decrypt(new byte[]{}, new byte[]{}), info);
        }
    }

    private static long fileSize(File file) {
        if (!FileUtils.isFile(file)) return -1;
        return file.length();
    }
}
