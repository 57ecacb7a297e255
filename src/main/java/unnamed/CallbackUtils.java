/*
 * Delivers success or failure results to a ResultCallback6 on the main thread through
 * MainThreadPoster.
 */
package unnamed;

public class CallbackUtils {
    public static <T> void notifySuccess(final ResultCallback6<T> callback, final T result) {
        // A null callback is ignored. Otherwise the call is posted, so it runs later and not
        // inside the caller's stack.
        if (null != callback) {
            MainThreadPoster.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result);
                }
            });
        }
    }

    public static void notifyFail(final ResultCallback6 callback, final String message) {
        if (null != callback) {
            MainThreadPoster.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onFail(message);
                }
            });
        }
    }
}
