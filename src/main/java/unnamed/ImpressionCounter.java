/*
 * Counts impressions in memory and keeps the count in an MMKV store. The constructor loads the
 * starting value, defaulting to 0. increment first checks the user's time window when a
 * UserService is registered, then raises the count under a write lock, reports it to the callback
 * and writes it back. recordLoad does nothing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ImpressionCounter implements ImpressionListener {
    private static final String TAG = 
            StringCrypt.decode(
                    new byte[]{}, 
                    new byte[]{}
            );
    private static final String KEY_ID = 
            StringCrypt.decode(
                    new byte[]{}, 
                    new byte[]{}
            );
    private static final String KEY_COUNT = 
            StringCrypt.decode(
                    new byte[]{}, 
                    new byte[]{}
            );
    /**
     * Only the write lock is used, so increments from different threads run one at a time.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store;
    private int count;

    public ImpressionCounter() {
        this.store = MmkvHelper.getMmkv(
                StringCrypt.decode(
                        new byte[]{}, 
                        new byte[]{}
                )
        );
        this.count = store.getInt(
                StringCrypt.decode(
                        new byte[]{}, 
                        new byte[]{}
                ), 
                0
        );

    }

    @Override
    public int getPriority() {
        // The priority switches between two fixed values depending on whether the platform is
        // enabled.
        return SdkCore.isPlatformEnabled() ? 78008 : 11614;
    }

    @Override
    public void increment(Callback action) {
        UserService userService = ModuleRegistry.getModule(UserService.class);
        // When no UserService is registered, the window check is skipped and every call is
        // counted.
        if (userService != null) {
            long userId = userService.getUserId();
            long now = System.currentTimeMillis();
            if (!TimeUtils2.isSameWindow(userId, now)){
                AppLog.logDebug(
                        TAG, 
                        StringCrypt.decode(
                                new byte[]{}, 
                                new byte[]{}
                        )
                );
                // Outside the window, the count is left unchanged and the callback is never
                // called.
                return;
            }
        }
        lock.writeLock().lock();
        try {
            count++;
            AppLog.logDebug(TAG,StringCrypt.decode(
                    new byte[]{}, 
                    new byte[]{}
            )+count);
            // The callback runs while the lock is held and before the value is stored. Because the
            // lock is reentrant, a callback that calls increment again on the same thread does not
            // deadlock.
            action.onResult(String.valueOf(count));
            store.encode(KEY_COUNT, count);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public void recordLoad(AdLoader loader, Callback action) {

    }
}
