/*
 * Lazily builds and caches Volley request queues whose network layer is an OkHttp client wrapped
 * in VolleyHttpStack and BasicNetwork. Two synchronized getters each create their queue once, with
 * different thread counts; createQueue can also build uncached queues.
 */
package unnamed;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.ExecutorDelivery;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import java.io.File;

import okhttp3.OkHttpClient;

public class RequestQueues {
    private static RequestQueue appQueue;
    private static RequestQueue contextQueue;
    private static RequestQueue queue;

    private RequestQueues() {
    }

    public static synchronized RequestQueue getAppQueue() {
        // The processor count minus one, capped at 4; for example, 8 cores give 7 and then 4
        // threads.
        int coreCount = Runtime.getRuntime().availableProcessors() - 1;
        if (appQueue == null) {
            Application app = AppSupportUtils.getApplication();
            appQueue = createQueue(app, Math.min(4, coreCount));
        }
        return appQueue;
    }

    public static RequestQueue createQueue(final Context ctx, int threadCount) {
        // Responses are cached on disk in a subdirectory of the context's cache directory.
        File cacheDir = new File(ctx.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder.build();

        VolleyHttpStack customStack = new VolleyHttpStack(client);
        BasicNetwork network = new BasicNetwork(customStack);

        RequestQueue q = new RequestQueue(
                new DiskBasedCache(cacheDir),
                network,
                threadCount,
                new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR)
        );
        // start launches the dispatcher threads, so the returned queue processes requests at once.
        q.start();
        return q;
    }

    public static synchronized RequestQueue getContextQueue(final Context ctx) {
        // At least 6 threads; for example, 4 cores give 3 and then 6, while 16 cores give 15. Only
        // the first caller's context is used for the cache directory.
        int coreCount = Runtime.getRuntime().availableProcessors() - 1;
        if (contextQueue == null) {
            contextQueue = createQueue(ctx, Math.max(6, coreCount));
        }
        return contextQueue;
    }
}
