package unnamed;

import android.content.Context;

/**
 * Stand-in for the Bytedance convert SDK's report of the app's activation; the SDK is not in this program,
 * so nothing is sent.
 */
public class ConvertReporter {

    /** the OAID the app hands to the convert SDK for its reports */
    public static String oaid;

    /** reports the activation for the analytics instance's app id; the SDK is not here, so nothing is sent */
    public static void reportConvert(Context context, AppConfig2 config) {
    }

    public void report(Context context, RequestConfig config) {
    }
}
