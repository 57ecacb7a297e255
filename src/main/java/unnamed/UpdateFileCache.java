/*
 * Works out where downloaded full and patch update files live inside the app's cache area. The
 * base directory is the external cache directory, or the internal cache directory when the
 * external one is missing. Its absolute path is joined with a decoded string, with the app name as
 * the child entry. Each time an update file is asked for, a background task starts that deletes
 * the other plain files there.
 */
package unnamed;

import java.io.File;

public class UpdateFileCache extends UpdateFileBase {

    private final String appName;

    public UpdateFileCache(String appName) {
        this.appName = appName;
    }

    public static File getAppCacheDir(String appName) {
        File externalCacheDir = SdkCore.getAppContext().getExternalCacheDir();
        if (externalCacheDir == null) {
            externalCacheDir = SdkCore.getAppContext().getCacheDir();
        }
        // The decoded string is added to the cache path before appName is used as the child name.
        File cacheDir = new File(externalCacheDir.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
        return cacheDir;
    }

    private File prepareVersionDir(String versionFullName) {
        File appCacheDir = getAppCacheDir(appName);
        // Remove stale files of other versions in the background
        BackgroundExecutor2.getInstance().execute(() -> {
            File[] files = appCacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        continue;
                    }
                    if (!file.getName().equals(versionFullName)) {
                        file.delete();
                    }
                }
            }
        });
        return appCacheDir;
    }

    public static String getPatchFileName(String versionName) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName;
    }

    public static String getFullFileName(String versionName) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName;
    }

    @Override
    public File getFullUpdateFile(UpdateInfo update) {
        File versionDir = prepareVersionDir(getFullFileName(update.getVersionName()));
        // mkdirs creates the cache directory, which may not exist yet, before the File inside it
        // is built.
        versionDir.mkdirs();
        return new File(versionDir, getFullFileName(update.getVersionName()));
    }

    @Override
    public File getPatchUpdateFile(UpdateInfo update) {
        File versionDir = prepareVersionDir(getPatchFileName(update.getVersionName()));
        versionDir.mkdirs();
        return new File(versionDir, getPatchFileName(update.getVersionName()));
    }
}
