package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 更新包文件路径处理
 */
public class CacheFileResolver extends Interceptor2 {

    private File getCacheDir() {
        Context context = ActivityTracker.getInstance().getAppContext();
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, SC.decrypt(
                new byte[]{},
                new byte[]{}));
    }

    @Override
    public File getFile(UpdateInfo2 updateInfo) {
        File cacheDir = getCacheDir();
        FileUtil.checkDir(getCacheDir().getAbsolutePath());
        cacheDir.mkdirs();
        return new File(cacheDir, SC.decrypt(
                new byte[]{},
                new byte[]{}) + updateInfo.getVersionName());
    }

    @Override
    public File getTempFile(UpdateInfo2 updateInfo) {
        File cacheDir = getCacheDir();
        FileUtil.checkDir(getCacheDir().getAbsolutePath());
        cacheDir.mkdirs();
        return new File(cacheDir, SC.decrypt(
                new byte[]{},
                new byte[]{}) + updateInfo.getVersionName());
    }
}
