package unnamed;

/**
 * Utility class for extracting content between string markers.
 */
public class StringExtractor {

    /**
     * Extracts the text that follows a start marker, cut at an end marker.
     * <p>
     * If the first end marker lies before the extraction point, the last
     * occurrence of a fallback end marker is tried instead.
     *
     * @param input the input string to search within
     * @return the extracted text, the whole rest after the start marker if no
     * usable end marker is found, or null if the start marker is missing
     */
    public static String extractBetweenMarkers(String input) {
        String prefix = StringCrypt.decode(new byte[]{}, new byte[]{});

        int startIndex = input.indexOf(prefix);
        if (startIndex != -1) {
            String suffix = StringCrypt.decode(new byte[]{}, new byte[]{});
            int endIndex = input.indexOf(suffix);
            if (endIndex != -1) {
                int extractIndex = startIndex + 6;
                if (extractIndex < endIndex) {
                    return input.substring(extractIndex, endIndex);
                }

                // Fall back to the last occurrence of the other end marker
                int lastIndex = input.lastIndexOf(StringCrypt.decode(new byte[]{}, new byte[]{}));
                if (lastIndex != -1 && extractIndex < lastIndex) {
                    return input.substring(extractIndex, lastIndex);
                }
            }
            return input.substring(startIndex + 6);
        }
        return null; // Prefix not found
    }
}
