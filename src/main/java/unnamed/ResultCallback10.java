package unnamed;

/**
 * 异步结果回调
 */
public abstract class ResultCallback10<T> {

    public abstract void onResult(T result);
}
