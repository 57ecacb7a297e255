/*
 * Mutable event record in which type, label, name, amount and timestamp have setters, while the
 * four counters have getters only. Equality and hashing use just those five settable fields, so
 * events that differ only in their counts compare equal. Every one of those fields can change, so
 * mutating an event after it has been placed in a hash-based collection can make it impossible to
 * find there.
 */
package unnamed;

public class TrackingEvent {

    private String type;
    private String label;
    private String name;
    private double amount;
    private long timestamp;
    // ad controller (s5ct): the cached ad's pool counts a load from cache reports with its win
    private int requestCount;
    private int fillCount;
    private int showCount;
    private int roundCount;

    public int getRequestCount() {
        return requestCount;
    }

    public int getFillCount() {
        return fillCount;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getRoundCount() {
        return roundCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * A subclass can override this to refuse equality with a plain TrackingEvent. equals asks the
     * other object, so the relation stays symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof TrackingEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        else {
            if (!(o instanceof TrackingEvent)) {
                return false;
            } else {
                TrackingEvent other = (TrackingEvent)o;
                if (!other.canEqual(this)) {
                    return false;
                } else if (Double.compare(this.getAmount(), other.getAmount()) != 0) {
                    return false;
                } else if (this.getTimestamp() != other.getTimestamp()) {
                    return false;
                } else {
                    // Null-safe comparison: two nulls match, but a null never matches a non-null
                    // value. The same pattern is repeated for label and name.
                    String this$type = this.getType();
                    String other$type = other.getType();
                    if (this$type == null) {
                        if (other$type != null) {
                            return false;
                        }
                    } else if (!this$type.equals(other$type)) {
                        return false;
                    }

                    String this$label = this.getLabel();
                    String other$label = other.getLabel();
                    if (this$label == null) {
                        if (other$label != null) {
                            return false;
                        }
                    } else if (!this$label.equals(other$label)) {
                        return false;
                    }

                    String this$name = this.getName();
                    String other$name = other.getName();
                    if (this$name == null) {
                        if (other$name != null) {
                            return false;
                        }
                    } else if (!this$name.equals(other$name)) {
                        return false;
                    }
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit value into 32 bits by XOR-ing its two halves. The multiplier 59 and
        // the null constant 43 keep the hash consistent with equals.
        long $amount = Double.doubleToLongBits(this.getAmount());
        int result = 59 + (int)($amount ^ $amount >>> 32);
        long $timestamp = this.getTimestamp();
        result = result * 59 + (int)($timestamp >>> 32 ^ $timestamp);

        String $type = this.getType();
        result = result * 59 + ($type == null ? 43 : $type.hashCode());

        String $label = this.getLabel();
        result = result * 59 + ($label == null ? 43 : $label.hashCode());

        String $name = this.getName();
        result = result * 59 + ($name == null ? 43 : $name.hashCode());

        // Example with every field zero or null: 59, then 3481, then 205422, 12119941 and finally
        // 715076562.
        return result;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        // Each value follows a decoded label, and the four counters are left out. Null fields
        // print as null.
        return StringCrypt.decode(new byte[]{}, new byte[]{}) + getType() +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + getLabel() +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + getAmount() +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + getName() +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + getTimestamp() +
                StringCrypt.decode(new byte[]{}, new byte[]{});
    }
}
