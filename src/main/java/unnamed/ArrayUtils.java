package unnamed;

import java.util.Arrays;

/**
 * 数组工具: 大小检查与按类型新建数组
 */
public class ArrayUtils {
    static final long MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

    public static void checkSize(long size) {
        if (size >= MAX_ARRAY_SIZE) {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }
    }

    public static <E> E[] newArray(int length, E... array) {
        return Arrays.copyOf(array, length);
    }
}
