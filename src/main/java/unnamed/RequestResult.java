/*
 * Holds the outcome of a Volley request. success builds one with a result and an optional cache
 * entry, and fromError builds one with a VolleyError. isSuccess checks only that error is null, so
 * a success with a null result still counts as a success. cacheHit is the only mutable field and
 * starts false.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.android.volley.Cache;
import com.android.volley.VolleyError;

public class RequestResult<T> {
    @Nullable
    public final Cache.Entry cacheEntry;
    @Nullable
    public final VolleyError error;

    @Nullable
    public final T result;
    public boolean cacheHit = false;

    public interface ErrorListener {
        void onErrorResponse(VolleyError volleyError);
    }

    public interface ResponseListener<T> {
        void onResponse(T t);
    }

    private RequestResult(@Nullable T t, @Nullable Cache.Entry adResultCallback) {
        this.result = t;
        this.cacheEntry = adResultCallback;
        this.error = null;
    }

    /**
     * Result and cache entry are null here. A null error would give a value that isSuccess reports
     * as a success.
     */
    public static <T> RequestResult<T> fromError(VolleyError volleyError) {
        return new RequestResult<>(volleyError);
    }

    public static <T> RequestResult<T> success(@Nullable T t, @Nullable Cache.Entry adResultCallback) {
        return new RequestResult<>(t, adResultCallback);
    }

    public boolean isSuccess() {
        return this.error == null;
    }

    private RequestResult(VolleyError volleyError) {
        this.result = null;
        this.cacheEntry = null;
        this.error = volleyError;
    }
}
