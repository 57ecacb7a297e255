package unnamed;

/**
 * Receives the result of an asynchronous query.
 */
public abstract class ResultCallback10<T> {

    public abstract void onResult(T t);
}
