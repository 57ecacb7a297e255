package unnamed;

import java.io.File;

/**
 * What a download of an update ({@link DownloadTask3}) does, told to its request's callbacks: started, progress,
 * the downloaded file, the error; a finished (or already cached) file is handed to the request's response.
 */
public class DownloadListener {

    private RequestBuilder request;
    private UpdateInfo info;

    public void setRequest(RequestBuilder request) {
        this.request = request;
    }

    public void setInfo(UpdateInfo info) {
        this.info = info;
    }

    private Params callbacks() {
        return (Params) request.getParams();
    }

    public void onStart() {
        callbacks().onDownloadStart();
    }

    public void onProgress(long current, long total) {
        callbacks().onProgress(current, total);
    }

    public void onSuccess(File file) {
        callbacks().onProgress(file.length(), file.length());
    }

    public void onFinish(File file) {
        callbacks().onSuccess(file);
    }

    public void onError(Throwable error) {
        callbacks().onError(new RuntimeException("download of update " + info + " failed", error));
    }
}
