package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 把日志交给已添加的各个输出器
 */
public class Logger3 {
    private static final List<BaseLogPrinter> printers = new CopyOnWriteArrayList<>();

    public static void addPrinter(BaseLogPrinter printer) {
        printers.add(printer);
    }

    public static void log(String tag, String message) {
        print(Log.DEBUG, tag, message);
    }

    public static void info(String tag, String message) {
        print(Log.INFO, tag, message);
    }

    private static void print(int priority, String tag, String message) {
        for (BaseLogPrinter printer : printers) {
            if (printer.isLoggable(priority, tag)) {
                printer.log(priority, tag, String.valueOf(message));
            }
        }
    }
}
