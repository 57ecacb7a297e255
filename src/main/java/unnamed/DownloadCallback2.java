/*
 * Receives download progress, completion, the saved path on success, or error text.
 */
package unnamed;

/**
 * 下载回调
 */
public interface DownloadCallback2 {

    void onProgress(int progress);

    void onComplete();

    void onSuccess(String path);

    void onError(String error);
}
