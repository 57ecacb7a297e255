package unnamed;

public interface LoadListener {

    boolean shouldRetry(Exception e);

    void onChunkProgress(DownloadChunk chunk, long downloaded, long total);

    void onProgress(long progress);

    void onStart();

    void onFailed(Exception e);

    void onError(Exception e);

}
