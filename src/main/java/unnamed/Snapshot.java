/*
 * Holds sizes, counters, flags, a title and two position configs, with getters and setters
 * generated by Lombok's @Data. Equality, hashing and string form are written by hand, so Lombok
 * does not generate those three. Both equals and hashCode use the same ten fields and leave config
 * out, so equal objects get equal hashes.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import lombok.Data;

@Data
public class Snapshot {

    private boolean visible;
    private int priority;

    private long size;
    private long offset;
    private int count;
    private int timeout;

    private String title;
    private volatile boolean running;
    private boolean locked;

    private AdPositionConfig payload;

    // ad controller (s5ct): the position's config when the slot was opened
    private PositionConfigBean config;

    /**
     * Lets a subclass refuse equality with plain Snapshot objects; equals calls it on the other
     * object, so both sides must agree before any field is compared.
     */
    public boolean canEqual(Object o) {
        return o instanceof Snapshot;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Snapshot)) {
            return false;
        }
        Snapshot other = (Snapshot) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Primitive fields are checked with != first, and the two reference fields after them with
        // a null-aware equals.
        if (getSize() != other.getSize()) {
            return false;
        }
        if (getOffset() != other.getOffset()) {
            return false;
        }
        if (getCount() != other.getCount()) {
            return false;
        }
        if (getTimeout() != other.getTimeout()) {
            return false;
        }
        if (isRunning() != other.isRunning()) {
            return false;
        }
        if (isVisible() != other.isVisible()) {
            return false;
        }
        if (isLocked() != other.isLocked()) {
            return false;
        }
        if (getPriority() != other.getPriority()) {
            return false;
        }
        String thisTitle = getTitle();
        String otherTitle = other.getTitle();
        // Two null titles count as equal, but a null and a non-null title do not; payload follows
        // the same rule.
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
            return false;
        }
        AdPositionConfig thisPayload = getPayload();
        AdPositionConfig otherPayload = other.getPayload();
        if (thisPayload == null ? otherPayload != null : !thisPayload.equals(otherPayload)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long size = getSize();
        long offset = getOffset();
        // Each step multiplies by 59 and adds the next field. A long folds its high and low 32
        // bits together with XOR, and a boolean adds 79 when true and 97 when false. For size 0
        // and offset 0, the first two steps give 59 and then 59 * 59 = 3481.
        int result = ((((((((int) (size ^ size >>> 32) + 59) * 59 + (int) (offset >>> 32 ^ offset)) * 59 + getCount()) * 59
                + getTimeout()) * 59 + (isRunning() ? 79 : 97)) * 59 + (isVisible() ? 79 : 97)) * 59
                + (!isLocked() ? 97 : 79)) * 59 + getPriority();
        String title = getTitle();
        // A null title or payload adds 43 instead of its own hash.
        int withTitle = result * 59 + (title == null ? 43 : title.hashCode());
        AdPositionConfig payload = getPayload();
        return withTitle * 59 + (payload != null ? payload.hashCode() : 43);
    }

    @Override
    public String toString() {
        // Interleaves StringCipher.decrypt results with the field values in the order size,
        // offset, count, timeout, title, payload, running, visible, locked, priority, and ends
        // with one more decrypt result.
        return StringCipher.decrypt(new byte[]{},
                new byte[]{}) + getSize() + StringCipher.decrypt(new byte[]{},
                new byte[]{}) + getOffset() + StringCipher.decrypt(new byte[]{},
                new byte[]{}) + getCount() + StringCipher.decrypt(new byte[]{},
                new byte[]{}) + getTimeout() + StringCipher.decrypt(new byte[]{},
                new byte[]{}) + getTitle()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getPayload()
                + StringCipher.decrypt(new byte[]{},
                new byte[]{}) + isRunning() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + isVisible()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + isLocked()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getPriority()
                + StringCipher.decrypt(new byte[]{}, new byte[]{});
    }
}
