package unnamed;

/**
 * 带时间的回调接口
 */

public interface TimedCallback<T> {

    /**
     * 回调方法。
     *
     * @param t          回调数据
     * @param createTime 时间
     */
    void onTimedResult(T t, long createTime);
}
