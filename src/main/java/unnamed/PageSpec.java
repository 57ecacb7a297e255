/*
 * Holds a mutable bundle of page settings with Lombok-generated accessors, equality and hashing,
 * plus a hand-written copy and a string form built from every getter. The nested Counter is a
 * separately mutable tally that a spec and its copies share, and whose count changes from outside
 * only through a synchronized increment.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;

/**
 * Lombok generates getters, setters, equals and hashCode over all fields here, while the explicit
 * toString below replaces the generated one.
 */
@Data
public class PageSpec {
    private AdController2 session;
    private int revision;
    private String name;
    private String tag;
    private @Nullable AdListener2 callback;
    private Context context;
    private AdState parent;
    private String title;
    private int position;
    private String url;
    private boolean visible;
    private String message;
    private int timeout;
    private boolean enabled;
    private int pageCount;
    private Counter counter;

    // Copies every field except timeout; the counter instance is shared.
    public PageSpec copy() {
        // The copy's timeout stays at the int default of zero, so a copy compares unequal to its
        // source whenever the source's timeout is nonzero, for example 30 versus 0.
        PageSpec pageSpec = new PageSpec();
        pageSpec.session = session;
        pageSpec.revision = revision;
        pageSpec.name = name;
        pageSpec.tag = tag;
        pageSpec.callback = callback;
        pageSpec.context = context;
        pageSpec.parent = parent;
        pageSpec.title = title;
        pageSpec.position = position;
        pageSpec.url = url;
        pageSpec.visible = visible;
        pageSpec.message = message;
        pageSpec.enabled = enabled;
        pageSpec.pageCount = pageCount;
        // Increments made through either spec are therefore seen by both.
        pageSpec.counter = counter;
        return pageSpec;
    }

    @Override
    public String toString() {
        // Each getter's value is joined between decoded separator strings in field declaration
        // order, and timeout is included here even though copy leaves it out.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getSession()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRevision()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCallback()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getContext()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getParent()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosition()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isVisible()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMessage()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimeout()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnabled()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPageCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCounter()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Generated equals and hashCode include count, so a Counter's hash changes on every increment,
     * and the hash of any PageSpec holding it changes with it.
     */
    @Data
    public static class Counter {
        /**
         * With the setter private, increment is the only public way to change count, and volatile
         * lets getCount see the latest value without taking the lock.
         */
        @Setter(AccessLevel.PRIVATE)
        private volatile int count = 0;
        private int capacity;
        private AdEvent owner;
        private long timestamp;

        /**
         * synchronized makes the read-modify-write of count++ atomic; volatile alone would not, so
         * concurrent increments could be lost.
         */
        public synchronized void increment() {
            count++;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getCount()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCapacity()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getOwner()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimestamp()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
