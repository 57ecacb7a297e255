/*
 * Nested constants: a decoded name and a numeric code offset by 100000.
 */
package unnamed;

public interface AppIds {
    interface Ids {
        String NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Parsed when the class loads, so decoded text that is not an integer throws
         * NumberFormatException there.
         */
        int CODE_BASE = Integer.parseInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 100000;

    }
}
