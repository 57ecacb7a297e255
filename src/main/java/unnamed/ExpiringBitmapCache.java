/*
 * Wraps another BitmapCache and records when each key was stored, so get can evict an entry once
 * its age passes the limit; put, remove and clear keep the timestamp map and the delegate in step.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Drops an entry on access once it is older than the given age.
 */
public class ExpiringBitmapCache implements BitmapCache {

    private final BitmapCache delegate;
    private final Map<String, Long> timestamps = Collections.synchronizedMap(new HashMap<String, Long>());

    private final long maxAgeMillis;

    public ExpiringBitmapCache(BitmapCache cacheImpl, long maxAgeSeconds) {
        // Seconds become milliseconds, so 60 gives 60000; the age check in get compares against
        // this value.
        maxAgeMillis = maxAgeSeconds * 1000;
        delegate = cacheImpl;
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        boolean put = delegate.put(key, bitmap);
        // Only a bitmap the delegate accepted gets a timestamp; putting the same key again
        // restarts its age.
        if (put) {
            timestamps.put(key, System.currentTimeMillis());
        }
        return put;
    }

    @Override
    public void clear() {
        delegate.clear();
        timestamps.clear();
    }

    @Override
    public Bitmap get(String key) {
        Long timestamp = timestamps.get(key);
        // Strictly greater, so an entry at exactly the limit is still returned; keys with no
        // timestamp never expire here.
        if (timestamp != null && System.currentTimeMillis() - timestamp > maxAgeMillis) {
            delegate.remove(key);
            timestamps.remove(key);
        }
        return delegate.get(key);
    }

    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    @Override
    public Bitmap remove(String key) {
        timestamps.remove(key);
        return delegate.remove(key);
    }

}
