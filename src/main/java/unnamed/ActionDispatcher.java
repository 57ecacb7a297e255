package unnamed;

import android.content.Context;

/**
 * Hands the attribution click id (kept by {@link ClickIdTracker}) to whoever asks, on the main thread;
 * the value is empty when the install came without one.
 */
public class ActionDispatcher {

    /** Receives the fetched value. */
    public interface ValueCallback {
        void onValue(String value);
    }

    private static final ActionDispatcher INSTANCE = new ActionDispatcher();

    public static ActionDispatcher getInstance() {
        return INSTANCE;
    }

    public void fetchValue(final Context context, final ValueCallback callback) {
        MainThreadPoster.runAsync(new Runnable() {
            @Override
            public void run() {
                final String value = ClickIdTracker.readStoredValue(context);
                MainThreadPoster.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onValue(value == null ? "" : value);
                    }
                });
            }
        });
    }
}
