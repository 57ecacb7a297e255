/*
 * Defines doubling single-bit masks and a test for whether a flag word shares any bit with a mask.
 */
package unnamed;

public class BitFlags {

    public static final int FLAG_BIT_2 = 0x02;
    /**
     * Each left shift doubles the mask: 0x02 << 1 is 0x04, and one more gives 0x08.
     */
    public static final int FLAG_BIT_4 = FLAG_BIT_2 << 1;
    public static final int FLAG_BIT_8 = FLAG_BIT_4 << 1;
    public static final int MAX_FLAGS = 0x7FFFFFFF;

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }
}
