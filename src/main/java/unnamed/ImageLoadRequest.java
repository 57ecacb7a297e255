/*
 * Carries everything one image load needs: source and display URIs, memory cache key, target size,
 * scale types, downloader and options. The constructor reads scale type, downloader extra and the
 * memory-cache flag from a DisplayImageOptions once, then copies that object's BitmapFactory
 * decoding options field by field into an Options owned by this request. Later changes to the
 * DisplayImageOptions therefore do not reach an existing request. Fields that only exist on newer
 * Android releases are copied through separate helpers that run only when the device's API level
 * has them.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class ImageLoadRequest {
    private final String uri;
    private final String memoryCacheKey;
    private final String displayUri;
    private final ImageSize imageAware;
    private final ImageScaleType imageScaleType;
    private final ViewScaleType viewScaleType;
    /**
     * A separate instance filled by copyOptions, so a decoder can adjust it for this load without
     * touching the options that DisplayImageOptions holds.
     */
    private final BitmapFactory.Options decodingOptions;
    private final ImageDownloader downloader;
    private final Object extra;
    private final boolean cacheInMemory;

    public ImageLoadRequest(String uri, String memoryCacheKey, String displayUri, ImageSize imageAware,
            ViewScaleType viewScaleType, ImageDownloader downloader, DisplayImageOptions options) {
        this.uri = uri;
        this.memoryCacheKey = memoryCacheKey;
        this.displayUri = displayUri;
        this.imageAware = imageAware;
        this.imageScaleType = options.getImageScaleType();
        this.viewScaleType = viewScaleType;
        this.downloader = downloader;
        this.extra = options.getExtraForDownloader();
        this.cacheInMemory = options.isCacheInMemory();
        this.decodingOptions = new BitmapFactory.Options();

        // Runs last so the copy starts from a fresh default Options and takes every copied field
        // from the source.
        copyOptions(options.getDecodingOptions(), this.decodingOptions);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    private void copyPreferQualityOverSpeed(BitmapFactory.Options srcOptions, BitmapFactory.Options targetOptions) {
        targetOptions.inPreferQualityOverSpeed = srcOptions.inPreferQualityOverSpeed;
    }

    /**
     * Copies field by field, so array and bitmap fields such as inTempStorage and inBitmap still
     * point at the same objects as the source.
     */
    private void copyOptions(BitmapFactory.Options srcOptions, BitmapFactory.Options targetOptions) {
        targetOptions.inDensity = srcOptions.inDensity;
        targetOptions.inDither = srcOptions.inDither;
        targetOptions.inInputShareable = srcOptions.inInputShareable;
        targetOptions.inJustDecodeBounds = srcOptions.inJustDecodeBounds;
        targetOptions.inPreferredConfig = srcOptions.inPreferredConfig;
        targetOptions.inPurgeable = srcOptions.inPurgeable;
        targetOptions.inSampleSize = srcOptions.inSampleSize;
        targetOptions.inScaled = srcOptions.inScaled;
        targetOptions.inScreenDensity = srcOptions.inScreenDensity;
        targetOptions.inTargetDensity = srcOptions.inTargetDensity;
        targetOptions.inTempStorage = srcOptions.inTempStorage;
        // inPreferQualityOverSpeed exists only from API level 10, so it is copied only on such
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            copyPreferQualityOverSpeed(srcOptions, targetOptions);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            copyInBitmapOptions(srcOptions, targetOptions);
        }
    }

    /**
     * inBitmap and inMutable exist only from API level 11; the caller checks the level before
     * calling this.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void copyInBitmapOptions(BitmapFactory.Options srcOptions, BitmapFactory.Options targetOptions) {
        targetOptions.inBitmap = srcOptions.inBitmap;
        targetOptions.inMutable = srcOptions.inMutable;
    }

    public ImageScaleType getImageScaleType() {
        return imageScaleType;
    }

    public String getDisplayUri() {
        return displayUri;
    }

    public BitmapFactory.Options getDecodingOptions() {
        // Returns the request's own mutable copy, so a caller that changes it changes this
        // request's decoding settings.
        return decodingOptions;
    }

    public ImageDownloader getDownloader() {
        return downloader;
    }

    public String getMemoryCacheKey() {
        return memoryCacheKey;
    }

    public String getUri() {
        return uri;
    }

    public ViewScaleType getViewScaleType() {
        return viewScaleType;
    }

    public boolean isCacheInMemory() {
        return cacheInMemory;
    }

    public ImageSize getImageAware() {
        return imageAware;
    }

    public Object getExtra() {
        return extra;
    }
}
