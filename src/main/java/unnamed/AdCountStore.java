/*
 * Counts ad loads of types 6 and 4 and keeps the running total in an MMKV store, so the count
 * survives restarts. The constructor reads the saved total. Each matching recordLoad then raises
 * it, logs it, reports it to the callback and writes it back under a write lock.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告次数保存类
 */
public class AdCountStore implements ImpressionListener {
    private static final String logFileKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String storeName = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String countKey = StringCrypt.decode(new byte[]{}, new byte[]{});

    private final ReadWriteLock lock;

    private final MMKV store;
    private int count;

    public AdCountStore() {
        lock = new ReentrantReadWriteLock();
        store = MmkvHelper.getMmkv(StringCrypt.decode(new byte[]{}, new byte[]{}));
        // Starts from the persisted value, or 0 when nothing has been stored yet.
        count = store.getInt(StringCrypt.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void increment(Callback callback) {
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public void recordLoad(AdLoader loader, Callback callback) {
        if (loader == null) return;
        int tagType = loader.getAdType();
        // Only loaders of type 6 or 4 are counted; any other type returns without touching the
        // count or the callback.
        if (tagType == 6 || tagType == 4) {
            // The write lock makes increment, callback and persist one step, so two concurrent
            // loads each get a distinct count.
            lock.writeLock().lock();
            try {
                count++;
                String adName = loader.getSourceName();
                AppLog.logDebug(logFileKey, StringCrypt.decode(new byte[]{}, new byte[]{}) + adName);
                AppLog.logDebug(logFileKey, StringCrypt.decode(new byte[]{}, new byte[]{} ) + count);
                // The callback gets the new total as text, e.g. "3" after the third counted load,
                // before it is written to the store; callback must be non-null for counted types.
                callback.onResult(String.valueOf(count));
                store.encode(countKey, count);
            } finally {
                lock.writeLock().unlock();
            }
        }
    }
}
