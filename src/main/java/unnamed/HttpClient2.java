package unnamed;

import com.android.volley.Request;

/**
 * Sends requests on the app's request queue.
 */
public final class HttpClient2 {

    private HttpClient2() {
    }

    public static <T> Request<T> enqueue(Request<T> request) {
        return QueueProvider.getQueue(AppSupportUtils.getApplication()).add(request);
    }
}
