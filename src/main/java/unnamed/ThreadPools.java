/*
 * Factory methods for ThreadPoolExecutors whose threads are named by NamedThreadFactory and forced
 * to be non-daemon at normal priority; idle threads end after 15 seconds.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

  private static final int KEEP_ALIVE_SECONDS = 15;

  public static ThreadPoolExecutor newPool(int count, LinkedBlockingQueue<Runnable> queue, String name) {
    // Core and maximum sizes are both count, so the pool never exceeds count threads and extra
    // tasks wait in the queue.
    ThreadPoolExecutor executor = new ThreadPoolExecutor(count, count, KEEP_ALIVE_SECONDS,
        TimeUnit.SECONDS, queue, new NamedThreadFactory(name));
    // Lets even core threads exit after 15 idle seconds, so an idle pool ends up holding no
    // threads.
    executor.allowCoreThreadTimeOut(true);
    return executor;
  }

  public static ThreadPoolExecutor newFixedPool(int count, String name) {
    return newPool(count, new LinkedBlockingQueue<>(), name);
  }

  public static ThreadPoolExecutor newCachedPool(String name) {
    // Zero core threads with a SynchronousQueue: each task goes to an idle thread or a new one,
    // with Integer.MAX_VALUE as the only cap.
    return new ThreadPoolExecutor(0, Integer.MAX_VALUE, KEEP_ALIVE_SECONDS,
        TimeUnit.SECONDS, new SynchronousQueue<>(), new NamedThreadFactory(name));
  }

  public static class NamedThreadFactory implements ThreadFactory {
    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    /**
     * Counter per factory, so each pool's threads are named prefix1, prefix2 and so on.
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final String namePrefix;

    public NamedThreadFactory(String name) {
      group = Thread.currentThread().getThreadGroup();
      namePrefix = com.liulishuo.filedownloader.util.FileDownloadUtils.getThreadPoolName(name);
    }

    public Thread newThread(Runnable r) {
      // A stack size of 0 asks for the platform default.
      Thread t = new Thread(group, r,
          namePrefix + threadNumber.getAndIncrement(), 0);
      // New threads inherit daemon status and priority from the creating thread, so both are reset
      // here.
      if (t.isDaemon()) {
        t.setDaemon(false);
      }
      if (t.getPriority() != Thread.NORM_PRIORITY) {
        t.setPriority(Thread.NORM_PRIORITY);
      }
      return t;
    }
  }

}
