/*
 * Logger4 implementation that writes to Android logcat under the tag LOTTIE. Warnings, including
 * debug messages routed to them, are each written only once per message text. Info, verbose and
 * error output appears only when LottieGlobals.debugEnabled is set.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class DedupingLogcatLogger implements Logger4 {
    /**
     * Static, so it is shared by all instances; it takes no lock and keeps every distinct warning
     * text for the life of the process.
     */
    private static final Set<String> loggedWarnings = new HashSet<>();

    @Override // unnamed.Logger4
    public void debug(String message) {
        warn(message, null);
    }

    @Override // unnamed.Logger4
    public void verbose(String message) {
        info(message, null);
    }

    @Override // unnamed.Logger4
    public void warn(String message, Throwable exception) {
        Set<String> set = loggedWarnings;
        if (set.contains(message)) {
            return;
        }
        // Written at warning level even when the message came in through debug.
        Log.w("LOTTIE", message, exception);
        set.add(message);
    }

    @Override // unnamed.Logger4
    public void info(String message, Throwable exception) {
        if (LottieGlobals.debugEnabled) {
            Log.d("LOTTIE", message, exception);
        }
    }

    @Override // unnamed.Logger4
    public void error(String message, Throwable exception) {
        if (LottieGlobals.debugEnabled) {
            Log.d("LOTTIE", message, exception);
        }
    }
}
