/*
 * Keeps a persisted counter that increment raises by one per call. It reports the new value to the
 * callback and writes it to an MMKV store. Counting stops once the value from the registered
 * UserService, read as epoch milliseconds, lies more than a day in the past. With no such service
 * registered, the check is skipped.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 计数存储
 */
public class CountStore implements ImpressionListener {
    private static final String logTag = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String timestampKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String countKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV storage = MmkvHelper.getMmkv(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    /**
     * Starts from the stored value, or 0 when the store has nothing under that key.
     */
    private int count = storage.getInt(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 0);

    public CountStore() {
    }

    @Override
    public void recordLoad(AdLoader adLoader, ImpressionListener.Callback callback) {

    }

    @Override
    public int getPriority() {
        return 10030;
    }

    @Override
    public void increment(ImpressionListener.Callback callback) {
        UserService userService = ModuleRegistry.getModule(UserService.class);
        if (userService != null) {
            long activeTime = userService.getUserId();
            // 超过一天不再计数
            if ((System.currentTimeMillis() - activeTime) > 86_400_000L) {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        lock.writeLock().lock();
        try {
            // The write lock makes the increment, callback and save one step, so two concurrent
            // calls get distinct values; if onResult throws, the raised count stays in memory but
            // is not saved.
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ++count);
            callback.onResult(String.valueOf(count));
            storage.encode(countKey, count);
        } finally {
            lock.writeLock().unlock();
        }
    }

}
