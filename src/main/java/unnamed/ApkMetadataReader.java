/*
 * Reads channel information and a key-value map from the installed APK file of the running app.
 * Both public read paths first resolve the APK path from the context's ApplicationInfo. They
 * return null when that path is empty or unavailable, and otherwise hand the file to
 * ChannelConfigReader for parsing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ApkMetadataReader {
    private ApkMetadataReader() {
    }

    /**
     * Falls back to defaultValue only when no metadata could be read at all; if metadata exists
     * but holds no channel, its channel value is returned as is, which may be null instead of the
     * default.
     */
    @Nullable
    public static String getEntryValueOrDefault(@NonNull Context context, @NonNull String defaultValue) {
        ApkMetadata metadata = readApkMetadata(context);
        if (metadata == null) {
            return defaultValue;
        }
        return metadata.getChannel();
    }


    @Nullable
    public static ApkMetadata readApkMetadata(@NonNull Context context) {
        String sourceDir = getApkSourcePath(context);
        if (TextUtils.isEmpty(sourceDir)) {
            return null;
        }
        return ChannelConfigReader.readChannelInfo(new File(sourceDir));
    }

    /**
     * Any Throwable raised while reading the application info is swallowed, so callers see null
     * exactly as they would for a missing ApplicationInfo.
     */
    @Nullable
    private static String getApkSourcePath(@NonNull Context context) {
        String sourceDir = null;
        try {
            ApplicationInfo application = context.getApplicationInfo();
            if (application == null) {
                return null;
            }
            sourceDir = application.sourceDir;
        } catch (Throwable e) {
            // do nothing!
        }
        return sourceDir;
    }

    @Nullable
    public static String getMetadataValue(@NonNull Context context, @NonNull String key) {
        Map<String, String> allMetadata = readApkMetadataMap(context);
        if (allMetadata == null) {
            return null;
        }
        return allMetadata.get(key);
    }


    /**
     * Passing null as the default means a missing APK path and unreadable metadata both yield
     * null.
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        return getEntryValueOrDefault(context, null);
    }

    @Nullable
    public static Map<String, String> readApkMetadataMap(@NonNull Context context) {
        String sourceDir = getApkSourcePath(context);
        if (TextUtils.isEmpty(sourceDir)) {
            return null;
        }
        return ChannelConfigReader.parseJsonToMap(new File(sourceDir));
    }
}
