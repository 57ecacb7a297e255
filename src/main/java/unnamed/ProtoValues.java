package unnamed;

/**
 * A string for a protobuf field: protobuf setters take no null, so a missing value becomes "".
 */
public final class ProtoValues {

    private ProtoValues() {
    }

    public static String wrap(String value) {
        return value == null ? "" : value;
    }
}
