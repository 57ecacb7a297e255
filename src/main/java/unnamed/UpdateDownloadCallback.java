package unnamed;

import java.io.File;

/**
 * Told how the download of an update package goes: started, progress, the downloaded file, or the error.
 */
public interface UpdateDownloadCallback {

    void onStart();

    void onProgress(long current, long total);

    void onSuccess(File file);

    void onError(Throwable throwable);
}
