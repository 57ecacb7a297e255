/*
 * Coordinates image-loading work through three executors. A distributor checks, per display task,
 * whether the image is in the disk cache and hands the task to either the cached-image executor or
 * the general task executor. Engine-created executors that stop has shut down are rebuilt from the
 * configuration's pool settings before the next submission. The engine also maps each ImageAware
 * id to the URI it is loading, hands out one ReentrantLock per URI, and exposes a pause flag plus
 * a monitor that resume signals.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class ImageLoaderEngine {
    private Executor taskExecutor;
    private Executor taskExecutorForCachedImages;
    private Executor taskDistributor;
    /**
     * Maps a view id to its URI. The map is synchronized because tasks on the executors and
     * outside callers read and write it concurrently.
     */
    private final Map<Integer, String> viewUris = Collections.synchronizedMap(new HashMap<>());
    /**
     * Weak keys let a URI's lock entry disappear once nothing else strongly references that key
     * string, so a later call may create a fresh lock for an equal URI.
     */
    private final Map<String, ReentrantLock> uriLocks = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * These flags are read and written only by their accessor methods. Executor recreation and
     * stop consult the configuration's own customExecutor flags instead.
     */
    private final AtomicBoolean customExecutor = new AtomicBoolean(false);
    private final AtomicBoolean customExecutorForCachedImages = new AtomicBoolean(false);
    private final Object pauseLock = new Object();
    private final AtomicBoolean paused = new AtomicBoolean(false);
    public final ImageLoaderConfig configuration;

    public ImageLoaderEngine(ImageLoaderConfig configuration) {
        this.configuration = configuration;
        this.taskExecutor = configuration.taskExecutor;
        this.taskExecutorForCachedImages = configuration.taskExecutorForCachedImages;
        // The distributor always comes from the default factory, never from the configuration, and
        // stop does not shut it down.
        this.taskDistributor = ImageLoaderHelper.createDefaultExecutor();
    }

    private Executor createTaskExecutor() {
        return ImageLoaderHelper.createExecutor(this.configuration.threadPoolSize, this.configuration.threadPriority, this.configuration.tasksProcessingType);
    }

    public static Executor getTaskExecutorForCachedImages(ImageLoaderEngine engine) {

        return engine.taskExecutorForCachedImages;
    }

    public static void checkExecutors(ImageLoaderEngine engine) {

        engine.recreateShutdownExecutors();
    }

    public static Executor getTaskExecutor(ImageLoaderEngine engine) {
        return engine.taskExecutor;
    }

    private void recreateShutdownExecutors() {
        // Only executors the engine created itself are rebuilt. When the configuration marks an
        // executor as not custom, that executor must be an ExecutorService for this cast to
        // succeed.
        if (!this.configuration.customExecutor && ((ExecutorService) this.taskExecutor).isShutdown()) {
            this.taskExecutor = this.createTaskExecutor();
        }

        if (!this.configuration.customExecutorForCachedImages && ((ExecutorService) this.taskExecutorForCachedImages).isShutdown()) {
            this.taskExecutorForCachedImages = this.createTaskExecutor();
        }

    }

    public String getLoadingUri(ImageAware view) {
        return this.viewUris.get(view.getId());
    }

    public AtomicBoolean getPausedFlag() {
        return this.paused;
    }

    public void removeUriForView(ImageAware view) {
        this.viewUris.remove(view.getId());
    }

    public void submitLoadTask(PostProcessDisplayTask task) {
        // Rebuilding first means a task submitted after stop goes to a live executor.
        this.recreateShutdownExecutors();
        this.taskExecutorForCachedImages.execute(task);
    }

    public void putLoadingUri(ImageAware view, String url) {
        this.viewUris.put(view.getId(), url);
    }

    public boolean isCustomExecutor() {
        return this.customExecutor.get();
    }

    public boolean isCustomExecutorForCachedImages() {
        return this.customExecutorForCachedImages.get();
    }

    public void pause() {
        this.paused.set(true);
    }

    public void stop() {
        if (!this.configuration.customExecutor) {
            ((ExecutorService) this.taskExecutor).shutdownNow();
        }

        if (!this.configuration.customExecutorForCachedImages) {
            ((ExecutorService) this.taskExecutorForCachedImages).shutdownNow();
        }

        // Clearing these maps drops every view-to-URI association and every URI lock, while the
        // distributor keeps running.
        this.viewUris.clear();
        this.uriLocks.clear();
    }

    /**
     * Being synchronized makes the lookup and the insert one step, so two threads asking for the
     * same URI receive the same lock.
     */
    public synchronized ReentrantLock getUriLock(String uri) {
        ReentrantLock lock = this.uriLocks.get(uri);
        if (lock == null) {
            lock = new ReentrantLock();
            this.uriLocks.put(uri, lock);
        }

        return lock;
    }

    public void submitToDistributor(Runnable distribution) {
        this.taskDistributor.execute(distribution);
    }

    public void submitDisplayTask(LoadAndDisplayImageTask task) {
        this.taskDistributor.execute(new Runnable() {
            @Override
            public void run() {
                // The disk cache lookup runs on the distributor thread rather than the caller's
                // thread. Its result picks the executor: the cached-image executor for a file that
                // exists, otherwise the general task executor.
                File file = configuration.diskCache.get(task.getLoadingUri());
                boolean isImageCachedOnDisk = file != null && file.exists();
                ImageLoaderEngine.checkExecutors(ImageLoaderEngine.this);
                if (isImageCachedOnDisk) {
                    ImageLoaderEngine.getTaskExecutorForCachedImages(ImageLoaderEngine.this).execute(task);
                    return;
                }
                ImageLoaderEngine.getTaskExecutor(ImageLoaderEngine.this).execute(task);
            }
        });
    }

    public void setCustomExecutor(boolean customExecutor) {
        this.customExecutor.set(customExecutor);
    }

    public void resume() {
        // The flag is cleared before notifying, so waiters that wake and re-check it see false.
        // notifyAll requires holding pauseLock's monitor, hence the synchronized block.
        this.paused.set(false);
        synchronized (this.pauseLock) {
            pauseLock.notifyAll();
        }
    }

    public Object getPauseLock() {
        return this.pauseLock;
    }

    public void setCustomExecutorForCachedImages(boolean customExecutorForCachedImages) {
        this.customExecutorForCachedImages.set(customExecutorForCachedImages);
    }
}
