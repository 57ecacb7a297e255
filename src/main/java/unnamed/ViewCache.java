/*
 * Maps string keys to weak references of views, so cached views can still be garbage collected and
 * a lookup returns null once they are. clearViews tears the cache down for good: afterwards
 * putView ignores input and getView returns null.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 通过key缓存View对象的弱引用
 */

public class ViewCache {

    /**
     * Becomes null after clearViews on a non-empty map, which disables the cache.
     */
    private Map<String, WeakReference<? extends View>> viewMap = new HashMap<>();

    public void clearViews() {
        // An empty map returns early without being nulled, so an empty cache stays usable.
        if (viewMap == null || viewMap.isEmpty())
            return;
        for (Iterator<Map.Entry<String, WeakReference<? extends View>>> it = viewMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, WeakReference<? extends View>> entry = it.next();
            WeakReference<? extends View> weakReference = entry.getValue();
            if (weakReference != null) {
                weakReference.clear();
            }
        }
        viewMap.clear();
        viewMap = null;
    }

    public <T extends View> void putView(String key, T view) {
        if (viewMap == null) {
            return;
        }
        WeakReference<? extends View> weakReference = viewMap.get(key);
        // A new reference is stored when the key is missing, its view was collected, or it holds a
        // different view; the same view keeps its existing reference.
        if (weakReference == null || weakReference.get() == null || weakReference.get() != view) {
            weakReference = new WeakReference<>(view);
            viewMap.put(key, weakReference);
        }
    }

    public View getView(String key) {
        if (viewMap == null) {
            return null;
        }
        View view = null;
        WeakReference<? extends View> weakReference = viewMap.get(key);
        if (weakReference != null) {
            view = weakReference.get();
        }
        return view;
    }

}
