/*
 * Downloads files with OkHttp into AutoStrategyCache under string keys. startDownload is a
 * throttled refresh: it deletes any cached file and fetches a new one. fetchResource serves a
 * cached file if one exists, and otherwise downloads it once and reports back. Both share
 * pendingKeys, so a key already in flight is not fetched twice. Both go through downloadFile,
 * whose completion runs on an OkHttp callback thread.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class ResourceDownloader {
    /**
     * 5 * 60 * 1000 = 300000 ms, so startDownload accepts at most one call per key every five
     * minutes.
     */
    public static final int THROTTLE_INTERVAL_MS = 5 * 60 * 1000;

    private final AutoStrategyCache cache;
    /**
     * Keys whose download is in flight. The set is synchronized because completion callbacks
     * remove keys from OkHttp threads while callers add them.
     */
    private final Set<String> pendingKeys;
    /**
     * Time of the last accepted startDownload call for each key. Only startDownload reads or
     * writes this map.
     */
    private final Map<String, Long> lastRequestTimes;

    public ResourceDownloader(AutoStrategyCache cache) {
        this.cache = cache;
        this.pendingKeys = Collections.synchronizedSet(new HashSet<>());
        this.lastRequestTimes = new HashMap<>();
    }

    /**
     * Forces a fresh copy of key. The call is skipped while key is pending or within the throttle
     * window. The caller never gets a result.
     */
    public void startDownload(final String key, String url) {
        if (pendingKeys.contains(key)) {
            return;
        }
        // A key never seen defaults to 0, so its first call always passes: now minus 0 is far
        // larger than 300000.
        long lastTime = lastRequestTimes.getOrDefault(key, 0L);
        if (System.currentTimeMillis() - lastTime < THROTTLE_INTERVAL_MS) {
            return;
        }
        // The timestamp is recorded before the download starts, so a failed download still blocks
        // retries. For example, if a call is accepted at t=0 and fails at t=2s, a call at t=60s
        // returns early, and one at t=300s goes through.
        lastRequestTimes.put(key, System.currentTimeMillis());
        pendingKeys.add(key);

        // Because the old file is deleted first, fetchResource finds no file during the refresh,
        // sees the key pending, and returns without calling back.
        File existing = cache.getExistingFile(key);
        if (existing != null) {
            cache.deleteFile(existing);
        }

        downloadFile(key, url, new ResultCallback6<String>() {
            @Override
            public void onSuccess(String s) {
                pendingKeys.remove(key);
            }
            @Override
            public void onFail(String error) {
                pendingKeys.remove(key);
            }
        });
    }

    /**
     * Resolves key to a local file path. A cached file is reported at once on the caller's thread;
     * otherwise a single download starts. callback may be null.
     */
    public void fetchResource(final String key, String url, final ResultCallback6<String> callback) {
        File existing = cache.getExistingFile(key);
        if (existing != null) {
            AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + key + StringCrypt.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onSuccess(existing.getAbsolutePath());
            }
            return;
        }
        // When key is already downloading, this returns without ever invoking callback, so this
        // caller receives no result for this request.
        if (pendingKeys.contains(key)) {
            AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + key + StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        pendingKeys.add(key);

        // pendingKeys is cleared before the caller is notified, so a caller that retries from
        // onFail or onSuccess can start a new download.
        downloadFile(key, url, new ResultCallback6<String>() {
            @Override
            public void onSuccess(String s) {
                pendingKeys.remove(key);
                if (callback != null) {
                    callback.onSuccess(s);
                }
            }
            @Override
            public void onFail(String error) {
                pendingKeys.remove(key);
                if (callback != null) {
                    callback.onFail(error);
                }
            }
        });
    }

    /**
     * Runs an asynchronous GET of urlString and streams the body into cache.getCacheFile(key). On
     * success callback gets the file's absolute path; on failure it gets an error message.
     */
    private void downloadFile(final String key, String urlString, final ResultCallback6<String> callback) {
        Request request = new Request.Builder().url(urlString).build();
        HttpClientHelper.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No response arrived. The message is the raw exception message, which may be
                // null.
                if (callback != null) {
                    callback.onFail(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                File targetFile = cache.getCacheFile(key);
                AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}), Thread.currentThread().getName() + StringCrypt.decode(new byte[]{}, new byte[]{}) + targetFile.getAbsolutePath());

                boolean success = false;
                String error = null;
                BufferedSink sink = null;
                try {
                    // A non-2xx status becomes an IOException whose message is the code, e.g. 404
                    // gives "404". It then shares the error path with write failures.
                    if (!response.isSuccessful()) {
                        throw new IOException(String.valueOf(response.code()));
                    }
                    // Opening the sink on the cache file replaces its contents; writeAll copies
                    // the whole body into it.
                    sink = Okio.buffer(Okio.sink(targetFile));
                    sink.writeAll(response.body().source());
                    // The sink is closed before success is set, so an error while flushing on
                    // close counts as a failure. The finally block closes the sink when an
                    // exception skipped this line.
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    error = e.getMessage();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }

                if (callback != null) {

                    if (success) {
                        callback.onSuccess(targetFile.getAbsolutePath());
                    } else {
                        // A null error is appended as the text "null" after the prefix.
                        callback.onFail(StringCrypt.decode(new byte[]{}, new byte[]{}) + error);
                    }
                }
            }
        });
    }
}
