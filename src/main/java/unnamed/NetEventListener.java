package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Logs how long each OkHttp call took and whether it failed.
 */
public class NetEventListener extends EventListener {
    private static final String TAG = "NetEventListener";
    private long startNanos;

    public static EventListener.Factory factory() {
        return call -> new NetEventListener();
    }

    @Override
    public void callStart(Call call) {
        startNanos = System.nanoTime();
    }

    @Override
    public void callEnd(Call call) {
        Log.d(TAG, call.request().url() + " " + elapsedMs() + "ms");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        Log.d(TAG, call.request().url() + " " + elapsedMs() + "ms failed: " + ioe);
    }

    private long elapsedMs() {
        return (System.nanoTime() - startNanos) / 1_000_000L;
    }
}
