/*
 * Stores bitmaps by name through references whose kind a subclass picks in createReference, so an
 * entry can outlive its bitmap and then read as null.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class ReferenceBitmapCache implements BitmapCache {
    /**
     * Wrapped with Collections.synchronizedMap, so single calls are synchronized, but iteration
     * needs the map lock, as keys takes.
     */
    private final Map<String, Reference<Bitmap>> references;

    @Override
    public boolean put(String name, Bitmap bitmap) {
        // Always reports success and replaces any earlier reference for the same name.
        this.references.put(name, createReference(bitmap));
        return true;
    }

    public abstract Reference<Bitmap> createReference(Bitmap bitmap);

    public ReferenceBitmapCache() {
        this.references = Collections.synchronizedMap(new HashMap());
    }

    @Override
    public void clear() {
        this.references.clear();
    }

    @Override
    public Bitmap get(String name) {
        Reference<Bitmap> bitmapReference = this.references.get(name);
        // Null means either no entry or a reference whose bitmap was cleared; the stale entry
        // stays in the map.
        return bitmapReference != null ? bitmapReference.get() : null;
    }

    @Override
    public Collection<String> keys() {
        HashSet hashSet;
        synchronized (this.references) {
            // Copied under the lock, so callers get a snapshot that later puts or removes do not
            // change.
            hashSet = new HashSet(this.references.keySet());
        }
        return hashSet;
    }

    @Override
    public Bitmap remove(String name) {
        Reference<Bitmap> remove = this.references.remove(name);
        return remove == null ? null : remove.get();
    }

}
