/*
 * Implements the download listener so that only completed installs produce output. onInstalled
 * logs the file name and app name at error level. Every other callback is empty.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AppDownloadListener implements TTAppDownloadListener {

    /**
     * The AdLoader argument is not stored.
     */
    public AppDownloadListener(AdLoader ad) {
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

    }

    @Override
    public void onInstalled(String fileName, String appName) {
        AppLog.logError(StringCrypt.decode(new byte[]{}, new byte[]{}),
                fileName + StringCrypt.decode(new byte[]{}, new byte[]{}) + appName);
    }
}
