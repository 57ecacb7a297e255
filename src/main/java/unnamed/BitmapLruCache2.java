/*
 * Caches Bitmaps on top of Universal Image Loader's LimitedMemoryCache and records each stored
 * bitmap's byte size in a side map. When the base class needs room and calls removeNext, it evicts
 * the largest recorded bitmap. put, remove and clear keep the side map in step with the base
 * cache, and createReference holds values weakly.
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

public class BitmapLruCache2 extends LimitedMemoryCache {

    /**
     * Keyed by Bitmap instance, so one bitmap stored under two string keys has only one size
     * entry.
     */
    private final Map<Bitmap, Integer> bitmapSizes = Collections.synchronizedMap(new HashMap<>());

    public BitmapLruCache2(int maxSize) {
        super(maxSize);
    }

    @Override
    public Bitmap removeNext() {
        Set<Map.Entry<Bitmap, Integer>> entries = bitmapSizes.entrySet();
        Bitmap bitmap = null;
        Integer size = null;
        // 遍历同步 Map 的视图时需要持有其锁
        synchronized (bitmapSizes) {
            for (Map.Entry<Bitmap, Integer> entry : entries) {
                if (bitmap == null) {
                    bitmap = entry.getKey();
                    size = entry.getValue();
                } else {
                    Integer possibleSize = entry.getValue();
                    if (possibleSize > size) {
                        bitmap = entry.getKey();
                        size = possibleSize;
                    }
                }
            }
        }
        bitmapSizes.remove(bitmap);
        return bitmap;
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        // The size is recorded only when the base put reports it stored the value.
        if (super.put(key, value)) {
            bitmapSizes.put(value, getSize(value));
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        bitmapSizes.clear();
        super.clear();
    }

    @Override
    public int getSize(Bitmap value) {
        // For example, 400 row bytes times a height of 300 gives 120000 bytes.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap remove(String key) {
        // The bitmap is fetched before removal because the size map is keyed by bitmap, not by
        // string key.
        Bitmap bitmap = super.get(key);
        if (bitmap != null) {
            bitmapSizes.remove(bitmap);
        }
        return super.remove(key);
    }
}
