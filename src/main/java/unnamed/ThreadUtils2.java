package unnamed;

import android.os.Looper;

public class ThreadUtils2 {

    /**
     * 不在主线程调用时抛出异常
     */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("ImageLoader must be invoked from the main thread.");
        }
    }
}
