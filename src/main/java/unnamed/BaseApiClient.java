package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

/**
 * A {@link VolleyClient} whose queue its subclasses reach as {@code requestQueue}.
 */
public abstract class BaseApiClient extends VolleyClient {

    public RequestQueue requestQueue;

    public BaseApiClient(Context context) {
        super(context);
        this.requestQueue = this.queue;
    }
}
