package unnamed;

import java.util.Arrays;

/**
 * Array helpers of the stream copy: the size check before an array is made, and a new array of a given type.
 */
public final class ArrayUtils {

    private static final int MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

    private ArrayUtils() {
    }

    public static long checkSize(long size) {
        if (size >= MAX_ARRAY_SIZE) {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }
        return size;
    }

    @SafeVarargs
    public static <E> E[] newArray(int length, E... array) {
        return Arrays.copyOf(array, length);
    }
}
