package unnamed;

import java.io.File;

/**
 * The callbacks of one update request in one place: passes what happens to the request's check callback
 * ({@link AnimationCallback}), its download callback ({@link UpdateDownloadCallback}) and its response
 * ({@link UpdateRequestCallback}), whichever are set.
 */
public class Params implements AnimationCallback, UpdateDownloadCallback {

    private AnimationCallback query;
    private UpdateDownloadCallback params;
    private UpdateRequestCallback response;

    public void setQuery(AnimationCallback query) {
        this.query = query;
    }

    public void setParams(UpdateDownloadCallback params) {
        this.params = params;
    }

    public void setResponse(UpdateRequestCallback response) {
        this.response = response;
    }

    @Override
    public void onStart() {
        if (query != null) {
            query.onStart();
        }
    }

    @Override
    public void onEnd() {
        if (query != null) {
            query.onEnd();
        }
        if (response != null) {
            response.onDone();
        }
    }

    @Override
    public void onFailure(UpdateInfo info) {
        if (query != null) {
            query.onFailure(info);
        }
        if (response != null) {
            response.onFailure(new IllegalStateException("update " + info + " is not taken"));
        }
    }

    @Override
    public void onSuccess(UpdateInfo info) {
        if (query != null) {
            query.onSuccess(info);
        }
        if (response != null) {
            response.onSuccess(info);
        }
    }

    @Override
    public void onCancel() {
        if (query != null) {
            query.onCancel();
        }
        if (response != null) {
            response.cancel();
        }
    }

    @Override
    public void onError(Throwable th) {
        if (query != null) {
            query.onError(th);
        }
        if (params != null) {
            params.onError(th);
        }
        if (response != null) {
            response.onError(th);
        }
    }

    /** the download of the update started (the check's start is {@link #onStart()}) */
    public void onDownloadStart() {
        if (params != null) {
            params.onStart();
        }
    }

    @Override
    public void onProgress(long current, long total) {
        if (params != null) {
            params.onProgress(current, total);
        }
    }

    @Override
    public void onSuccess(File file) {
        if (params != null) {
            params.onSuccess(file);
        }
        if (response != null) {
            response.onFileReady(file);
        }
    }
}
