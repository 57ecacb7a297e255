/*
 * Mutable record of an item's level, texts, count, enabled flag and a nested Detail, with
 * accessors generated by Lombok's @Getter and @Setter. Equality and hashing are written by hand
 * over every field, comparing strings and the Detail null-safely, so two instances match only when
 * all ten values match. Detail gets Lombok-generated equality, which ItemInfo.equals and hashCode
 * call into. Both toString methods join field values with separators produced by
 * StringDecoder.decode.
 */
package unnamed;

import java.util.Arrays;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemInfo {

    private int level;
    private String title;
    private String path;
    private int count;
    private String summary;
    private String author;
    private String name;
    private String source;
    private Detail detail;
    /**
     * Starts false, so a new instance stays disabled until setEnabled(true) is called.
     */
    private boolean enabled = false;

    /**
     * 判断{@link ItemInfo#level}是否为0
     */
    public boolean isUnset() {
        // A freshly constructed instance reports unset, since int fields start at 0.
        return level == 0;
    }

    /**
     * Lets a subclass that overrides this refuse equality with plain ItemInfo instances, keeping
     * equals symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof ItemInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemInfo)) {
            return false;
        }
        ItemInfo other = (ItemInfo) o;
        // Asked of the other object, so a subclass whose canEqual rejects ItemInfo also fails
        // here, matching the result of the reverse call.
        if (!other.canEqual(this)) {
            return false;
        }
        // Primitive fields are compared first as a cheap early exit before the string comparisons.
        if (getLevel() != other.getLevel()) {
            return false;
        }
        if (getCount() != other.getCount()) {
            return false;
        }
        if (isEnabled() != other.isEnabled()) {
            return false;
        }
        String title = getTitle();
        String otherTitle = other.getTitle();
        // Two nulls count as equal, while null against a non-null value does not; the same pattern
        // repeats for each string field below.
        if (title == null ? otherTitle != null : !title.equals(otherTitle)) {
            return false;
        }
        String path = getPath();
        String otherPath = other.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String summary = getSummary();
        String otherSummary = other.getSummary();
        if (summary == null ? otherSummary != null : !summary.equals(otherSummary)) {
            return false;
        }
        String author = getAuthor();
        String otherAuthor = other.getAuthor();
        if (author == null ? otherAuthor != null : !author.equals(otherAuthor)) {
            return false;
        }
        String name = getName();
        String otherName = other.getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        String source = getSource();
        String otherSource = other.getSource();
        if (source == null ? otherSource != null : !source.equals(otherSource)) {
            return false;
        }
        Detail detail = getDetail();
        Detail otherDetail = other.getDetail();
        // Delegates to Detail's Lombok-generated equals, so its nested fields decide the result.
        if (detail == null ? otherDetail != null : !detail.equals(otherDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes every field used by equals with multiplier 59, so equal objects hash equally, and
        // int overflow wraps silently. For a default instance: 1 becomes 59 (level 0), then 3481
        // (count 0), then 205476 (enabled false adds 97); each null string or Detail then adds 43,
        // and true would add 79.
        int result = 1;
        result = result * 59 + getLevel();
        result = result * 59 + getCount();
        result = result * 59 + (isEnabled() ? 79 : 97);
        String title = getTitle();
        result = result * 59 + (title == null ? 43 : title.hashCode());
        String path = getPath();
        result = result * 59 + (path == null ? 43 : path.hashCode());
        String summary = getSummary();
        result = result * 59 + (summary == null ? 43 : summary.hashCode());
        String author = getAuthor();
        result = result * 59 + (author == null ? 43 : author.hashCode());
        String name = getName();
        result = result * 59 + (name == null ? 43 : name.hashCode());
        String source = getSource();
        result = result * 59 + (source == null ? 43 : source.hashCode());
        Detail detail = getDetail();
        return result * 59 + (detail == null ? 43 : detail.hashCode());
    }

    @Override
    public String toString() {
        // Each field value is preceded by a label from StringDecoder.decode, and one more decoded
        // string closes the result; null fields print as "null" through string concatenation.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getLevel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPath()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSummary()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAuthor()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDetail()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnabled()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @EqualsAndHashCode
    @Getter
    @Setter
    public static final class Detail {

        private String owner;
        private int version;
        private String color;
        private String label;
        private String title;
        private String code;
        private String key;
        /**
         * The generated getter and setter hand over the same array reference, so changes made to
         * it outside show up here.
         */
        private String[] tags;

        @Override
        public String toString() {
            // Tags go through Arrays.deepToString, which prints the elements rather than the array
            // identity, and prints "null" when the array is null.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getOwner()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getVersion()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getColor()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabel()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCode()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getKey()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(getTags())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }

}
