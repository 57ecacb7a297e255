/*
 * Implements DownloadCache on top of a memory cache and a database cache: every update goes to
 * memory, and database writes are deferred per download id. scheduleSync posts a delayed message
 * that, on a dedicated handler thread, copies the id's model and connection rows from memory to
 * the database and then adds the id to pendingIds. For ids in pendingIds, most updates also write
 * through to the database; for other ids they stay in memory until that copy runs. updateError and
 * updatePaused force a copy of an id not yet copied. They do it either on the caller's thread or,
 * when the handler is copying that same id at that moment, by parking the caller until the handler
 * unparks it. Afterwards they drop the id from pendingIds.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public class CacheSyncManager implements DownloadCache {
    /**
     * Message code reserved for waking a parked caller; every other message code is treated as a
     * download id to copy.
     */
    private static final int SYNC_WHAT = 0;
    /**
     * Ids the handler has already copied to the database; membership switches an id's updates to
     * write-through. Both the handler thread and callers' threads read and change it.
     */
    private final List<Integer> pendingIds;
    /**
     * Thread parked in waitOrSync or updateCompleted while the handler finishes copying; it is set
     * to null after each unpark.
     */
    private volatile Thread syncThread;
    /**
     * Id the handler thread is copying at the moment, or 0 when it is idle.
     */
    private AtomicInteger currentId;
    private final MemoryCache memoryCache;
    private final DbCache dbCache;
    private Handler handler;
    /**
     * Delay used by scheduleSync, read from downloadMinProgressTime in FileDownloadProperties.
     */
    private final long delayMillis;


    public CacheSyncManager() {
        pendingIds = new ArrayList<>();
        currentId = new AtomicInteger();

        memoryCache = new MemoryCache();
        dbCache = new DbCache();

        delayMillis = com.liulishuo.filedownloader.util.FileDownloadProperties.getImpl().downloadMinProgressTime;

        // The looper thread handles messages one at a time, so a SYNC_WHAT message sent while an
        // id is being copied runs only after that copy ends.
        final HandlerThread handlerThread = new HandlerThread(
                com.liulishuo.filedownloader.util.FileDownloadUtils.getThreadPoolName("RemitHandoverToDB"));
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {

                final int what = msg.what;
                if (what == SYNC_WHAT) {
                    // 立即的
                    if (syncThread == null) {
                        // Nothing to wake, because the finally block below already unparked the
                        // waiter and cleared it.
                        return false;
                    }

                    LockSupport.unpark(syncThread);
                    syncThread = null;
                    return false;
                }

                try {

                    // currentId is set before copying so that a caller finishing the same id waits
                    // instead of copying at the same time.
                    currentId.set(what);
                    syncToDb(what);

                    // The id becomes pending only after syncToDb returns; if the copy throws, the
                    // id stays non-pending, and the finally block still resets currentId and wakes
                    // any waiter.
                    pendingIds.add(what);

                } finally {

                    currentId.set(0);

                    // Waking the waiter here lets a caller parked on this id continue as soon as
                    // the copy ends, without waiting for its SYNC_WHAT message.
                    if (syncThread != null) {
                        LockSupport.unpark(syncThread);
                        syncThread = null;
                    }
                }

                return false;
            }
        });
    }



    // 是否没有待定
    private boolean isNotPending(int id) {

        // True while the handler has not copied the id, which means its updates still live only in
        // memory.
        return !pendingIds.contains(id);
    }



    /**
     * Copies the model, then replaces the id's connection rows; clearing them first keeps rows
     * already removed from memory from staying in the database.
     */
    private void syncToDb(int id) {

        if (DebugLog.enabled) {
            DebugLog.log(this, "sync cache to db %d", id);
        }


        FileDownloadModel model = memoryCache.findModel(id);
        dbCache.updateModel(model);

        List<ConnectionModel> tasks = memoryCache.findTasks(id);
        dbCache.clearTask(id);
        for(ConnectionModel task : tasks) {
            dbCache.insertTask(task);
        }
    }


    // 等待或者同步
    private void waitOrSync(int id) {
        // 移除消息
        handler.removeMessages(id);

        // 如果当前的id 符合
        if (currentId.get() == id) {
            // 等待
            syncThread = Thread.currentThread();
            // Sent after syncThread is set so the handler can find the waiter; the handler unparks
            // it either in the running copy's finally block or when it handles this message.
            handler.sendEmptyMessage(SYNC_WHAT);
            LockSupport.park();
        } else {
            // 先移除再同步
            syncToDb(id);
        }
    }

    /**
     * Copies the full state if the id was never copied, writes the error through, then drops the
     * id from pendingIds, so later updates for it stay in memory until another scheduled copy.
     */
    @Override
    public void updateError(int id, Throwable throwable, long total) {

        memoryCache.updateError(id, throwable, total);
        if (isNotPending(id)) {
            // 这次同步提前发生了，因此直接完整同步到db 并且移除 pending id.
            waitOrSync(id);
        }

        dbCache.updateError(id, throwable, total);

        pendingIds.remove(Integer.valueOf(id));
    }

    @Override
    public void updateFileInfo(int downloadId, long total, String etag, String fileName) {

        // Like most updates below, this reaches the database only once the id is pending; before
        // that, the next scheduled copy carries it.
        memoryCache.updateFileInfo(downloadId, total, etag, fileName);
        if (isNotPending(downloadId)) {
            return;
        }

        dbCache.updateFileInfo(downloadId, total, etag, fileName);

    }

    @Override
    public void updateCompleted(int id, long total) {

        memoryCache.updateCompleted(id, total);
        // For an id not yet copied, the scheduled copy is cancelled, and completion reaches the
        // database only when the handler is copying that id right now and the caller waits for it.
        // In any other case nothing is written to the database here.
        if (isNotPending(id)) {
            // 移除消息
            handler.removeMessages(id);

            if (currentId.get() == id) {
                // 同一个，同步等待
                this.syncThread = Thread.currentThread();
                handler.sendEmptyMessage(SYNC_WHAT);
                LockSupport.park();

                dbCache.updateCompleted(id, total);
            }

        } else {

            // 这次同步提前了
            dbCache.updateCompleted(id, total);
        }

        // Every branch removes the id, which ends write-through for it.
        pendingIds.remove(Integer.valueOf(id));
    }

    @Override
    public void insertTask(ConnectionModel taskRecord) {

        memoryCache.insertTask(taskRecord);
        if (isNotPending(taskRecord.getId())) {
            return;
        }

        dbCache.insertTask(taskRecord);
    }

    @Override
    public void clearTask(int id) {

        memoryCache.clearTask(id);
        if (isNotPending(id)) {
            return;
        }

        dbCache.clearTask(id);
    }

    @Override
    public void updateProgress(int id, String etag, long pos, long pct, int totalPct) {

        memoryCache.updateProgress(id, etag, pos, pct, totalPct);

        if (isNotPending(id)) {
            return;
        }

        dbCache.updateProgress(id, etag, pos, pct, totalPct);
    }

    @Override
    public void updatePaused(int id, long total) {

        memoryCache.updatePaused(id, total);
        if (isNotPending(id)) {
            // 同步
            waitOrSync(id);
        }

        dbCache.updatePaused(id, total);
        pendingIds.remove(Integer.valueOf(id));
    }

    @Override
    public FileDownloadDatabase.Maintainer snapshot() {
        // Builds the maintainer from the database cache and passes the memory cache's task and
        // model maps to it.
        return dbCache.loadSnapshot(memoryCache.taskMap, memoryCache.modelMap);
    }

    @Override
    public void updateConnection(int id, int connectionCount, long pos) {

        memoryCache.updateConnection(id, connectionCount, pos);
        if (isNotPending(id)) {
            return;
        }

        dbCache.updateConnection(id, connectionCount, pos);
    }

    @Override
    public void clearData(int id) {

        memoryCache.clearData(id);
        if (isNotPending(id)) {
            return;
        }

        dbCache.clearData(id);
    }

    @Override
    public void clear() {
        // Clears both layers whatever the pending state; pendingIds itself is not changed.
        memoryCache.clear();
        dbCache.clear();
    }

    @Override
    public void updateTotal(int id, long total) {

        memoryCache.updateTotal(id, total);
        if (isNotPending(id)) {
            return;
        }

        dbCache.updateTotal(id, total);
    }

    @Override
    public void updateFailed(int id, Throwable errorException) {

        memoryCache.updateFailed(id, errorException);
        if (isNotPending(id)) {
            return;
        }

        dbCache.updateFailed(id, errorException);
    }

    @Override
    public void saveModel(FileDownloadModel model) {

        memoryCache.saveModel(model);
        if (isNotPending(model.getId())) {
            return;
        }

        dbCache.saveModel(model);
    }

    @Override
    public FileDownloadModel findModel(int id) {

        // Reads come from memory, because every update method here changes memory first.
        return memoryCache.findModel(id);
    }

    @Override
    public void updateModel(FileDownloadModel model) {
        memoryCache.updateModel(model);
        if (isNotPending(model.getId())) {
            return;
        }

        dbCache.updateModel(model);
    }


    @Override
    public void updateStatus(int id, int status) {

        memoryCache.updateStatus(id, status);
        if (isNotPending(id)) {
            return;
        }

        dbCache.updateStatus(id, status);
    }


    @Override
    public List<ConnectionModel> findTasks(int id) {

        return memoryCache.findTasks(id);
    }

    @Override
    public void scheduleSync(int id) {
        // The id itself is the message code; calling again before the delay ends queues a second
        // message and does not replace the first.
        handler.sendEmptyMessageDelayed(id, delayMillis);
    }

    @Override
    public boolean remove(int id) {
        // Removes the id from the database whatever its pending state, and returns only the memory
        // cache's result.
        dbCache.remove(id);
        return memoryCache.remove(id);
    }


    /**
     * Creator for FactoryRegistry; each create call builds a new manager with its own handler
     * thread.
     */
    public static class Factory implements FactoryRegistry.Creator {

        @Override
        public DownloadCache create() {

            return new CacheSyncManager();
        }
    }
}
