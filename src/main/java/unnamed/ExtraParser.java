package unnamed;

/**
 * The format in which a {@link RequestConfig}'s extra fields are read, chosen by its number.
 */
public final class ExtraParser {

    public final int format;

    private ExtraParser(int format) {
        this.format = format;
    }

    public static ExtraParser fromInt(int format) {
        return new ExtraParser(format);
    }
}
