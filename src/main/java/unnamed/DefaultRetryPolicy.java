/*
 * Tracks how many times a request has been retried and how long its next timeout should be. Each
 * call to retry raises the count and grows the timeout by the backoff multiplier. Once the count
 * passes the maximum number of retries, retry rethrows the error it was given.
 */
package unnamed;

import com.android.volley.VolleyError;

public class DefaultRetryPolicy implements RetryPolicy {
    public static final float DEFAULT_BACKOFF_MULT = 1.0f;
    public static final int DEFAULT_MAX_RETRIES = 1;
    public static final int DEFAULT_TIMEOUT_MS = 2500;
    private final float backoffMultiplier;
    private int currentRetryCount;
    private int currentTimeoutMs;
    private final int maxNumRetries;

    public float getBackoffMultiplier() {
        return this.backoffMultiplier;
    }

    public DefaultRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, 1, 1.0f);
    }

    @Override // unnamed.RetryPolicy
    public int getCurrentTimeout() {
        return this.currentTimeoutMs;
    }

    @Override // unnamed.RetryPolicy
    public int getCurrentRetryCount() {
        return this.currentRetryCount;
    }

    public DefaultRetryPolicy(int i, int i2, float f) {
        this.currentTimeoutMs = i;
        this.maxNumRetries = i2;
        this.backoffMultiplier = f;
    }

    public boolean hasAttemptRemaining() {
        // The check uses <=, so with maxNumRetries 1 the first retry (count 1) still leaves an
        // attempt and the second (count 2) does not.
        return this.currentRetryCount <= this.maxNumRetries;
    }

    @Override // unnamed.RetryPolicy
    public void retry(VolleyError volleyError) throws VolleyError {
        this.currentRetryCount++;
        int i = this.currentTimeoutMs;
        // The product is truncated to int before it is added. With 2500 ms and multiplier 1.0, the
        // timeout becomes 2500 + 2500 = 5000, then 10000 on the next retry.
        this.currentTimeoutMs = i + (int) (i * this.backoffMultiplier);
        if (!hasAttemptRemaining()) {
            throw volleyError;
        }
    }
}
