/*
 * Single-method callback that receives one result of type T.
 */
package unnamed;

public interface ResultCallback9<T> {
	void accept(T result);
}
