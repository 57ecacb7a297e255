package unnamed;

import android.content.Context;

/**
 * Entry of the analytics channel {@link SdkCore#loadAdWithConfig} starts: keeps the configuration
 * ({@link RequestConfig}) it was started with and whether sending is on. The library's sending part is not
 * in this program, so nothing is sent.
 */
public final class AdDispatcher {

    private static volatile RequestConfig config;
    private static volatile boolean dispatchEnabled;

    private AdDispatcher() {
    }

    public static void setDispatchEnabled(boolean enabled) {
        dispatchEnabled = enabled;
    }

    /** the configuration of the last {@link #dispatch} call, or null before it */
    public static RequestConfig getConfig() {
        return config;
    }

    public static void dispatch(Context context, RequestConfig requestConfig) {
        config = requestConfig;
    }
}
