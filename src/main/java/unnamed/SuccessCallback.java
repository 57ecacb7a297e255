/*
 * Generic callback invoked with the result data when an operation succeeds.
 */
package unnamed;

/**
 * 成功回调
 */
public interface SuccessCallback<T> {
	
	void onSuccess(T data);
}
