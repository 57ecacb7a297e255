/*
 * Volley GET request that decodes the response bytes into a Bitmap scaled to fit the given maximum
 * size under the chosen scale type. parseNetworkResponse decodes one image at a time across all
 * instances and turns decode failures and out-of-memory errors into a ParseError. deliverResponse
 * hands the bitmap to the listener unless cancel has cleared it first.
 */
package unnamed;

import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.android.volley.ParseError;
import com.android.volley.Request;

public class ImageRequest extends Request<Bitmap> {
    public static final float BACKOFF_MULTIPLIER = 2.0f;
    public static final int TIMEOUT_MS = 1000;
    public static final int MAX_RETRIES = 2;
    private static final Object DECODE_LOCK = new Object();
    private final Object listenerLock = new Object();
    @Nullable
    @GuardedBy("mLock")
    private Response.Listener<Bitmap> listener;
    private final Bitmap.Config config;
    private final int maxWidth;
    private final int maxHeight;
    private final ImageView.ScaleType scaleType;

    public ImageRequest(String url, Response.Listener<Bitmap> responseListener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, Bitmap.Config config, @Nullable Response.ErrorListener errorListener) {
        super(0, url, errorListener);
        // Uses a 1000 ms initial timeout, two retries and a backoff multiplier of 2, the same
        // values as the public constants.
        setRetryPolicy(new DefaultRetryPolicy(1000, 2, 2.0f));
        this.listener = responseListener;
        this.config = config;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
    }

    @Deprecated
    public ImageRequest(String url, Response.Listener<Bitmap> responseListener, int maxWidth, int maxHeight, Bitmap.Config config, Response.ErrorListener errorListener) {
        this(url, responseListener, maxWidth, maxHeight, ImageView.ScaleType.CENTER_INSIDE, config, errorListener);
    }

    private Response<Bitmap> doParse(NetworkResponse networkResponse) {
        Bitmap bitmap;
        byte[] data = networkResponse.data;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With neither limit set, the image is decoded at full size in the requested config.
        if (this.maxWidth == 0 && this.maxHeight == 0) {
            options.inPreferredConfig = this.config;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } else {
            // Read the bounds first to choose the target size and the sample size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int actualWidth = options.outWidth;
            int actualHeight = options.outHeight;
            // The same helper yields the height when width and height arguments are swapped. For a
            // 1000x500 image with limits 200x200 and CENTER_INSIDE, the width is 200 and the
            // height 100.
            int desiredWidth = resolveDimension(this.maxWidth, this.maxHeight, actualWidth, actualHeight, this.scaleType);
            int desiredHeight = resolveDimension(this.maxHeight, this.maxWidth, actualHeight, actualWidth, this.scaleType);
            options.inJustDecodeBounds = false;
            // For that image the sample size is 4, so decoding gives 250x125, which is still too
            // large and is scaled below.
            options.inSampleSize = calculateInSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // A failed decode, or one that already fits, is kept as is. A larger one is replaced
            // by a scaled copy and then recycled.
            if (decoded == null || (decoded.getWidth() <= desiredWidth && decoded.getHeight() <= desiredHeight)) {
                bitmap = decoded;
            } else {
                bitmap = Bitmap.createScaledBitmap(decoded, desiredWidth, desiredHeight, true);
                decoded.recycle();
            }
        }
        // A null bitmap means the bytes could not be decoded as an image.
        if (bitmap == null) {
            return Response.error(new ParseError(networkResponse));
        }
        return Response.success(bitmap, HttpHeaderParser.parseCacheHeaders(networkResponse));
    }

    // Largest power of two that keeps the decoded image at least as large as the desired size.
    @VisibleForTesting
    public static int calculateInSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        float sampleSize = 1.0f;
        while (true) {
            float next = sampleSize * 2.0f;
            // Example: going from 1000x500 to 200x100 gives ratios 5 and 5; 2 and 4 fit within 5,
            // 8 does not, so 4 is returned. The result is never below 1.
            if (!(next <= Math.min((double) actualWidth / desiredWidth, (double) actualHeight / desiredHeight))) {
                return (int) sampleSize;
            }
            sampleSize = next;
        }
    }

    private static int resolveDimension(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary, ImageView.ScaleType scaleType) {
        // With neither limit set, the actual size is kept.
        if (maxPrimary == 0 && maxSecondary == 0) {
            return actualPrimary;
        }
        // FIT_XY stretches each side to its own limit, using the actual size for an unset one.
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            return maxPrimary == 0 ? actualPrimary : maxPrimary;
        } else if (maxPrimary == 0) {
            // Only the other side is limited, so this side keeps the aspect ratio: a 1000x500
            // image with a height limit of 100 gets width 200.
            return (int) (actualPrimary * ((double) maxSecondary / actualSecondary));
        } else if (maxSecondary == 0) {
            // Only this side is limited, so it takes the limit; the swapped call for the other
            // side then follows the branch above.
            return maxPrimary;
        } else {
            double ratio = (double) actualSecondary / actualPrimary;
            // The ratio is the secondary size over the primary. CENTER_CROP picks the size that
            // covers both limits; other scale types pick the size that fits within both.
            return scaleType == ImageView.ScaleType.CENTER_CROP ? maxPrimary * ratio < maxSecondary ? (int) (maxSecondary / ratio) : maxPrimary : maxPrimary * ratio > maxSecondary ? (int) (maxSecondary / ratio) : maxPrimary;
        }
    }

    @Override
    public void deliverResponse(Bitmap bitmap) {
        Response.Listener<Bitmap> responseListener;
        // The listener is read under the lock and called outside it, so cancel can clear it
        // concurrently and a cancelled request delivers nothing.
        synchronized (this.listenerLock) {
            responseListener = this.listener;
        }
        if (responseListener != null) {
            responseListener.onResponse(bitmap);
        }
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (this.listenerLock) {
            // Clearing the listener drops the reference to it, so a response arriving after
            // cancellation is not delivered.
            this.listener = null;
        }
    }

    @Override
    public Response<Bitmap> parseNetworkResponse(NetworkResponse networkResponse) {
        Response<Bitmap> doParse;
        // The lock is static, so only one image in the process decodes at a time, which limits
        // peak memory from large decodes.
        synchronized (DECODE_LOCK) {
            try {
                doParse = doParse(networkResponse);
            } catch (OutOfMemoryError e) {
                com.android.volley.VolleyLog.e("Caught OOM for %d byte image, url=%s", networkResponse.data.length, getUrl());
                return Response.error(new ParseError(e));
            }
        }
        return doParse;
    }
}
