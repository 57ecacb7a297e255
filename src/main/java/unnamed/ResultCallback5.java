/*
 * Callback that receives a success flag and a batch string together in one onResult call.
 */
package unnamed;

public interface ResultCallback5 {
	void onResult(boolean success, String batch);
}
