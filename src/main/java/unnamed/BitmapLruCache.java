/*
 * Keeps bitmaps in a size-limited memory cache and, when space runs out, evicts the bitmap with
 * the lowest hit count rather than the oldest one. A side map ties each stored bitmap to a
 * counter. A successful put sets the counter to zero, each get that finds the bitmap adds one, and
 * remove and clear drop the counters. removeNext scans the counters for the smallest one. The cost
 * of each bitmap is the byte length of its pixel rows.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.LimitedMemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BitmapLruCache extends LimitedMemoryCache {

    /**
     * Keyed by the cached Bitmap object, not by the cache key, so two keys holding the same bitmap
     * share one counter.
     */
    private final Map<Bitmap, Integer> hitCounts = Collections.synchronizedMap(new HashMap<Bitmap, Integer>());

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    // Removes and returns the bitmap with the fewest hits.
    @Override
    public Bitmap removeNext() {
        Bitmap leastUsed = null;
        int lowestHitCount = 0;
        Set<Map.Entry<Bitmap, Integer>> entries = hitCounts.entrySet();
        // A synchronized map's entry set is not locked while it is iterated, so the loop holds the
        // map's own monitor to keep puts and gets from changing it mid-scan.
        synchronized (hitCounts) {
            for (Map.Entry<Bitmap, Integer> entry : entries) {
                if (leastUsed == null) {
                    leastUsed = entry.getKey();
                    lowestHitCount = entry.getValue();
                } else {
                    int currentHitCount = entry.getValue();
                    // The strict less-than keeps the first entry seen among ties, and HashMap
                    // order decides which entry that is.
                    if (currentHitCount < lowestHitCount) {
                        lowestHitCount = currentHitCount;
                        leastUsed = entry.getKey();
                    }
                }
            }
        }
        // If the map is empty, leastUsed stays null, so nothing is removed and null is returned.
        hitCounts.remove(leastUsed);
        return leastUsed;
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<Bitmap>(value);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        boolean data = super.put(key, value);
        if (data) {
            // The counter starts only when the parent cache accepted the bitmap.
            hitCounts.put(value, 0);
        }
        return data;
    }

    @Override
    public void clear() {
        hitCounts.clear();
        super.clear();
    }

    @Override
    public Bitmap get(String key) {
        Bitmap result = super.get(key);
        if (result != null) {
            Integer hitCount = hitCounts.get(result);
            if (hitCount != null) {
                // A bitmap without a counter is not given one here, so only bitmaps recorded by
                // put gain hits.
                hitCounts.put(result, hitCount + 1);
            }
        }
        return result;
    }

    @Override
    public int getSize(Bitmap data) {
        // For example, 200 rows of 1600 bytes cost 320000.
        return data.getRowBytes() * data.getHeight();
    }

    @Override
    public Bitmap remove(String key) {
        // The bitmap is read before removal so that its counter can be dropped along with it.
        Bitmap rtnValue = super.get(key);
        if (rtnValue != null) {
            hitCounts.remove(rtnValue);
        }
        return super.remove(key);
    }

}
