package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

/**
 * The app's request queue ({@link RequestQueues#getContextQueue}) under the names its callers use.
 */
public final class QueueProvider {

    private QueueProvider() {
    }

    public static RequestQueue getQueue(Context context) {
        return RequestQueues.getContextQueue(context);
    }

    public static RequestQueue getRequestQueue(Context context) {
        return RequestQueues.getContextQueue(context);
    }
}
