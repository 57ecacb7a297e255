/*
 * Retry policy that writes a debug log with the current retry count each time a retry is granted.
 */
package unnamed;

import com.android.volley.VolleyError;

/**
 * 网络请求重试策略
 */
public class RetryWithLogPolicy extends DefaultRetryPolicy {

    public RetryWithLogPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // The parent runs first, so when it throws to end retrying, the log line is skipped.
        super.retry(error);
        AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) + getCurrentRetryCount());
    }

}
