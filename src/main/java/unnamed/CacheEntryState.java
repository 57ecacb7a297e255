/*
 * Holds, in public final fields, everything one image load carries with it: the cache key, the
 * ImageAware, the ImageSize, a file path, display options, two listeners and a lock.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import java.util.concurrent.locks.ReentrantLock;

public final class CacheEntryState {
    public final String cacheKey;
    public final ImageAware metadata;
    public final ImageSize storage;
    public final String filePath;
    public final DisplayImageOptions source;
    public final ImageLoadListener policy;
    public final ImageLoadingProgressListener listener;
    /**
     * The caller supplies the lock, so loads given the same lock instance share it.
     */
    public final ReentrantLock lock;

    /**
     * Stores each argument as given, without null checks.
     */
    public CacheEntryState(String cacheKey, ImageAware metadata, ImageSize storage, String filePath, DisplayImageOptions source, ImageLoadListener policy, ImageLoadingProgressListener listener, ReentrantLock lock) {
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
