package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheEntryState {
    public final String cacheKey;
    public final EntryMetadata metadata;
    public final CacheKeyParts storage;
    public final String filePath;
    public final DisplayConfig source;
    public final ImageLoadListener policy;
    public final EntryListener listener;
    public final ReentrantLock lock;

    public CacheEntryState(String cacheKey, EntryMetadata metadata, CacheKeyParts storage, String filePath, DisplayConfig source, ImageLoadListener policy, EntryListener listener, ReentrantLock lock) {
        this.cacheKey = cacheKey;
        this.metadata = metadata;
        this.storage = storage;
        this.source = source;
        this.policy = policy;
        this.listener = listener;
        this.lock = lock;
        this.filePath = filePath;
    }
}
