package unnamed;

import android.util.Log;

/**
 * Hands out the default {@link LogPrinter}: the one that writes each line to logcat.
 */
public final class LogFactory {

    private static final LogFactory INSTANCE = new LogFactory();

    private final LogPrinter logPrinter = (priority, tag, message) -> Log.println(priority, tag, message);

    private LogFactory() {
    }

    public static LogFactory getInstance() {
        return INSTANCE;
    }

    public LogPrinter getLogPrinter() {
        return logPrinter;
    }
}
