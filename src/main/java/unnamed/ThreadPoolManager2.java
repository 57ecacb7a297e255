/*
 * Supplies one process-wide pool wrapper, created lazily with double-checked locking, whose thread
 * counts are derived from the CPU count. ManagedExecutor waits until the first execute to build
 * its ThreadPoolExecutor. It then queues tasks in a bounded queue and lets remove take back tasks
 * that are still waiting.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager2 {

    private static volatile ThreadPoolManager2 instance;
    /**
     * Thread names end in 1, 2, 3 and so on in creation order, and the counter is shared by every
     * pool that uses this factory.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // 原子类计算数值
        private final AtomicInteger counter = new AtomicInteger(1);

        @NonNull
        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
        }
    };
    /**
     * A zero-length array used only as the monitor that guards executor creation.
     */
    private final Byte[] lock = new Byte[0];
    private volatile ManagedExecutor executor;

    private ThreadPoolManager2() {
    }

    public static ThreadFactory getThreadFactory() {
        return threadFactory;
    }

    public static ThreadPoolManager2 getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager2.class) {
                if (instance == null) instance = new ThreadPoolManager2();
            }
        }
        return instance;
    }

    public ManagedExecutor getExecutor() {
        // 只有再初始化的时候执行一次同步代码块
        if (executor == null) {
            synchronized (lock) {
                if (executor == null) {
                    final int coreCount = DeviceInfo3.getCpuCount();
                    // For example, 4 CPUs give 5 core threads, 9 maximum threads and a 30-second
                    // idle timeout.
                    executor = new ManagedExecutor(coreCount + 1, coreCount * 2 + 1, 30000L);
                }
            }
        }
        return executor;
    }

    public static class ManagedExecutor {
        private volatile ThreadPoolExecutor pool;
        // 最大线程数为CUP核心数量*2 + 1
        private int corePoolSize, maxPoolSize;
        // 存活时间
        private long keepAliveMillis;

        public ManagedExecutor(int corePoolSize, int maxPoolSize, long keepAliveMillis) {
            super();
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveMillis = keepAliveMillis;
        }

        /**
         * Synchronized so that two concurrent first calls cannot both build a pool.
         */
        public synchronized void execute(Runnable r) {
            if (pool == null) {
                // Threads above the core count start only after the 128 queue slots are full; once
                // the queue is full and the maximum threads are busy, DiscardOldestPolicy drops
                // the longest-waiting task and retries the new one.
                pool = new ThreadPoolExecutor(corePoolSize,
                        maxPoolSize,
                        keepAliveMillis,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(128),
                        ThreadPoolManager2.getThreadFactory(),
                        // 当阻塞队列中的任务达到上限，新来的任务的处理策略
                        new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            pool.execute(r);
        }
        /**
         * Only tasks still waiting in the queue can be removed; a running task is unaffected, and
         * calls made before the first execute do nothing.
         */
        public synchronized void remove(Runnable runnable){
            if(runnable==null||pool==null||pool.isShutdown()||pool.isTerminated()){
                return;
            }
            pool.remove(runnable);
        }
    }
}
