/*
 * Merges ad loads that share a placement id so that one load per id is in flight and later
 * requests wait on it. loadAd queues each request on a single-thread executor, so doLoadAd runs
 * one call at a time, and its check-then-put steps on the shared maps never interleave with
 * another doLoadAd. A running worker becomes the leader for its id in pendingRequests, or gets
 * true if a leader or loadingKeys entry already exists. A non-running worker joins a leader's
 * waiting list, or marks its id in loadingKeys. Listeners on each worker clear this state when its
 * load succeeds or fails.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 按广告位合并同时进行的广告加载请求。
 */
public class AdLoadManager {

    /**
     * Maps a placement id to a leader wrapper and the list of wrappers queued behind it. doLoadAd
     * only adds a key while the inner map is empty, so each inner map holds at most one leader.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<AdWorkerWrapper, CopyOnWriteArrayList<AdWorkerWrapper>>> pendingRequests = new ConcurrentHashMap<>();
    /**
     * Placement ids whose non-running worker has started a load. That worker's listener removes
     * the id on either outcome.
     */
    private final CopyOnWriteArrayList<String> loadingKeys = new CopyOnWriteArrayList<>();
    /**
     * The single thread is what serializes doLoadAd calls.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Returns the waiting list of the first leader stored for the worker's placement id. Returns
     * null when the id is null, unknown, or has an empty inner map.
     */
    @Nullable
    private List<AdWorkerWrapper> findPendingList(AdManager adWorker) {

        String posId = adWorker.getPosId();
        if (posId == null) {
            return null;
        }
        if (pendingRequests.containsKey(posId)) {
            ConcurrentHashMap<AdWorkerWrapper, CopyOnWriteArrayList<AdWorkerWrapper>> mapPendingRequests = pendingRequests.get(posId);
            if (mapPendingRequests != null && !mapPendingRequests.isEmpty()) {
                for (AdWorkerWrapper adPendingWorker : mapPendingRequests.keySet()) {
                    CopyOnWriteArrayList<AdWorkerWrapper> adPendingList = mapPendingRequests.get(adPendingWorker);
                    if (adPendingList != null) {
                        return adPendingList;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Base listener that ignores status events, so the anonymous listeners in doLoadAd only
     * override load success and failure.
     */
    public static class AdWorkerListener extends NoOpAdListener implements AdListener2 {
        public final AdManager adWorker;
        public AdWorkerListener(AdManager adWorker) {
            this.adWorker = adWorker;
        }

        @Override
        public void dispatchEvent(StatusInfo statusInfo) {
        }

        @Override
        public void dispatchVideoEvent(StatusInfo statusInfo) {
        }
    }

    private void doLoadAd(AdManager adWorker, ResultCallback10<Boolean> callback) {

        String posId = adWorker.getPosId();
        // A null or empty id reports false at once and records nothing.
        if (TextUtils.isEmpty(posId)) {
            callback.onResult(false);
            return;
        }

        final AdWorkerWrapper adWorkerPending = new AdWorkerWrapper();
        adWorkerPending.adWorker = adWorker;

        if (adWorker.isRunning()) {

            // A load started by a non-running worker already covers this id, so the caller gets
            // true and no leader is registered.
            if (loadingKeys.contains(posId)) {
                StringCrypt.decrypt(new byte[]{},
                        new byte[]{});
                String log = adWorker.getPosId() + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                callback.onResult(true);
                return;
            }

            ConcurrentHashMap<AdWorkerWrapper, CopyOnWriteArrayList<AdWorkerWrapper>> mapPendingRequests;
            if (pendingRequests.containsKey(posId)) {
                mapPendingRequests = pendingRequests.get(posId);
                if (mapPendingRequests == null) {
                    mapPendingRequests = new ConcurrentHashMap<>();
                }
            } else {
                mapPendingRequests = new ConcurrentHashMap<>();
                pendingRequests.put(posId, mapPendingRequests);
            }

            // A leader already exists for this id, so this worker is not queued and the callback
            // gets true.
            if (!mapPendingRequests.isEmpty()) {
                callback.onResult(true);
                return;
            }

            // This worker becomes the leader with an empty waiting list.
            mapPendingRequests.put(adWorkerPending, new CopyOnWriteArrayList<>());

            adWorkerPending.adWorker.addListener(new AdWorkerListener(adWorker) {
                @Override public void onAdFailed(String msg) {
                    StringCrypt.decrypt(new byte[]{},
                            new byte[]{});
                    String log = adWorker.getPosId() + StringCrypt.decrypt(new byte[]{},
                            new byte[]{});
                    // On failure, every queued worker is released and the whole id entry is
                    // dropped, so the next running worker for this id can become leader.
                    List<AdWorkerWrapper> adPendingList = findPendingList(adWorker);
                    if (adPendingList == null) {
                        return;
                    }
                    for (AdWorkerWrapper worker : adPendingList) {
                        worker.adWorker.release();
                    }
                    pendingRequests.remove(adWorker.getPosId());
                }
                @Override public void onAdLoaded() {
                    StringCrypt.decrypt(new byte[]{},
                            new byte[]{});
                    String log = adWorker.getPosId() + StringCrypt.decrypt(new byte[]{},
                            new byte[]{});
                    // Success is handled the same way as failure: queued workers are released
                    // rather than reused.
                    List<AdWorkerWrapper> adPendingList = findPendingList(adWorker);
                    if (adPendingList == null) {
                        return;
                    }
                    for (AdWorkerWrapper worker : adPendingList) {
                        worker.adWorker.release();
                    }
                    pendingRequests.remove(adWorker.getPosId());
                }
            });

            // The leader is told false.
            callback.onResult(false);
        } else {

            // A non-running worker attaches to the first leader's waiting list, creating the list
            // if it is missing, and gets true. It is released when that leader finishes.
            if (pendingRequests.containsKey(posId)) {
                ConcurrentHashMap<AdWorkerWrapper, CopyOnWriteArrayList<AdWorkerWrapper>> mapPendingRequests = pendingRequests.get(posId);

                if (mapPendingRequests != null && !mapPendingRequests.isEmpty()) {
                    for (AdWorkerWrapper adPendingWorker : mapPendingRequests.keySet()) {
                        CopyOnWriteArrayList<AdWorkerWrapper> adPendingList = mapPendingRequests.get(adPendingWorker);

                        if (adPendingList == null) {
                            adPendingList = new CopyOnWriteArrayList<>();
                            mapPendingRequests.put(adPendingWorker, adPendingList);
                        }

                        adPendingList.add(adWorkerPending);

                        callback.onResult(true);
                        return;
                    }
                }
            }

            // With no leader, this worker marks the id as loading. The captured posId is removed
            // on either outcome.
            adWorkerPending.adWorker.addListener(new AdWorkerListener(adWorker) {
                @Override public void onAdFailed(String msg) {
                    loadingKeys.remove(posId);
                }
                @Override public void onAdLoaded() {
                    loadingKeys.remove(posId);
                }
            });

            loadingKeys.add(posId);

            callback.onResult(false);
        }
    }

    /**
     * Equality and hashing delegate to the wrapped worker, so map keys follow worker identity.
     * adWorker must be set before a wrapper enters a map, because hashCode dereferences it.
     */
    public static class AdWorkerWrapper {
        private AdManager adWorker;

        private AdWorkerWrapper() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdWorkerWrapper)) return false;

            AdWorkerWrapper that = (AdWorkerWrapper) o;

            return adWorker.equals(that.adWorker);
        }

        @Override
        public int hashCode() {
            return adWorker.hashCode();
        }
    }

    public static AdLoadManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The holder class is initialized on first getInstance, which creates the single instance
     * lazily through class loading.
     */
    public static class SingletonHolder {
        private static final AdLoadManager instance = new AdLoadManager();

        private SingletonHolder() {
        }

        public static AdLoadManager getInstance() {
            return instance;
        }
    }

    /**
     * Returns immediately. The callback is invoked later on the executor thread from inside
     * doLoadAd.
     */
    public void loadAd(AdManager adWorker, ResultCallback10<Boolean> commonRunnable) {

        executor.execute(() -> doLoadAd(adWorker, commonRunnable));
    }
}
