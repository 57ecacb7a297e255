/*
 * Queues statistics work onto a Handler built by StatUtils with this object as its callback, so
 * single saves, batch saves, backlog checks and flushes run one at a time on that handler's
 * thread, against the database behind StatDatabaseHolder. A backlog check counts unuploaded stats;
 * when the count reaches the requested threshold, it runs call() in a transaction to delete
 * uploaded rows, read the pending ones and mark them, then passes them to StatReporter. A database
 * lock makes handleMessage requeue a copy through retryMessage. Full-disk and disk I/O errors are
 * printed and dropped.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatCacheUploader implements Handler.Callback, Callable<List<Stat>> {

    /**
     * dispatchMessage matches these codes by the literal numbers 101 to 104, so changing a value
     * here means changing its case label too.
     */
    private static final int MSG_FLUSH = 101;
    private static final int MSG_SAVE_BATCH = 102;
    private static final int MSG_UPLOAD_CHECK = 103;
    private static final int MSG_SAVE_STAT = 104;
    private final Handler handler;
    private final StatReporter statStore;
    private final ResultListener resultListener;
    /**
     * Set only after a successful wrap, so a skipped attempt (null runnable) or a failed one is
     * tried again on the next message.
     */
    private volatile boolean hookInstalled = false;

    public StatCacheUploader(JsonCallback2 jsonCallback2, ResultListener resultListener) {
        this.statStore = new StatReporter(jsonCallback2);
        this.resultListener = resultListener;
        // Created after statStore and resultListener are assigned, since handled messages use
        // both.
        handler = StatUtils.createHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    // The first lock retries after 3s; a lock on an already retried message ends the transaction and retries after 5s.
    private void retryMessage(Message message, SQLiteDatabaseLockedException lockedException) {
        Object obj = message.obj;
        if (obj instanceof RetryPayload) {
            if (((RetryPayload) obj).retryCount != 1)
                throw lockedException;
            // The message is requeued still wrapped with retryCount 1, so every later lock on it
            // repeats this endTransaction and 5-second wait.
            StatDatabaseHolder.getDatabase().endTransaction();
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(message, 5000);
            return;
        }
        // On the first lock, the original obj is wrapped so dispatchMessage can unwrap it, marked
        // as retried once, and resent after 3000 ms.
        RetryPayload retryCount = new RetryPayload();
        retryCount.retryCount = 1;
        retryCount.payload = obj;
        message.obj = retryCount;
        AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        handler.sendMessageDelayed(message, 3000);
    }

    // Wraps the tracker's internal runnable so its exceptions are logged instead of crashing.
    private void hookInvalidationTracker() {
        if ((hookInstalled)) {
            return;
        }
        InvalidationTracker invalidationTracker;
        Runnable original;
        try {
            invalidationTracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            // The field is named by a decoded string. If it is missing or is not a Runnable, the
            // exception is logged and hookInstalled stays false.
            Field declaredField = invalidationTracker.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredField.setAccessible(true);
            original = (Runnable) declaredField.get(invalidationTracker);
            if (original == null) {
                return;
            }
            // The replacement calls the original runnable, so only how exceptions are handled
            // changes, not what runs.
            declaredField.set(invalidationTracker, new Runnable() {
                @Override
                public void run() {
                    try {
                        original.run();
                    } catch (Exception e1) {
                        AppLog.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e1);
                    }
                }
            });
            hookInstalled = (true);
        } catch (Exception e) {
            AppLog.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    private void dispatchMessage(Message message) {
        Object obj = message.obj;
        switch (message.what) {
            case 101:
                // This resets uploading rows, then deletes uploaded ones.
                StatDatabaseHolder.getStatDao().resetUploadingStats();
                StatDatabaseHolder.getStatDao().deleteUploadedStats();
                StatUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case 102: {
                // Retried messages carry a RetryPayload, so each case unwraps it before casting. A
                // null or empty parse result writes nothing.
                List list = StatUtils.parseStats(obj instanceof RetryPayload
                        ? (JSONObject) ((RetryPayload) obj).payload
                        : (JSONObject) obj);
                if (list != null && !list.isEmpty()) {
                    StatDatabaseHolder.getStatDao().insertStats(list);
                    StatUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + list);
                }
                return;
            }
            case 103: {
                StatUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A threshold of 0, as sent by triggerUpload, makes any non-zero count upload.
                int threshold = obj instanceof RetryPayload
                        ? ((Integer) ((RetryPayload) obj).payload).intValue()
                        : ((Integer) obj).intValue();
                int count;
                try {
                    count = StatDatabaseHolder.getStatDao().countUnuploaded();
                } catch (Exception e) {
                    AppLog.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                    // A failed count counts as zero, which skips both schedule and upload.
                    count = 0;
                }
                // Pending rows always ask resultListener to schedule(2), whether or not the
                // threshold is met.
                if (resultListener != null && count != 0) {
                    resultListener.schedule(2);
                }
                // With threshold 10, a count of 7 only schedules, while 12 also uploads unless
                // SdkInfoProvider reports initialized, in which case the skip is just logged.
                if (count != 0 && count >= threshold) {
                    if ((ModuleRegistry.getModule(SdkInfoProvider.class).isInitialized())) {
                        StatUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    try {
                        // runInTransaction calls call() on this object, so the delete, read and
                        // mark commit together. Reporting then happens outside the transaction.
                        List<Stat> uploaded = StatDatabaseHolder.getDatabase().runInTransaction(this);
                        statStore.reportStats(uploaded);
                        StatUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + uploaded);
                    } catch (SQLiteFullException e2) {
                        e2.printStackTrace();
                    }
                }
                return;
            }
            case 104: {
                Stat stat = obj instanceof RetryPayload ? (Stat) ((RetryPayload) obj).payload : (Stat) obj;
                try {
                    // When the disk is full the stat is lost, yet the log line below still runs.
                    StatDatabaseHolder.getStatDao().insertStat(stat);
                } catch (SQLiteFullException e3) {
                    e3.printStackTrace();
                }
                StatUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + stat);
                return;
            }
            default:
                return;
        }
    }

    public void triggerUpload() {
        sendUploadCheck(0);
    }

    public void saveStat(String eventName, JSONObject object) {
        Stat stat = StatUtils.createStat(eventName, object);
        Message message = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(message);
    }

    @Override
    public List<Stat> call() throws Exception {
        StatDatabaseHolder.getStatDao().deleteUploadedStats();
        List<Stat> stats;
        try {
            // A failed read yields an empty list, so nothing is marked and an empty list is
            // returned.
            stats = StatDatabaseHolder.getStatDao().getUnuploadedStats();
        } catch (Exception e) {
            stats = new ArrayList<>();
            AppLog.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        List<String> sessionIds;
        if (!stats.isEmpty()) {
            sessionIds = new ArrayList<>();
            // Each stat's sessionId, duplicates included, is gathered so all of them are marked in
            // one call.
            for (Stat stat : stats) {
                sessionIds.add(stat.sessionId);
            }
            StatDatabaseHolder.getStatDao().markStatsUploaded(sessionIds);
        }
        return stats;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message == null) {
            return false;
        }
        // The hook is attempted before every dispatch until it succeeds.
        hookInvalidationTracker();
        try {
            dispatchMessage(message);
        } catch (SQLiteDatabaseLockedException e) {
            // Message.obtain copies the message, keeping what and obj, because the Looper recycles
            // the original once this callback returns.
            retryMessage(Message.obtain(message), e);
        } catch (SQLiteFullException e2) {
            e2.printStackTrace();
        } catch (SQLiteDiskIOException e3) {
            e3.printStackTrace();
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    public void sendUploadCheck(int threshold) {
        // The threshold travels boxed in obj, and dispatchMessage unboxes it.
        Message message = handler.obtainMessage(MSG_UPLOAD_CHECK, Integer.valueOf(threshold));
        handler.sendMessage(message);
    }

    public void saveBatch(JSONObject object) {
        // The queued value must be a JSONObject, since dispatchMessage casts it to one.
        Message message = handler.obtainMessage(MSG_SAVE_BATCH, DeviceInfoJson.optExtras(object));
        handler.sendMessage(message);
    }

    public void sendFlush() {
        Message message = handler.obtainMessage(MSG_FLUSH);
        handler.sendMessage(message);
    }

    /**
     * Pairs a message's original obj with how often it has been retried. Its private constructor
     * limits creation to StatCacheUploader.
     */
    public static class RetryPayload {

        public Object payload;
        public int retryCount;

        private RetryPayload() {
        }
    }
}
