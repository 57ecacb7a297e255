/*
 * Lazily created singleton that forwards global-config and report requests to one
 * GlobalConfigRequester. It adapts their callbacks to a ResultCallback6 of AdConfig4 and passes
 * errors on as their message text.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class DataManager {

    private final GlobalConfigRequester networkClient;
    private static final String EMPTY = "";

    private volatile static DataManager instance;
    private static boolean initialized;

    private DataManager(Context context) {
        // Only the application context is kept. The Context from the first getInstance call
        // decides it, and later ones are ignored.
        Context appContext = context.getApplicationContext();
        networkClient = new GlobalConfigRequester(appContext);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static DataManager getInstance(Context context) {
        // Double-checked locking; volatile on instance makes the constructed object visible to
        // other threads.
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager(context);
                }
            }
        }
        return instance;
    }

    public void fetchGlobalConfig(ResultCallback6<AdConfig4> listener) {
        // Set as soon as a fetch starts, before any response or error arrives.
        DataManager.initialized = true;
        networkClient.requestGlobalConfig(
            listener::onSuccess,
            error -> {
                listener.onFail(error.getMessage());
            }
        );
    }

    public void sendConfigReport(ResultCallback6<AdConfig4> listener) {
        networkClient.sendReport(
            response -> listener.onSuccess(JSON.parseObject(response.toString(), AdConfig4.class)),
            error -> listener.onFail(error.getMessage())
        );
    }
}
