/*
 * Builds and queries string keys in a BitmapCache, where each key is a base URL, then "_", the
 * width, "x" and the height. The prefix helpers scan cache.keys() and collect matching keys or
 * their bitmaps, and the comparator orders keys by the part before the last separator.
 */
package unnamed;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class CacheKeyUtils {

    private static final String SEPARATOR = "_";
    private static final String SIZE_SEPARATOR = "x";

    private CacheKeyUtils() {}

    /**
     * For base "img" and a 100 by 200 size the key is "img_100x200".
     */
    public static String buildKey(String baseUrl, ImageSize parts) {
        return new StringBuilder(baseUrl)
                .append(SEPARATOR)
                .append(parts.getWidth())
                .append(SIZE_SEPARATOR)
                .append(parts.getHeight())
                .toString();
    }



    public static void removeWithPrefix(String prefix, BitmapCache cache) {
        // Matches are gathered first and removed in a second loop, so the cache is not changed
        // while its keys are being iterated.
        List<String> keysToRemove = new ArrayList<>();

        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                keysToRemove.add(key);
            }
        }

        for (String key : keysToRemove) {
            cache.remove(key);
        }
    }

    public static List<String> keysWithPrefix(String prefix, BitmapCache cache) {
        List<String> result = new ArrayList<>();

        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                result.add(key);
            }
        }

        return result;
    }

    public static Comparator<String> keyComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // A key with no "_" makes lastIndexOf return -1 and substring throw; keys
                // differing only in size, such as "a_10x10" and "a_20x20", compare as equal.
                String prefix1 = o1.substring(0, o1.lastIndexOf(SEPARATOR));
                String prefix2 = o2.substring(0, o2.lastIndexOf(SEPARATOR));
                return prefix1.compareTo(prefix2);
            }
        };
    }
    public static List<Bitmap> bitmapsWithPrefix(String prefix, BitmapCache cache) {
        List<String> keys = keysWithPrefix(prefix, cache);
        List<Bitmap> result = new ArrayList<>();

        for (String key : keys) {
            // Bitmaps keep the order of keysWithPrefix and are added as get returns them, without
            // filtering.
            Bitmap b = cache.get(key);
            result.add(b);
        }

        return result;
    }

}
