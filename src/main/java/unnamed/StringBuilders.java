package unnamed;

/**
 * StringBuilder 创建
 */
public class StringBuilders {

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
