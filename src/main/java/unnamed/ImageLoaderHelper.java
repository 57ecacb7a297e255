/*
 * Builds the parts that Universal Image Loader needs: a disk cache, an LRU memory cache sized from
 * the device's heap, thread pools with named, non-daemon threads, plus a decoder, displayer,
 * downloader and file-name generator. Each factory method is independent and stateless apart from
 * the pool counter that NamedThreadFactory shares. The disk cache prefers a bounded LRU cache and
 * falls back to an unbounded FileStore when no limits are given or the LRU cache cannot be
 * created.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.deque.LIFOLinkedBlockingDeque;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageLoaderHelper {
    private static File getCacheDirectory(Context context) {
        File cacheDirectory = StorageUtils.getCacheDirectory(context, false);
        File individualDir = new File(cacheDirectory, "uil-images");
        // Uses the "uil-images" subfolder when it exists or can be created; otherwise the plain
        // cache directory is returned, so the result is never null on mkdir failure.
        if (individualDir.exists() || individualDir.mkdir()) {
            cacheDirectory = individualDir;
        }
        return cacheDirectory;
    }
    private static ThreadFactory createThreadFactory(int threadPriority, String threadNamePrefix) {
        return new NamedThreadFactory(threadPriority, threadNamePrefix);
    }

    public static FileNameGenerator createMemoryCache() {
        return new HashCodeFileNameGenerator();
    }
    public static ImageDecoder createReferenceCache(boolean strongRef) {
        return new BaseImageDecoder(strongRef);
    }
    public static DiskCache createDiskCache(Context context, StringGenerator fileNameGenerator, long diskCacheSize, int diskCacheFileCount) {
        File reserveCacheDir = getCacheDirectory(context);
        // A bounded LRU cache is attempted only when a size or file-count limit is positive; with
        // both at 0 the code goes straight to FileStore.
        if (diskCacheSize > 0 || diskCacheFileCount > 0) {
            File individualCacheDir = StorageUtils.getIndividualCacheDirectory(context);
            try {
                return new LruDiskCache(individualCacheDir, reserveCacheDir, fileNameGenerator, diskCacheSize, diskCacheFileCount);
            } catch (IOException e) {
                com.nostra13.universalimageloader.utils.L.e(e);
            }
        }

        // The reserve directory from getCacheDirectory is passed alongside the primary directory
        // in both branches.
        File filesDir = StorageUtils.getCacheDirectory(context);
        return new FileStore(filesDir, reserveCacheDir, fileNameGenerator);
    }


    public static BitmapDisplayer createFileNameGenerator() {
        return new SimpleBitmapDisplayer();
    }
    public static Executor createDefaultExecutor() {
        // Unbounded cached pool: threads are created on demand and reused, all at normal priority
        // with an empty name prefix.
        return Executors.newCachedThreadPool(createThreadFactory(Thread.NORM_PRIORITY, ""));
    }

    public static Executor createExecutor(int threadPoolSize, int threadPriority, QueueProcessingType tasksProcessingType) {
        // LIFO mode swaps in a deque that serves the newest task first, so the most recently
        // requested images load before older queued ones; any other type keeps FIFO order.
        boolean lifo = tasksProcessingType == QueueProcessingType.LIFO;
        BlockingQueue<Runnable> taskQueue =
                lifo ? new LIFOLinkedBlockingDeque<Runnable>() : new LinkedBlockingQueue<Runnable>();
        // Core and maximum size are equal, so the pool stays at exactly threadPoolSize threads;
        // the keep-alive of 0 matters only for threads above the core size, which never exist
        // here.
        return new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, taskQueue,
                createThreadFactory(threadPriority, ""));
    }


    public static MemoryCache createBitmapCache(Context context, int memoryCacheSize) {
        // A size of 0 means derive it: one eighth of the app's memory class in bytes, for example
        // 64 MB gives 1024 * 1024 * 64 / 8 = 8388608 bytes.
        if (memoryCacheSize == 0) {
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            int memoryClass = am.getMemoryClass();

            // Apps declaring largeHeap on API 11+ use the larger memory class, which gives a
            // proportionally larger cache.
            if (isHoneycombOrLater() && isLargeHeap(context)) {
                memoryClass = getLargeMemoryClass(am);
            }
            // Use 1/8th of the available memory for memory cache
            memoryCacheSize = 1024 * 1024 * memoryClass / 8;
        }
        return new LruMemoryCache(memoryCacheSize);
    }

    private static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    @TargetApi(11)
    private static boolean isLargeHeap(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
    }

    @TargetApi(11)
    private static int getLargeMemoryClass(ActivityManager am) {
        return am.getLargeMemoryClass();
    }

    public static ImageDownloader createImageDownloader(Context context) {
        return new BaseImageDownloader(context);
    }



    /**
     * Names threads as prefix + pool number + "-thread-" + thread number, for example the first
     * factory's first thread with an empty prefix is "1-thread-1".
     */
    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Static, so each new factory gets the next pool number across the whole process.
         */
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;
        private final int priority;

        public NamedThreadFactory(int priority, String threadNamePrefix) {
            this.priority = priority;
            group = Thread.currentThread().getThreadGroup();
            namePrefix = threadNamePrefix + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 lets the VM choose its default stack size.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // A daemon flag inherited from the creating thread is cleared, so pool threads are
            // always non-daemon and run at the requested priority.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            t.setPriority(priority);
            return t;
        }
    }
}
