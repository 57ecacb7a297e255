/*
 * Growable list of Objects whose addAll takes an array, Collection, Iterable or Iterator and
 * appends the elements in order; toArray copies them out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ObjectList {
    private final ArrayList<Object> items;
    public ObjectList(int capacity) {
        this.items = new ArrayList(capacity);
    }

    /**
     * Delegates to ArrayList.toArray: a large enough array is filled, otherwise a new one of the
     * same runtime type is made.
     */
    public Object[] toArray(Object[] array) {
        return this.items.toArray(array);
    }

    public void addAll(Object object) {
        // Null adds nothing.
        if (object == null) {
            return;
        }
        // Only reference arrays match. A primitive array such as int[] is not an Object[] and
        // falls through to the exception below.
        if (object instanceof Object[]) {
            Object[] array = (Object[]) object;
            if (array.length > 0) {
                // Growing once up front avoids repeated resizing; an empty array returns without
                // touching capacity.
                this.items.ensureCapacity(this.items.size() + array.length);
                Collections.addAll(this.items, array);
                return;
            }
            return;
        }
        // Collection is tested before Iterable because every Collection is Iterable, and this path
        // uses the bulk addAll.
        if (object instanceof Collection) {
            Collection<?> collection = (Collection<?>) object;
            this.items.addAll(collection);
        } else {
            if (object instanceof Iterable) {
                for (Object element : (Iterable) object) {
                    this.items.add(element);
                }
                return;
            }
            if (object instanceof Iterator) {
                Iterator it = (Iterator) object;
                while (it.hasNext()) {
                    this.items.add(it.next());
                }
                return;
            }
            // Any other type, including a Map, is rejected, and the message carries its class.
            throw new UnsupportedOperationException("" + object.getClass());
        }
    }

    public void add(Object object) {
        this.items.add(object);
    }

    public int size() {
        return this.items.size();
    }
}
