package unnamed;

/**
 * 主线程投递工具: 把任务放到主线程执行 (或在主线程时直接执行), 以及放到后台线程
 */
public class MainThreadPoster {

    /**
     * 投递到主线程队列, 即使当前已在主线程
     */
    public static void post(Runnable runnable) {
        ThreadDispatcher.postToUiThread(runnable);
    }

    public static void post(Runnable runnable, long delay) {
        postDelayed(runnable, delay);
    }

    /**
     * @param forcePost 为 false 且当前在主线程时直接执行
     */
    public static void post(Runnable runnable, boolean forcePost) {
        ThreadDispatcher.runOnUiThread(runnable, forcePost);
    }

    public static void postWithFlag(Runnable runnable, boolean forcePost) {
        ThreadDispatcher.runOnUiThread(runnable, forcePost);
    }

    public static void runInMainThread(Runnable runnable, boolean forcePost) {
        ThreadDispatcher.runOnUiThread(runnable, forcePost);
    }

    public static void postOnMain(Runnable runnable) {
        post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delay) {
        ThreadDispatcher.postToUiDelayed(runnable, delay);
    }

    /**
     * 在主线程执行: 当前在主线程时直接执行, 否则投递
     */
    public static void runOnUiThread(Runnable runnable) {
        ThreadDispatcher.runOnUiThread(runnable, false);
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void runOnMain(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void execute(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void remove(Runnable runnable) {
        ThreadDispatcher.removeFromUiThread(runnable);
    }

    /**
     * 在后台线程执行
     */
    public static void runAsync(Runnable runnable) {
        ThreadDispatcher.postToBackground(runnable);
    }
}
