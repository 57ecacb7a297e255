/*
 * Loads bitmaps on the main thread through a Volley RequestQueue, answering from an ImageCache
 * when possible and merging concurrent requests for the same URL, size and scale type into one
 * network request. A cache miss creates a BatchRequest kept in inFlight, and every further caller
 * with the same key just adds its ImageContainer to it. When the request succeeds or fails, the
 * batch moves to pending. A single delayed Runnable on the main Handler then delivers all pending
 * results together and clears pending. ImageContainer.cancelRequest removes a caller from either
 * map and cancels the network request once no caller is left.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ImageLoader {
    /**
     * Maps a key to the batch whose network request is queued and has not answered yet.
     */
    private final HashMap<String, BatchRequest> inFlight;
    /**
     * Maps a key to a batch that has its result or error and waits for the delayed dispatch; that
     * dispatch clears it.
     */
    private final HashMap<String, BatchRequest> pending;
    private final Handler mainHandler;
    private final RequestQueue requestQueue;
    /**
     * Non-null only while a dispatch is posted, which stops a second one from being posted.
     */
    private Runnable batchRunnable;
    private final ImageCache imageCache;
    /**
     * Delay before pending results are delivered: 100 ms unless setBatchDelay changes it.
     */
    private int batchDelayMs;

    /**
     * Handle returned to each caller. It carries the bitmap once known and lets the caller drop
     * its interest; cacheKey and listener are null for cache hits.
     */
    public class ImageContainer {
        private final ImageListener listener;
        private final String requestUrl;
        private final String cacheKey;
        private Bitmap bitmap;

        public ImageContainer(Bitmap bitmap, String requestUrl, String cacheKey, ImageListener listener) {
            this.bitmap = bitmap;
            this.requestUrl = requestUrl;
            this.cacheKey = cacheKey;
            this.listener = listener;
        }

        public Bitmap getBitmap() {
            return this.bitmap;
        }

        public String getRequestUrl() {
            return this.requestUrl;
        }

        @MainThread
        public void cancelRequest() {
            ThreadUtils2.assertMainThread();
            // Cache-hit containers have no listener and were never attached to a batch, so there
            // is nothing to remove.
            if (this.listener == null) {
                return;
            }
            // onBitmapResponse and onRequestError remove a key from inFlight before
            // scheduleBatchDispatch puts it in pending, so inFlight is searched first and pending
            // second.
            BatchRequest batchRequest = (BatchRequest) ImageLoader.getInFlight(ImageLoader.this).get(this.cacheKey);
            if (batchRequest == null) {
                BatchRequest batchPending = (BatchRequest) ImageLoader.getPending(ImageLoader.this).get(this.cacheKey);
                if (batchPending == null) {
                    return;
                }
                // Dropping the last container from a finished batch also removes the batch from
                // pending, so the dispatch delivers nothing for this key.
                batchPending.removeContainer(this);
                if (BatchRequest.getContainers(batchPending).size() == 0) {
                    ImageLoader.getPending(ImageLoader.this).remove(this.cacheKey);
                    return;
                }
                return;
            }
            // True when this was the last container; the network request has then been cancelled,
            // so the batch is dropped.
            boolean noContainersLeft = batchRequest.removeContainer(this);
            if (noContainersLeft) {
                ImageLoader.getInFlight(ImageLoader.this).remove(this.cacheKey);
            }
        }

        public static ImageListener getListener(ImageContainer imageContainer) {
            return imageContainer.listener;
        }

        public static Bitmap setBitmap(ImageContainer imageContainer, Bitmap bitmap) {
            imageContainer.bitmap = bitmap;
            return bitmap;
        }
    }

    /**
     * onResponse can fire twice per request: first with isImmediate true (cache hit or null
     * placeholder bitmap), then with false once the network result is dispatched. Errors go to
     * onErrorResponse instead.
     */
    public interface ImageListener extends RequestCallbacks.ErrorListener {
        void onResponse(ImageContainer imageContainer, boolean isImmediate);
    }

    public interface ImageCache {
        @Nullable Bitmap getBitmap(String key);
        void putBitmap(String key, Bitmap bitmap);
    }

    public ImageLoader(RequestQueue requestQueue, ImageCache imageCache) {
        this.inFlight = new HashMap<>();
        this.pending = new HashMap<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.batchDelayMs = 100;
        this.requestQueue = requestQueue;
        this.imageCache = imageCache;
    }

    public ImageContainer get(String requestUrl, ImageListener imageListener) {
        return getWithSize(requestUrl, imageListener, 0, 0);
    }

    /**
     * A resource id of 0 leaves the view unchanged, for both the placeholder and the error image.
     */
    public static ImageListener createImageListener(final ImageView imageView, final int defaultImageResId, final int errorImageResId) {
        return new ImageListener() {
            public void onResponse(ImageContainer imageContainer, boolean isImmediate) {
                Bitmap bitmap = imageContainer.getBitmap();
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else if (defaultImageResId != 0) {
                    imageView.setImageResource(defaultImageResId);
                }
            }

            public void onErrorResponse(VolleyError volleyError) {
                if (errorImageResId != 0) {
                    imageView.setImageResource(errorImageResId);
                }
            }
        };
    }

    public ImageContainer getWithSize(String requestUrl, ImageListener imageListener, int maxWidth, int maxHeight) {
        // Both shorter overloads use CENTER_INSIDE. get also passes 0 for width and height, and
        // those values become part of the cache key.
        return getWithOptions(requestUrl, imageListener, maxWidth, maxHeight, ImageView.ScaleType.CENTER_INSIDE);
    }

    @MainThread
    public ImageContainer getWithOptions(String requestUrl, ImageListener imageListener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        ThreadUtils2.assertMainThread();
        String bitmapKey = buildCacheKey(requestUrl, maxWidth, maxHeight, scaleType);
        Bitmap cachedBitmap = this.imageCache.getBitmap(bitmapKey);
        // Cache hit: the listener is called synchronously and no request is made. The returned
        // container has no listener, so cancelling it does nothing.
        if (cachedBitmap != null) {
            ImageContainer container = new ImageContainer(cachedBitmap, requestUrl, null, null);
            imageListener.onResponse(container, true);
            return container;
        }
        ImageContainer requestContainer = new ImageContainer(null, requestUrl, bitmapKey, imageListener);
        // Called before any request is queued, with a null bitmap, so the caller can show a
        // placeholder.
        imageListener.onResponse(requestContainer, true);
        // 同一个key已有请求时只追加等待者
        BatchRequest batchRequest = this.inFlight.get(bitmapKey);
        if (batchRequest == null) {
            // A pending batch already has its result but has not delivered it. The new container
            // joins it and is served by the same dispatch run, which reads the container list only
            // when it runs.
            batchRequest = this.pending.get(bitmapKey);
        }
        if (batchRequest != null) {
            batchRequest.addContainer(requestContainer);
            return requestContainer;
        }
        Request<Bitmap> bitmapRequest = newBitmapRequest(requestUrl, maxWidth, maxHeight, scaleType, bitmapKey);
        this.requestQueue.add(bitmapRequest);
        // The new batch starts with this caller's container, and later callers for the same key
        // attach to it.
        this.inFlight.put(bitmapKey, new BatchRequest(bitmapRequest, requestContainer));
        return requestContainer;
    }

    public boolean isCached(String requestUrl, int maxWidth, int maxHeight) {
        return isCachedWithScaleType(requestUrl, maxWidth, maxHeight, ImageView.ScaleType.CENTER_INSIDE);
    }

    @MainThread
    public boolean isCachedWithScaleType(String requestUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        ThreadUtils2.assertMainThread();
        String bitmapKey = buildCacheKey(requestUrl, maxWidth, maxHeight, scaleType);
        // Checks only the cache; a request that is in flight or pending still counts as not
        // cached.
        return this.imageCache.getBitmap(bitmapKey) != null;
    }

    private static String buildCacheKey(String requestUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        // The key joins width, height, scale-type ordinal and URL in that order, so one URL at two
        // sizes is cached and requested separately. The 12 extra characters reserve room for the
        // numbers.
        StringBuilder sb = new StringBuilder(requestUrl.length() + 12);
        sb.append("").append(maxWidth).append("");
        sb.append(maxHeight).append("");
        sb.append(scaleType.ordinal()).append(requestUrl);
        return sb.toString();
    }

    public Request<Bitmap> newBitmapRequest(String requestUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, final String cacheKey) {
        // Both callbacks capture cacheKey so the result can find its batch. Bitmaps are decoded as
        // RGB_565.
        return new ImageRequest(requestUrl, new RequestCallbacks.ResponseListener<Bitmap>() {
            public void onResponse(Bitmap bitmap) {
                ImageLoader.this.onBitmapResponse(cacheKey, bitmap);
            }
        }, maxWidth, maxHeight, scaleType, Bitmap.Config.RGB_565, new RequestCallbacks.ErrorListener() {
            public void onErrorResponse(VolleyError volleyError) {
                ImageLoader.this.onRequestError(cacheKey, volleyError);
            }
        });
    }

    public void onBitmapResponse(final String cacheKey, Bitmap bitmap) {
        // The cache is filled before dispatch, so a get for this key from here on is served from
        // the cache while earlier listeners still wait for the delayed dispatch.
        this.imageCache.putBitmap(cacheKey, bitmap);
        BatchRequest batchRequest = this.inFlight.remove(cacheKey);
        // Null when every container cancelled, which removed the batch from inFlight. The bitmap
        // is still cached, but nobody is notified.
        if (batchRequest != null) {
            BatchRequest.setResponseBitmap(batchRequest, bitmap);
            scheduleBatchDispatch(cacheKey, batchRequest);
        }
    }

    public void onRequestError(final String cacheKey, VolleyError volleyError) {
        BatchRequest batchRequest = this.inFlight.remove(cacheKey);
        if (batchRequest != null) {
            // Errors are not cached, so a later get for the key starts a new request.
            batchRequest.setError(volleyError);
            scheduleBatchDispatch(cacheKey, batchRequest);
        }
    }

    // 结果先暂存，延迟后统一回调给所有等待者
    private void scheduleBatchDispatch(String cacheKey, BatchRequest batchRequest) {
        this.pending.put(cacheKey, batchRequest);
        // Only the first result in a window posts the Runnable; results arriving before it runs
        // just join pending. Example with the default 100 ms: results at 0 ms and 40 ms are both
        // delivered at about 100 ms.
        if (this.batchRunnable == null) {
            this.batchRunnable = new Runnable() {
                public void run() {
                    for (BatchRequest batchRequest : (Collection<BatchRequest>) ImageLoader.getPending(ImageLoader.this).values()) {
                        for (ImageContainer imageContainer : (List<ImageContainer>) BatchRequest.getContainers(batchRequest)) {
                            if (ImageContainer.getListener(imageContainer) != null) {
                                if (batchRequest.getError() == null) {
                                    // The shared bitmap is copied into each container before its
                                    // listener runs, so getBitmap returns it from inside
                                    // onResponse.
                                    ImageContainer.setBitmap(imageContainer, BatchRequest.getResponseBitmap(batchRequest));
                                    ImageContainer.getListener(imageContainer).onResponse(imageContainer, false);
                                } else {
                                    ImageContainer.getListener(imageContainer).onErrorResponse(batchRequest.getError());
                                }
                            }
                        }
                    }
                    // Clearing pending and nulling the Runnable lets the next result start a fresh
                    // window.
                    ImageLoader.getPending(ImageLoader.this).clear();
                    ImageLoader.setBatchRunnable(ImageLoader.this, null);
                }
            };
            this.mainHandler.postDelayed(this.batchRunnable, (long) this.batchDelayMs);
        }
    }

    /**
     * Affects only dispatches posted after the call; one already posted keeps its delay.
     */
    public void setBatchDelay(int delayMs) {
        this.batchDelayMs = delayMs;
    }

    /**
     * One network request shared by every ImageContainer waiting on the same key, plus the bitmap
     * or error once it arrives.
     */
    public static class BatchRequest {
        private final List<ImageContainer> containers;
        private VolleyError error;
        private final Request<?> request;
        private Bitmap responseBitmap;

        public BatchRequest(Request<?> request, ImageContainer container) {
            this.containers = new ArrayList();
            this.request = request;
            this.containers.add(container);
        }

        public void addContainer(ImageContainer container) {
            this.containers.add(container);
        }

        public VolleyError getError() {
            return this.error;
        }

        public void setError(VolleyError error) {
            this.error = error;
        }

        // 没有等待者时取消请求，返回true
        public boolean removeContainer(ImageContainer container) {
            this.containers.remove(container);
            if (this.containers.size() == 0) {
                this.request.cancel();
                return true;
            }
            return false;
        }

        public static Bitmap setResponseBitmap(BatchRequest batchRequest, Bitmap bitmap) {
            batchRequest.responseBitmap = bitmap;
            return bitmap;
        }

        public static Bitmap getResponseBitmap(BatchRequest batchRequest) {
            return batchRequest.responseBitmap;
        }

        public static List getContainers(BatchRequest batchRequest) {
            return batchRequest.containers;
        }
    }

    /**
     * Static accessors give the nested classes and the dispatch Runnable access to private fields.
     * They return raw types, hence the casts where they are called.
     */
    public static HashMap getPending(ImageLoader imageLoader) {
        return imageLoader.pending;
    }

    public static HashMap getInFlight(ImageLoader imageLoader) {
        return imageLoader.inFlight;
    }

    public static Runnable setBatchRunnable(ImageLoader imageLoader, Runnable runnable) {
        imageLoader.batchRunnable = runnable;
        return runnable;
    }
}
