package unnamed;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

/**
 * The settings an {@link ImageLoaderEngine} runs by: its two task executors (and whether they were given from
 * outside, so the engine must not recreate or shut them down), the pool size, thread priority and queue order it
 * recreates them with, and the disk cache it looks an image up in to pick the executor.
 */
public final class ImageLoaderConfig {
    public final Executor taskExecutor;
    public final Executor taskExecutorForCachedImages;
    public final boolean customExecutor;
    public final boolean customExecutorForCachedImages;
    public final int threadPoolSize;
    public final int threadPriority;
    public final QueueProcessingType tasksProcessingType;
    public final DiskCache diskCache;

    public ImageLoaderConfig(Executor taskExecutor, Executor taskExecutorForCachedImages, boolean customExecutor,
                             boolean customExecutorForCachedImages, int threadPoolSize, int threadPriority,
                             QueueProcessingType tasksProcessingType, DiskCache diskCache) {
        this.taskExecutor = taskExecutor;
        this.taskExecutorForCachedImages = taskExecutorForCachedImages;
        this.customExecutor = customExecutor;
        this.customExecutorForCachedImages = customExecutorForCachedImages;
        this.threadPoolSize = threadPoolSize;
        this.threadPriority = threadPriority;
        this.tasksProcessingType = tasksProcessingType;
        this.diskCache = diskCache;
    }
}
