package unnamed;

/**
 * Thread safe lazy value holder.
 */
public abstract class LazyValue3<T> {
    public volatile T value;

    /**
     * 获取值，如果值不存在则创建并设置值。
     *
     * @param args 用于创建值的新参数
     * @return 获取的值
     */
    public final T get(Object... args) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create(args); // 如果值为空，则创建并设置新值
                }
            }
        }
        return value;
    }

    /**
     * 创建新的值。
     *
     * @param args 用于创建值的参数
     * @return 创建的值
     */
    public abstract T create(Object... args);
}
