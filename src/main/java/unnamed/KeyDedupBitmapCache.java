/*
 * Wraps another BitmapCache so that put first drops a cached key the comparator treats as equal to
 * the new key, letting the new entry replace an equivalent one; every other call goes straight to
 * the delegate.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Comparator;

/**
 * 1. 基于“包装”，支持key的灵活比较
 */
public class KeyDedupBitmapCache implements BitmapCache {

    private final BitmapCache delegate;
    private final Comparator<String> keyComparator;

    public KeyDedupBitmapCache(BitmapCache cacheImpl, Comparator<String> keyComparator) {
        delegate = cacheImpl;
        this.keyComparator = keyComparator;
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        // Locks on the delegate so the scan and the removal of the matching key happen as one step
        // against other code locking the same object.
        synchronized (delegate) {
            String keyToRemove = null;
            for (String cachedKey : delegate.keys()) {
                // Only the first key comparing as 0 is removed; with a comparator that ignores
                // case, for example, putting "A" would drop "a".
                if (keyComparator.compare(key, cachedKey) == 0) {
                    keyToRemove = cachedKey;
                    break;
                }
            }
            if (keyToRemove != null) {
                delegate.remove(keyToRemove);
            }
        }
        return delegate.put(key, bitmap);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public Bitmap get(String key) {
        return delegate.get(key);
    }

    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    @Override
    public Bitmap remove(String key) {
        return delegate.remove(key);
    }

}
