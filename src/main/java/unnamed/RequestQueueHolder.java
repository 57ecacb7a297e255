package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

/**
 * The app's request queue ({@link RequestQueues#getContextQueue}) under the name its callers use.
 */
public final class RequestQueueHolder {

    private RequestQueueHolder() {
    }

    public static RequestQueue getQueue(Context context) {
        return RequestQueues.getContextQueue(context);
    }
}
