/*
 * Wraps a Volley request in a Runnable task so that such tasks can be ordered by their wrapped
 * requests' own comparison.
 */
package unnamed;

import com.android.volley.Request;

public abstract class PrioritizedRequest<T> implements Runnable {
    public final Request<T> request;

    public PrioritizedRequest(Request<T> request) {
        this.request = request;
    }

    public int compareRequestTo(PrioritizedRequest<?> other) {
        return request.compareTo((Request<T>) other.request);
    }

}
