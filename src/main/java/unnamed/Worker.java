package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

/**
 * 上报的后台线程：按名字起一个 HandlerThread 并返回它的 Handler；上报过程的调试日志
 */
public class Worker {
    private static final String TAG = "Worker";

    public static Handler newHandler(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
