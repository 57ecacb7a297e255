package com.talratra.guang.adcore.ad.cacheNoty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdCallback;
import unnamed.AdLoaderItem;
import unnamed.AdRequestManager;
import unnamed.MainThreadPoster;
import unnamed.ResponseCallback;
import unnamed.ThreadDispatcher;
import unnamed.ValueChangeListener;

/**
 * Watches the cached ads while the cache switch is on: once a minute it takes the best cached ad of each
 * position (AdRequestManager's pools and filters) and tells the listeners its position, score (ecpm) and
 * remaining cache time.
 */
public class AdCacheMonitor implements AdCallback {

    private static final List<ValueChangeListener> listeners = new CopyOnWriteArrayList<>();

    private AdRequestManager requestManager;
    private volatile boolean running;

    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            AdRequestManager manager = requestManager;
            if (!running || manager == null) {
                return;
            }
            manager.requestAds();
            ThreadDispatcher.runOnBackgroundDelayed(this, AdRequestManager.MINUTE_MS);
        }
    };

    public static void addCacheListener(@NonNull ValueChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** like addCacheListener; with an owner, the listener goes when the owner is destroyed */
    public static void observeCache(@Nullable LifecycleOwner owner, @NonNull ValueChangeListener listener) {
        addCacheListener(listener);
        if (owner != null) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner source) {
                    listeners.remove(listener);
                }
            });
        }
    }

    /** answers once with the best cached ad of the position (null if none) */
    public static void registerCacheCallback(int key, ResponseCallback listener) {
        ThreadDispatcher.postToBackground(() -> new AdRequestManager(null).loadAd(key, listener));
    }

    public void init() {
        requestManager = new AdRequestManager(this);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        ThreadDispatcher.postToBackground(checkTask);
    }

    public void stop() {
        running = false;
    }

    public void release() {
        running = false;
        requestManager = null;
    }

    @Override
    public void onResult(HashMap<Integer, AdLoaderItem> results) {
        MainThreadPoster.post(() -> {
            for (Map.Entry<Integer, AdLoaderItem> entry : results.entrySet()) {
                AdLoaderItem item = entry.getValue();
                for (ValueChangeListener listener : listeners) {
                    listener.onValueChanged(entry.getKey(), item.loader.getEcpm(), item.getRemainingTime());
                }
            }
        });
    }
}
