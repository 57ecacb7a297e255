/*
 * Keeps one shared cache of ad loaders keyed by position id, each stamped with the time its load
 * finished and counted as stale after the cache period. load starts at most five loads at a time
 * through AdController2, and further requests wait in a queue. On success the listener caches the
 * loader. On success or failure it then clears the pending entry, starts the next queued request
 * and runs an idle refresh. The pending set is guarded by a read-write lock, while the maps and
 * the queue are concurrent collections.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloader3 {
    private static volatile AdPreloader3 instance;
    private static final String TAG = StringCrypt.decode(new byte[0], new byte[0]);
    private static final int MAX_CONCURRENT = 5;
    /**
     * Static, so setCacheMinutes on any instance changes the period for all of them; the 45-minute
     * default is 2,700,000 ms.
     */
    private static long cacheTimeMillis = TimeUnit.MINUTES.toMillis(45);

    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * A plain HashSet, so the add, search and removal paths take lock around it.
     */
    private volatile Set<AdEvent> pendingRequests = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    private Queue<AdEvent> waitingQueue = new LinkedBlockingQueue<>();
    /**
     * Starts at zero, so the first idle check always passes the time throttle.
     */
    private volatile long lastCheckTime;

    private AdPreloader3() {
    }

    public static void triggerShowNext(AdPreloader3 preloader) {
        preloader.showNext();
    }

    public static void triggerPreload(AdPreloader3 preloader) {
        preloader.preloadIfIdle();
    }

    // Reloads missing or expired cached ads once per cache period when nothing is loading or waiting.
    private void preloadIfIdle() {
        long now = System.currentTimeMillis();
        // Runs at most once per cache period, and only when nothing is in flight or queued; with
        // the default period, a call 10 minutes after the last check returns at once.
        if (now - lastCheckTime < cacheTimeMillis || pendingRequests.size() != 0 || waitingQueue.size() != 0) {
            return;
        }
        AppLog.logInfo(TAG, StringCrypt.decode(new byte[0], new byte[0]));
        lastCheckTime = now;
        // Only keys still in loaders are visited, so a key whose loader was taken out by
        // takeLoader is not reloaded here.
        for (String key : loaders.keySet()) {
            if (loaders.get(key) == null || isExpired(key)) {
                Activity activity = SdkCore.getTopActivity();
                if (activity == null) {
                    continue;
                }
                AdLoader loader = loaders.get(key);
                if (loader == null) {
                    continue;
                }
                loadRequest(activity, new AdEvent(key));
            }
        }
    }

    public static ConcurrentMap getLoadTimes(AdPreloader3 preloader) {
        return preloader.loadTimes;
    }

    public static ConcurrentMap getLoaders(AdPreloader3 preloader) {
        return preloader.loaders;
    }

    public static void removeRequestsFor(AdPreloader3 preloader, String key) {
        preloader.removeRequests(key);
    }

    private void addPending(AdEvent request) {
        lock.writeLock().lock();
        try {
            pendingRequests.add(request);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Matches by position id rather than by AdEvent identity, so a new request object for an
     * already loading position counts as pending.
     */
    private boolean isPending(AdEvent request) {
        lock.readLock().lock();
        try {
            for (AdEvent pending : pendingRequests) {
                if (pending.getPositionId().equals(request.getPositionId())) {
                    return true;
                }
            }
        } finally {
            lock.readLock().unlock();
        }
        return false;
    }

    private void showNext() {
        Activity activity = SdkCore.getTopActivity();
        if (activity == null) {
            return;
        }
        // Polled only after an activity is found, so no request is dropped while none is on top; a
        // request with an empty id is discarded.
        AdEvent request = waitingQueue.poll();
        if (request == null || TextUtils.isEmpty(request.getPositionId())) {
            return;
        }
        // Goes back through load, which may queue it again if five loads are still pending, or
        // skip it if a fresh loader now exists.
        loadRequest(activity, request);
    }

    public static AdPreloader3 getInstance() {
        if (instance == null) {
            // Second null check under the class lock, with the volatile field, keeps two racing
            // callers from each creating an instance.
            synchronized (AdPreloader3.class) {
                if (instance == null) {
                    instance = new AdPreloader3();
                }
            }
        }
        return instance;
    }

    /**
     * Matches are collected first and removed afterwards, because removing from a HashSet inside
     * its for-each loop throws ConcurrentModificationException.
     */
    private void removeRequests(String key) {
        lock.writeLock().lock();
        try {
            List<AdEvent> toRemove = new ArrayList<>();
            for (AdEvent request : pendingRequests) {
                      if (request.getPositionId().equals(key)) {
                    toRemove.add(request);
                }
            }
            pendingRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private boolean isExpired(String key) {
        Long loadTime = loadTimes.get(key);
        // A missing time counts as expired; a loader stamped exactly 2,700,000 ms ago is already
        // expired under the default period.
        return loadTime == null || System.currentTimeMillis() - loadTime >= cacheTimeMillis;
    }

    private void enqueue(AdEvent event) {
        waitingQueue.add(event);
    }

    public void load(Activity activity, AdEvent event, boolean preload) {
        if (activity == null || activity.getApplicationContext() == null) {
            AppLog.logWarning(null, StringCrypt.decode(new byte[0], new byte[0]));
            return;
        }
        String key = event.getPositionId();
        // A cached loader still inside the cache period satisfies the request, so nothing new is
        // loaded.
        if (loaders.get(key) != null && !isExpired(key)) {
            AppLog.logVerbose(TAG, StringCrypt.decode(new byte[0], new byte[0]) + key);
            return;
        }
        if (isPending(event)) {
            AppLog.logVerbose(TAG, StringCrypt.decode(new byte[0], new byte[0]) + key);
            return;
        }
        // With five loads in flight the sixth request is queued; it starts once a callback clears
        // a pending entry and calls showNext.
        if (pendingRequests.size() >= MAX_CONCURRENT) {
            enqueue(event);
            AppLog.logVerbose(TAG, StringCrypt.decode(new byte[0], new byte[0]) + key);
            return;
        }
        AppLog.logVerbose(TAG, StringCrypt.decode(new byte[0], new byte[0]) + key);
        // Every load is muted; the preload flag only sets visibility.
        AdState state = new AdState();
        state.setMuted(true);
        state.setVisible(preload);
        AdController2 controller = new AdController2(activity, event, state);
        controller.initAdListener(new NoOpAdListener() {
            @Override
            public void onAdLoaded() {
                AdLoader loader = controller.getAdLoader();
                if (loader != null) {
                    AdPreloader3.getLoaders(AdPreloader3.this).put(key, loader);
                    // This stamp is what isExpired and getLoader read to judge freshness.
                    AdPreloader3.getLoadTimes(AdPreloader3.this).put(key, System.currentTimeMillis());
                    AppLog.logVerbose(StringCrypt.decode(new byte[0], new byte[0]), StringCrypt.decode(new byte[0], new byte[0]) + key);
                    // The pending entry is cleared before showNext, so the queued request sees one
                    // fewer load in flight.
                    AdPreloader3.removeRequestsFor(AdPreloader3.this, key);
                    AdPreloader3.triggerShowNext(AdPreloader3.this);
                    AdPreloader3.triggerPreload(AdPreloader3.this);
                }
            }

            @Override
            public void onAdFailed(String reason) {
                AdPreloader3.removeRequestsFor(AdPreloader3.this, key);
                AdPreloader3.triggerShowNext(AdPreloader3.this);
                AppLog.logError(StringCrypt.decode(new byte[0], new byte[0]), StringCrypt.decode(new byte[0], new byte[0]) + key);
                AdPreloader3.triggerPreload(AdPreloader3.this);
            }
        });
        // Marked pending before restartLoad, so a callback raised during the restart finds and
        // clears this entry.
        addPending(event);
        controller.restartLoad();
    }

    public void removeLoader(String key, AdLoader loader) {
        // Compares by identity, so a newer loader stored under the same key is left in place.
        if (loaders.get(key) == loader) {
            loaders.remove(key);
        }
    }

    public AdLoader takeLoader(String key) {
        if (key == null) {
            return null;
        }
        // Hands out a loader only while it is fresh and removes it from the cache, so each loader
        // goes to one caller; an expired one stays in the map.
        AdLoader result = getLoader(key);
        if (result != null) {
            return loaders.remove(key);
        }
        return null;
    }

    public void setCacheMinutes(int minutes) {
        // Zero or negative minutes make every cached loader count as expired immediately.
        cacheTimeMillis = TimeUnit.MINUTES.toMillis(minutes);
    }

    public void preloadAll(Activity activity, List<String> keys) {
        if (keys == null || keys.isEmpty()) {
            return;
        }
        // Each key goes through load with preload false, which handles duplicates, fresh entries
        // and the concurrency limit.
        for (String key : keys) {
            AdEvent req = new AdEvent(key);
            loadRequest(activity, req);
        }
    }

    public void loadRequest(Activity act, AdEvent req) {
        load(act, req, false);
    }

    public AdLoader getLoader(String key) {
        AdLoader loader = loaders.get(key);
        if (loader != null && !isExpired(key)) {
            return loader;
        }
        return null;
    }
}
