package unnamed;

import com.android.volley.VolleyError;

/**
 * Retry policy for a request.
 */
public interface RetryPolicy extends com.android.volley.RetryPolicy {
    /**
     * Returns the current timeout.
     */
    public int getCurrentTimeout();  //返回当前的超时时间

    /**
     * Returns the current retry count.
     */
    public int getCurrentRetryCount();  //返回当前的重试次数

    /**
     * Called after a failed attempt to prepare the next retry.
     *
     * @param error The error of the last attempt.
     * @throws VolleyError If the retry could not be performed.
     */
    public void retry(VolleyError error) throws VolleyError;
}
