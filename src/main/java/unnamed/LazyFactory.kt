package unnamed

/**
 * 延迟初始化工厂：首次读取 value 时才创建实例（线程安全）
 */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
