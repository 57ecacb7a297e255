/*
 * Callbacks for a download's lifecycle: start, per-connection and overall progress, failure, error
 * and a retry decision.
 */
package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;

public interface LoadListener {

    boolean shouldRetry(Exception e);

    void onChunkProgress(ConnectionModel chunk, long downloaded, long total);

    void onProgress(long progress);

    void onStart();

    void onFailed(Exception e);

    void onError(Exception e);

}
