package unnamed;

/**
 * 位标志工具类。
 */
public class BitFlags2 {

    /**
     * 全部标志位。
     */
    public static final int FLAG_ALL = 0x7FFFFFFF;
    public static final int FLAG_BIT_1 = 0x1;
    public static final int FLAG_BIT_2 = 0x2;
    public static final int FLAG_BIT_4 = 0x4;
    public static final int FLAG_BIT_8 = 0x8;

    /**
     * 判断 value 中是否包含 check 所表示的标志位。
     *
     * @param value 当前 flag 值。
     * @param check 期望判断的标志位。
     * @return true - 已启用；false - 未启用。
     */
    public static boolean hasFlag(int value, int check) {
        return (value & check) != 0;
    }
}
