package unnamed;

import android.app.Activity;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Starts the step "review" live wallpaper (ReviewLiveWallpaperService, via WallpaperLoader) from the page on top,
 * once the web page asked for it and the wallpaper permission was granted.
 */
public final class WallpaperReviewHelper {

    private static final String TAG = "WallpaperReviewHelper";
    private static final int REQUEST_CODE = WallpaperReviewHelper.class.hashCode() & 0xFFFF;

    private WallpaperReviewHelper() {
    }

    /** Opens the system preview of the review wallpaper over the current page; source names who asked for it. */
    public static void startReview(String source) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            Log.w(TAG, "no page to start the review wallpaper from: " + source);
            return;
        }
        WallpaperLoader.getInstance().launchReviewWallpaper(activity, REQUEST_CODE);
    }
}
