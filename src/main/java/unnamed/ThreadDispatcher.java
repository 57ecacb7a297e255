/*
 * Static helpers that run Runnables on the main thread, on a LooperThreadPool started on first
 * use, or on BackgroundExecutor2. Both handlers are created lazily by synchronized ensure methods,
 * so any entry point can be called first. Every posting method returns early on a null runnable,
 * except runOnExecutor, which passes it straight on.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ThreadDispatcher {
    private static LooperThreadPool backgroundHandler;
    private static Handler mainHandler;

    public static void runOnBackgroundDelayed(Runnable runnable,long delay){
        if(runnable==null){
            return;
        }
        ensureBackgroundHandler();
        backgroundHandler.postTaskDelayed(runnable,delay);
    }

    /**
     * Runs inline only when already on the main thread and forcepost is false; otherwise it posts.
     * With forcepost true, even a main-thread caller has the runnable deferred to a later message.
     */
    public static void runOnUiThread(Runnable runnable, boolean forcepost) {
        if (runnable == null) {
            return;
        }
        ensureMainHandler();
        if (Looper.myLooper() == Looper.getMainLooper() && !forcepost) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static synchronized void postToBackground(Runnable runnable){
        if(runnable==null){
            return;
        }
        ensureBackgroundHandler();
        backgroundHandler.post(runnable);
    }

    /**
     * Removes only pending main-thread posts of this same Runnable instance, delayed ones
     * included; background posts are not affected.
     */
    public static void removeFromUiThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.removeCallbacks(runnable);

    }

    private static synchronized void ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void runOnExecutor(Runnable runnable){
        BackgroundExecutor2.getInstance().execute(runnable);
    }

    public static void postToUiThread(Runnable runnable) {
        runOnUiThread(runnable, true);
    }

    private static synchronized void ensureBackgroundHandler() {
        if (backgroundHandler == null) {
            backgroundHandler = new LooperThreadPool();
            // The thread is started as soon as it is created, before any task is posted to it.
            backgroundHandler.start();
        }
    }

    public static void postToBackgroundThread(Runnable runnable, boolean forcepost){
        if (runnable == null) {
            return;
        }
        ensureBackgroundHandler();
        backgroundHandler.postTask(runnable,forcepost);
    }

    public static void postToUiDelayed(Runnable runnable,long delay){
        if (runnable == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.postDelayed(runnable,delay);
    }

    public static void postToBackgroundForced(Runnable runnable){
        postToBackgroundThread(runnable,true);
    }
}
