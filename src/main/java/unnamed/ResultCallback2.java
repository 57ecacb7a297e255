/*
 * Callback with a single method that receives a NetworkResponse2 result.
 */
package unnamed;

public interface ResultCallback2 {
    public void onResult(NetworkResponse2 result);
}
