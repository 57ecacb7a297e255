/*
 * Base for clients that share a Volley RequestQueue tied to the application context; subclasses
 * define how a tag is created.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

public abstract class VolleyClient {

    public RequestQueue queue;
    public Context context;

    public VolleyClient(Context context) {

        // Only the application context is kept, so the client does not hold on to an Activity, and
        // the queue is obtained for that context.
        this.context = context.getApplicationContext();
        queue = RequestQueues.getContextQueue(this.context);
    }

    /**
     * Clears references only; the queue itself is not stopped, and cancelAll does nothing after
     * release.
     */
    public void release() {
        if (queue != null) {
            queue = null;
        }
        context = null;
    }

    public void cancelAll(Object tag){
        if (queue != null) {
            queue.cancelAll(tag);
        }
    }

    /**
     * getTag returns whatever this produces on each call.
     */
    public abstract String createTag();

    public String getTag(){
        return createTag();
    }
}
