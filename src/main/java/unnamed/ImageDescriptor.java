/*
 * Describes an image by size, cache key, URL and MIME type, with an optional decoded Bitmap
 * attached later through setBitmap. scaleBy derives a resized copy. hasImageData reports whether
 * pixels are available, either in memory or inline in the URL.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ImageDescriptor {
    private final int width;
    private final int height;
    private final String cacheKey;
    private final String url;
    private final String mimeType;
    @Nullable
    private Bitmap bitmap;

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public ImageDescriptor(int width, int height, String cacheKey, String url, String mimeType) {
        this.width = width;
        this.height = height;
        this.cacheKey = cacheKey;
        this.url = url;
        this.mimeType = mimeType;
    }

    public boolean hasImageData() {
        // Data counts as present if a bitmap is attached, or if the URL is a data URI carrying a
        // "base64," marker. With no bitmap, a null url throws NullPointerException.
        return this.bitmap != null || (this.url.startsWith("data:") && this.url.indexOf("base64,") > 0);
    }

    public String getUrl() {
        return this.url;
    }

    public int getHeight() {
        return this.height;
    }

    @Nullable
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public ImageDescriptor scaleBy(float scaleDownRatio) {
        // Sizes are truncated, so 100x50 at 0.3 gives 30x15. The source bitmap is left untouched,
        // and the copy keeps the same cache key, URL and MIME type. Bitmap.createScaledBitmap
        // rejects a width or height of 0, which happens for example with width 3 at 0.3.
        int destWidth = (int) (this.width * scaleDownRatio);
        int destHeight = (int) (this.height * scaleDownRatio);
        ImageDescriptor descriptor = new ImageDescriptor(destWidth, destHeight, this.cacheKey, this.url, this.mimeType);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            descriptor.setBitmap(Bitmap.createScaledBitmap(bitmap, destWidth, destHeight, true));
        }
        return descriptor;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public int getWidth() {
        return this.width;
    }

    public String getCacheKey() {
        return this.cacheKey;
    }
}
