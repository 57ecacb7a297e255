package unnamed;

import android.content.Context;

/**
 * Stand-in for the Bytedance convert SDK's report of the app's activation; the SDK is not in this program,
 * so nothing is sent.
 */
public class ConvertReporter {

    public void report(Context context, RequestConfig config) {
    }
}
