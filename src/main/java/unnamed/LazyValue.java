/*
 * Builds one value per instance on demand: the first get runs create under the instance lock, and
 * later calls return the cached value without locking.
 */
package unnamed;

/**
 * 模板类，支持延迟加载双重检查锁单例模式
 *
 */
public abstract class LazyValue<T> {

    public volatile T value;

    public abstract T create(Object... params);

    public final T get(Object... params) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    // Only the first successful call's params reach create. If create returns
                    // null, the next get calls create again.
                    value = create(params);
                }
            }
        }
        return value;
    }


}
