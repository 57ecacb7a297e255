/*
 * Immutable pair of channel id and name with value equality on both fields, either of which may be
 * null.
 */
package unnamed;

public class PushChannel {

    public final String channelId;
    public final String channelName;

    public PushChannel(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushChannel)) {
            return false;
        }
        PushChannel another = (PushChannel) o;
        return (channelId != null ? channelId.equals(another.channelId) : another.channelId == null)
                && (channelName != null ? channelName.equals(another.channelName) : another.channelName == null);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, matching equals; e.g. a null id and a null name hash to 0, and
        // equal pairs always hash alike.
        return (channelId == null ? 0 : channelId.hashCode()) * 31
                + (channelName == null ? 0 : channelName.hashCode());
    }
}
