/*
 * Runs DownloadCallback completions (onOver) on a background pool, singly on the main thread, or
 * in timed batches on the main thread. dispatch chooses the path: interrupted callbacks finish at
 * once on the calling thread, reusable ones go to the pool, and the rest are either posted singly
 * or queued. Queued callbacks move in groups of up to batchSize into activeBatch, which is posted
 * after batchThreshold milliseconds. The handler runs the group, clears it and flushes again, so
 * at most one batch is pending at a time.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskBatchDispatcher {
    public static final int MSG_FLUSH_BATCH = 2;
    public static final int MSG_RUN_TASK = 1;
    public static final int DEFAULT_BATCH_SIZE = 5;
    public static final int DEFAULT_BATCH_THRESHOLD = 10;

    /**
     * Shared by all instances; it receives only callbacks whose isReusable returns true.
     */
    private static final Executor backgroundExecutor = ThreadPools.newFixedPool(DEFAULT_BATCH_SIZE, "BlockCompleted");
    public static int batchSize = DEFAULT_BATCH_SIZE;
    /**
     * Mutable. Any value above 0 turns batching on, and the same value is the delay in
     * milliseconds before each batch runs.
     */
    public static int batchThreshold = DEFAULT_BATCH_THRESHOLD;
    private final Object lock = new Object();
    /**
     * Non-empty while a batch message is pending; flushBatch starts nothing until runBatch clears
     * it. The same list object is sent in every batch message.
     */
    private final ArrayList<DownloadCallback> activeBatch = new ArrayList<>();
    private final Handler handler;
    private final LinkedBlockingQueue<DownloadCallback> pendingQueue;

    private TaskBatchDispatcher() {
        // Bound to the main looper, so every onOver that is neither sent to the pool nor finished
        // inline runs on the main thread.
        handler = new Handler(Looper.getMainLooper(), new BatchHandlerCallback());
        pendingQueue = new LinkedBlockingQueue<>();
    }

    public static boolean isBatchingEnabled() {
        return batchThreshold > 0;
    }

    public static TaskBatchDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * If a batch is already pending, the flush returns early, and the callback waits for the flush
     * that follows that batch.
     */
    private void enqueue(DownloadCallback callback) {
        synchronized (lock) {
            pendingQueue.offer(callback);
        }
        flush(this);
    }

    private static boolean tryRunOnExecutor(final DownloadCallback callback) {
        if (callback.isReusable()) {
            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onOver();
                }
            });
            return true;
        } else {
            return false;
        }
    }

    private void dispatchNow(DownloadCallback callback) {
        handler.sendMessage(handler.obtainMessage(MSG_RUN_TASK, callback));
    }

    /**
     * Example with batchSize 5, batchThreshold 10 and 12 queued callbacks: the first flush takes 5
     * and posts them after 10 ms. Each handled batch triggers another flush, taking 5 and then the
     * last 2. With batching off, the whole queue is drained at once with no delay.
     */
    private void flushBatch() {
        boolean batching;
        int delay;
        synchronized (lock) {
            if (!activeBatch.isEmpty()) {
                return;
            }
            if (pendingQueue.isEmpty()) {
                return;
            }

            batching = isBatchingEnabled();
            delay = 0;
            if (!batching) {
                pendingQueue.drainTo(activeBatch);
            } else {
                delay = batchThreshold;
                int limit = Math.min(pendingQueue.size(), batchSize);
                for (int i = 0; i < limit; i++) {
                    activeBatch.add(pendingQueue.remove());
                }
            }
        }
        // Sent outside the lock, and reached only after callbacks were moved into activeBatch,
        // since both empty checks return first.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_FLUSH_BATCH, activeBatch), delay);
    }

    public void dispatch(DownloadCallback callback, boolean immediate) {
        // Checked first, so an interrupted callback finishes on the caller's thread without
        // touching the pool or the handler.
        if (callback.isInterrupted()) {
            callback.onOver();
            return;
        }
        if (tryRunOnExecutor(callback)) {
            return;
        }
        // If batching was switched off while callbacks were still queued, they are posted one by
        // one before the new callback, keeping their place ahead of it.
        if (!isBatchingEnabled() && !pendingQueue.isEmpty()) {
            synchronized (lock) {
                if (!pendingQueue.isEmpty()) {
                    for (DownloadCallback task : pendingQueue) {
                        dispatchNow(task);
                    }
                }
                pendingQueue.clear();
            }
        }
        // immediate skips the queue even when batching is on.
        if (isBatchingEnabled() && !immediate) {
            enqueue(callback);
        } else {
            dispatchNow(callback);
        }
    }

    public void dispatchDefault(DownloadCallback callback) {
        dispatch(callback, false);
    }

    public static boolean tryExecuteAsync(DownloadCallback callback) {
        return tryRunOnExecutor(callback);
    }

    public static void flush(TaskBatchDispatcher dispatcher) {
        dispatcher.flushBatch();
    }

    public static final class InstanceHolder {
        private static final TaskBatchDispatcher INSTANCE = new TaskBatchDispatcher();

        private InstanceHolder() {
        }

        public static TaskBatchDispatcher getInstance() {
            return INSTANCE;
        }
    }

    public static class BatchHandlerCallback implements Handler.Callback {
        private BatchHandlerCallback() {
        }

        /**
         * Each callback is offered to the pool again; otherwise onOver runs here on the main
         * thread. Clearing the list lets the next flushBatch start a new batch.
         */
        private void runBatch(ArrayList<DownloadCallback> batch) {
            for (DownloadCallback callback : batch) {
                if (!TaskBatchDispatcher.tryExecuteAsync(callback)) {
                    callback.onOver();
                }
            }
            batch.clear();
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_RUN_TASK) {
                ((DownloadCallback) msg.obj).onOver();
            } else if (msg.what == MSG_FLUSH_BATCH) {
                runBatch((ArrayList) msg.obj);
                // Chains the next batch; without it, callbacks left in pendingQueue would wait for
                // the next enqueue.
                flush(TaskBatchDispatcher.getInstance());
            }
            return true;
        }
    }
}
