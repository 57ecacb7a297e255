/*
 * Static logging front that forwards each level to one replaceable Printer; with no printer set,
 * every call is silently dropped.
 */
package unnamed;

public class Logger2 {

    //region 输出器

    private static Printer printer;

    /**
     * Passing null turns all logging off.
     */
    public static void setPrinter(Printer delegate) {
        printer = delegate;
    }

    public static void verbose(final String tag, final String msg, final Object... obj) {
        // Reading the field once into a local means a concurrent setPrinter(null) between the
        // check and the call cannot cause a NullPointerException.
        Printer p = printer;
        if (p != null) {
            p.verbose(tag, msg, obj);
        }
    }

    public static void debug(final String tag, final String msg, final Object... obj) {
        Printer p = printer;
        if (p != null) {
            p.debug(tag, msg, obj);
        }
    }

    public static void info(final String tag, final String msg, final Object... obj) {
        Printer p = printer;
        if (p != null) {
            p.info(tag, msg, obj);
        }
    }

    public static void warn(final String tag, final String msg, final Object... obj) {
        Printer p = printer;
        if (p != null) {
            p.warn(tag, msg, obj);
        }
    }

    /**
     * Errors carry a Throwable and a format string, passed to the printer unchanged.
     */
    public static void error(String tag, Throwable tr, final String format, final Object... obj) {
        Printer p = printer;
        if (p != null) {
            p.error(tag, tr, format, obj);
        }
    }

    //endregion

    public interface Printer {
        void verbose(final String tag, final String msg, final Object... obj);

        void warn(final String tag, final String msg, final Object... obj);

        void debug(final String tag, final String msg, final Object... obj);

        void info(final String tag, final String msg, final Object... obj);

        void error(String tag, Throwable tr, final String format, final Object... obj);
    }
}
