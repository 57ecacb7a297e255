/*
 * Resolves where full and patch update packages are stored: a named subdirectory of the app's
 * external cache, or of the internal cache when there is none. Each file name is a prefix joined
 * with the update's version name.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 更新包文件路径处理
 */
public class CacheFileResolver extends UpdateFileBase {

    private File getCacheDir() {
        Context context = ActivityTracker.getInstance().getAppContext();
        File cacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is not available, so the internal
        // cache directory is used instead.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, SC.decrypt(
                new byte[]{},
                new byte[]{}));
    }

    @Override
    public File getFullUpdateFile(UpdateInfo updateInfo) {
        File cacheDir = getCacheDir();
        // The directory is created before the File is returned, so callers can write to the path
        // straight away.
        FileUtils2.ensureDirectory(getCacheDir().getAbsolutePath());
        cacheDir.mkdirs();
        return new File(cacheDir, SC.decrypt(
                new byte[]{},
                new byte[]{}) + updateInfo.getVersionName());
    }

    @Override
    public File getPatchUpdateFile(UpdateInfo updateInfo) {
        File cacheDir = getCacheDir();
        FileUtils2.ensureDirectory(getCacheDir().getAbsolutePath());
        cacheDir.mkdirs();
        return new File(cacheDir, SC.decrypt(
                new byte[]{},
                new byte[]{}) + updateInfo.getVersionName());
    }
}
