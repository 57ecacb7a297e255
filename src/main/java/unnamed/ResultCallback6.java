/*
 * Callback pair: onSuccess receives a typed result, onFail a failure message.
 */
package unnamed;

public interface ResultCallback6<T> {
    void onSuccess(T data);

    void onFail(String message);
}
