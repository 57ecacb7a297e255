/*
 * Keeps one shared set of screen-sized bitmaps for wallpaper screens and starts the platform flow
 * that offers this app's ReviewLiveWallpaperService. Two guide images come from URLs supplied by
 * UserGroupTestManager and load asynchronously through Glide into fields, or decode synchronously
 * from bundled drawables when no URL is given; the getters start a load on first access and return
 * whatever is held at that moment, which may still be null. The device wallpaper is read through
 * WallpaperManager, center-cropped to screen size and written once to a private JPEG file that
 * serves as a later fallback. A callback-based chain tries up to three remote wallpaper sources
 * before a bundled drawable. All of this state lives in fields of the single instance, with no
 * locking.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvetor.step.R;
import com.syvetor.step.permission.WallPagerCheckPermissionCancelActivity;
import com.syvetor.step.utils.UserGroupTestManager;
import com.syvetor.wallpager.ReviewLiveWallpaperService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * There is a single instance, reached through getInstance, and the private constructor stops other
 * code from creating more, so every caller shares the cached bitmaps and loading flags below.
 */
public class WallpaperLoader {

    /**
     * Holder idiom: the JVM creates the instance when this nested class is first initialized,
     * which happens on the first getInstance call, and class initialization is thread-safe without
     * explicit locking.
     */
    public static class InstanceHolder {
        private static final WallpaperLoader instance = new WallpaperLoader();

        private InstanceHolder() {}

        public static WallpaperLoader getInstance() {
            return instance;
        }
    }

    public static WallpaperLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Guide images scaled to screen width; each stays null until a remote load succeeds or the
     * bundled fallback is decoded.
     */
    private Bitmap guideBitmap1;
    private Bitmap guideBitmap2;
    /**
     * Built on demand by loadReviewBackground and rebuilt on every launchReviewWallpaper call that
     * reaches the chooser.
     */
    private Bitmap reviewBackground;
    /**
     * Screen-cropped copy of the device wallpaper, or the cached JPEG when the live read gives
     * nothing.
     */
    private Bitmap systemWallpaper;
    /**
     * Outcome flags for the remote guide loads: starting a load clears both flags for that guide,
     * and its Glide callback then sets exactly one of them.
     */
    private boolean loadedGuide1;
    private boolean failedGuide1;
    private boolean loadedGuide2;
    private boolean failedGuide2;
    /**
     * Set right before the chooser intent is started and reset by clearAwaitingResult.
     */
    private boolean awaitingResult;
    /**
     * Name of the private file holding the cached wallpaper JPEG; save and load both resolve it
     * through getFileStreamPath.
     */
    private final String cacheFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Captured when the singleton is built. The getters below treat 0 as not yet known, and
     * getSystemWallpaperBitmap overwrites both fields with fresh readings.
     */
    private int screenHeight = ScreenUtils.getScreenHeight();
    private int screenWidth = ScreenUtils.getScreenWidth();
    /**
     * Keeps a second Glide request for the same guide from starting while one is in flight; the
     * success or failure callback clears it.
     */
    private boolean loadingGuide1;
    private boolean loadingGuide2;
    private boolean loadingSystemWallpaper;

    private WallpaperLoader() {}

    /**
     * Re-reads the width only while the stored value is 0, so a nonzero reading is kept unless
     * getSystemWallpaperBitmap refreshes it.
     */
    private int getScreenWidth() {
        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getScreenWidth();
        }
        return screenWidth;
    }

    /**
     * Same lazy refresh, for the height.
     */
    private int getScreenHeight() {
        if (screenHeight == 0) {
            screenHeight = ScreenUtils.getScreenHeight();
        }
        return screenHeight;
    }

    /**
     * Returns at once when the bitmap is already held. With no URL from the test manager it
     * decodes the bundled image synchronously. Otherwise it starts one asynchronous Glide request
     * and leaves guideBitmap1 null until onResourceReady runs, so the caller sees the image only
     * on a later call.
     */
    private void loadGuide1(Context context) {
        if (guideBitmap1 != null) return;
        String testWallpaperUrl = UserGroupTestManager.Companion.getInstance().extractDollhouseWares();
        if (testWallpaperUrl == null || testWallpaperUrl.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            loadGuide1Fallback(context);
        } else {
            // A request is already in flight; returning here stops a second target from racing to
            // set the same field.
            if (loadingGuide1) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // The flags are set before into() because Glide may call the target back during into()
            // itself when the image is in its memory cache, and that callback clears this flag.
            loadingGuide1 = true;
            loadedGuide1 = false;
            failedGuide1 = false;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // The application context ties the request to the app's lifetime rather than to an
            // activity, so closing a screen does not cancel it.
            Glide.with(AppSupportUtils.getApplication()).asBitmap().load(testWallpaperUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                // On failure guideBitmap1 stays null and the in-flight flag is cleared, so the
                // next getGuideBitmap1 call starts a new remote request rather than using the
                // bundled image.
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    setLoadingGuide1(WallpaperLoader.this, false);
                    setFailedGuide1(WallpaperLoader.this, true);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    setLoadingGuide1(WallpaperLoader.this, false);
                    setLoadedGuide1(WallpaperLoader.this, true);
                    // Stores a copy scaled to the screen width, with its height following the
                    // image's aspect ratio.
                    WallpaperLoader.this.guideBitmap1 = scaleBitmapToScreen(WallpaperLoader.this, resource);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + (guideBitmap1 == null);
                }
            });
        }
    }

    /**
     * Static bridge that the anonymous targets call; it forwards to scaleToScreenWidth on the
     * given loader.
     */
    public static Bitmap scaleBitmapToScreen(WallpaperLoader loader, Bitmap bitmap) {
        return loader.scaleToScreenWidth(bitmap);
    }

    /**
     * Keeps the source aspect ratio and fits the width to the screen. For example, a 500x1000
     * image on a 1080-wide screen gives ratio 2.0 and a 1080x2160 result. The int cast truncates
     * the float product, and ThumbnailUtils.extractThumbnail scales and center-crops to exactly
     * that size.
     */
    private Bitmap scaleToScreenWidth(Bitmap bitmap) {
        int bmpHeight = bitmap.getHeight();
        int bmpWidth = bitmap.getWidth();

        float ratio = (float) bmpHeight / (float) bmpWidth;
        int width = screenWidth;
        int height = (int) (ratio * width);
        return ThumbnailUtils.extractThumbnail(bitmap, width, height);

    }

    /**
     * Synchronous path used when no remote URL is configured; it decodes the bundled drawable on
     * the calling thread.
     */
    private void loadGuide1Fallback(Context context) {
        if (guideBitmap1 == null) {
            Bitmap srcBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_step_guilde_wallpager_1);
            guideBitmap1 = scaleToScreenWidth(srcBitmap);
        }
    }

    /**
     * Same flow as loadGuide1, for the second guide image with its own URL, flags and bundled
     * drawable.
     */
    private void loadGuide2(Context context) {
        if (guideBitmap2 != null) return;
        String url = UserGroupTestManager.Companion.getInstance().extractDollhouseBriefcase();
        if (url == null || url.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            loadGuide2Fallback(context);
        } else {
            if (loadingGuide2) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            loadingGuide2 = true;
            loadedGuide2 = false;
            failedGuide2 = false;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Glide.with(AppSupportUtils.getApplication()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // As for the first guide, the field stays null and the next getter call starts
                    // a new request.
                    super.onLoadFailed(errorDrawable);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    setLoadingGuide2(WallpaperLoader.this, false);
                    setFailedGuide2(WallpaperLoader.this, true);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    setLoadingGuide2(WallpaperLoader.this, false);
                    setLoadedGuide2(WallpaperLoader.this, true);
                    WallpaperLoader.this.guideBitmap2 = scaleBitmapToScreen(WallpaperLoader.this, resource);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + (guideBitmap2 == null);
                }
            });
        }
    }

    private void loadGuide2Fallback(Context context) {
        if (guideBitmap2 == null) {
            Bitmap srcBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_step_guilde_wallpager_2);
            guideBitmap2 = scaleToScreenWidth(srcBitmap);
        }
    }

    /**
     * May return null on the first call when a remote URL is configured, because the Glide request
     * completes later. With no URL the bundled image is decoded and returned in the same call.
     */
    public Bitmap getGuideBitmap1() {
        if (guideBitmap1 == null) {
            loadGuide1(AppSupportUtils.getApplication());
        }
        return guideBitmap1;
    }

    /**
     * Same timing as getGuideBitmap1.
     */
    public Bitmap getGuideBitmap2() {
        if (guideBitmap2 == null) {
            loadGuide2(AppSupportUtils.getApplication());
        }
        return guideBitmap2;
    }

    /**
     * Runs loadSystemWallpaper synchronously, so the bitmap is available on return unless both the
     * live read and the cache file give nothing.
     */
    public Bitmap getSystemWallpaper() {
        if (systemWallpaper == null) {
            loadSystemWallpaper(AppSupportUtils.getApplication());
        }
        return systemWallpaper;
    }

    /**
     * Unlike the guides, this fills the whole screen. extractThumbnail scales the drawable until
     * it covers screenWidth x screenHeight and crops the centre, so a 1000x1000 source on a
     * 1080x2400 screen is scaled to 2400x2400 and cut to its middle 1080 columns. Any earlier
     * bitmap is replaced.
     */
    private void loadReviewBackground(Context context) {
        Bitmap srcBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.reveiew_bg);
        int width = screenWidth;
        int height = screenHeight;
        reviewBackground = ThumbnailUtils.extractThumbnail(srcBitmap, width, height);
    }

    /**
     * Synchronous: it decodes and crops on the first call and returns the held bitmap afterwards.
     */
    public Bitmap getReviewBackground() {
        if (reviewBackground == null) {
            loadReviewBackground(AppSupportUtils.getApplication());
        }
        return reviewBackground;
    }

    /**
     * Starts a fallback chain that hands one bitmap to the callback. It tries the version-specific
     * URL, then the general system wallpaper URL, then the default URL, and finally the bundled
     * drawable; each link either reports its bitmap or passes on to the next. The bitmaps are
     * passed on unscaled, unlike the guides.
     */
    private void loadWallpaper(ResultCallback10<Bitmap> callback) {
        String uiSystemWallpaper = WallpaperConfig.INSTANCE.getUiSystemVersionWallpaperUrl();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uiSystemWallpaper;
        if (uiSystemWallpaper != null && !uiSystemWallpaper.isEmpty()) {
            loadUrlOrBackup(uiSystemWallpaper, callback);
            return;
        }
        String defaultWallpaper = WallpaperConfig.INSTANCE.getUiSystemWallpaper();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String defaultMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultWallpaper;
        if (defaultWallpaper != null && !defaultWallpaper.isEmpty()) {
            loadUrlOrDefault(defaultWallpaper, callback);
        } else {
            loadDefaultWallpaper(callback);
        }
    }

    /**
     * Repeats the caller's emptiness check, so an empty value passed in directly skips to the same
     * backup order that a failed download uses.
     */
    private void loadUrlOrBackup(String uiSystemVersionWallpaperUrl, ResultCallback10<Bitmap> callback) {
        if (uiSystemVersionWallpaperUrl != null && !uiSystemVersionWallpaperUrl.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uiSystemVersionWallpaperUrl;
            Glide.with(AppSupportUtils.getApplication()).asBitmap().load(uiSystemVersionWallpaperUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The config is read again at failure time rather than captured earlier, so
                    // the backup URL reflects its current value.
                    String backupWallpaper = WallpaperConfig.INSTANCE.getUiSystemWallpaper();
                    if (backupWallpaper != null && !backupWallpaper.isEmpty()) {
                        requestUrlOrDefault(WallpaperLoader.this, backupWallpaper, callback);
                    } else {
                        requestDefaultWallpaper(WallpaperLoader.this, callback);
                    }
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    callback.onResult(resource);
                }
            });
        } else {
            // Reached only with an empty URL; it mirrors the failure branch but calls the instance
            // methods directly.
            String backupWallpaper = WallpaperConfig.INSTANCE.getUiSystemWallpaper();
            if (backupWallpaper != null && !backupWallpaper.isEmpty()) {
                loadUrlOrDefault(backupWallpaper, callback);
            } else {
                loadDefaultWallpaper(callback);
            }
        }
    }

    /**
     * Second link: a failed or empty URL goes to loadDefaultWallpaper, so the callback still gets
     * an answer.
     */
    private void loadUrlOrDefault(String uiSystemWallpaper, ResultCallback10<Bitmap> callback) {
        if (uiSystemWallpaper != null && !uiSystemWallpaper.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uiSystemWallpaper;
            Glide.with(AppSupportUtils.getApplication()).asBitmap().load(uiSystemWallpaper).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    requestDefaultWallpaper(WallpaperLoader.this, callback);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    callback.onResult(resource);
                }
            });
        } else {
            loadDefaultWallpaper(callback);
        }
    }

    /**
     * Last link. Whether the request succeeds or fails, onResult is called once when Glide
     * reports. On failure the bundled default drawable is decoded synchronously inside the
     * callback.
     */
    private void loadDefaultWallpaper(ResultCallback10<Bitmap> callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Glide.with(AppSupportUtils.getApplication()).asBitmap().load(StringDecoder.decode(new byte[]{}, new byte[]{})).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(BitmapFactory.decodeResource(AppSupportUtils.getApplication().getResources(), getDefaultWallpaperId()));
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(resource);
            }
        });
    }

    /**
     * Public entry for the bundled fallback drawable id, used by the failure branch of
     * loadDefaultWallpaper.
     */
    public static int getDefaultWallpaperId() {
        return resolveDefaultWallpaperRes();
    }

    /**
     * Writes the bitmap as a JPEG at quality 70 into the app's private files directory. An
     * existing file is never overwritten, so the first wallpaper saved is the one later runs fall
     * back to. Write errors are printed and swallowed, and a failed close is ignored.
     */
    private void saveBitmapToCache(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        File cacheFile = context.getFileStreamPath(cacheFileName);
        if (cacheFile.exists()) {
            return;
        }
        // Declared outside the try so the finally block can close it.
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(cacheFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Returns null when no cache file exists; BitmapFactory.decodeFile also gives null for a file
     * it cannot decode.
     */
    private Bitmap loadCachedBitmap(Context context) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        File cacheFile = context.getFileStreamPath(cacheFileName);
        if (cacheFile.exists()) {
            return BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
        }
        return null;
    }

    /**
     * The in-flight flag is checked first, so a call made while it is set returns without reading
     * again. The live wallpaper is tried first, and the file is read only when that gives null.
     */
    private void loadSystemWallpaper(Context context) {
        if (loadingSystemWallpaper) return;
        loadingSystemWallpaper = true;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        systemWallpaper = getSystemWallpaperBitmap(context);
        if (systemWallpaper != null) {
            // Saving follows only a successful live read. Because saveBitmapToCache keeps an
            // existing file, the cache is written at most once while that file exists.
            saveBitmapToCache(context, systemWallpaper);
            loadingSystemWallpaper = false;
            return;
        }
        // Fall back to the copy cached from an earlier run
        systemWallpaper = loadCachedBitmap(context);
        if (systemWallpaper != null) {
            loadingSystemWallpaper = false;
        }
    }

    /**
     * Only a BitmapDrawable is converted; any other drawable type, a missing service or an
     * exception gives null. The screen size is re-read before cropping, which also updates the
     * fields that later scaling uses.
     */
    private Bitmap getSystemWallpaperBitmap(Context context) {
        WallpaperManager wallpaperManager = (WallpaperManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bitmap bitmap = null;
        if (wallpaperManager == null) {
            return null;
        }

        try {
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            if (wallpaperDrawable instanceof BitmapDrawable) {
                Bitmap srcBitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();
                screenHeight = ScreenUtils.getScreenHeight();
                screenWidth = ScreenUtils.getScreenWidth();
                // Centre-crops to the full screen, as for the review background.
                bitmap = ThumbnailUtils.extractThumbnail(srcBitmap, screenWidth, screenHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * True only when a live wallpaper is set and it belongs to this app's package;
     * getWallpaperInfo returns null for a static image wallpaper.
     */
    public boolean isLiveWallpaperActive(Context context) {
        WallpaperManager wallpaperManager = (WallpaperManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (wallpaperManager == null) return false;
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        if (wallpaperInfo == null) return false;
        if (context.getPackageName().equals(wallpaperInfo.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Resets the flag set by launchReviewWallpaper; if the flag is already clear, nothing changes.
     */
    public void clearAwaitingResult(Context context) {
        if (awaitingResult) {
            awaitingResult = false;
        }
    }

    private static int resolveDefaultWallpaperRes() {
        return R.drawable.defalut_wallpaper_coloros;
    }

    /**
     * The static setters and peeks below let the anonymous Glide targets reach private fields;
     * each setter returns the value it wrote.
     */
    public static boolean setLoadingGuide1(WallpaperLoader loader, boolean loading) {
        loader.loadingGuide1 = loading;
        return loading;
    }

    public static boolean setLoadedGuide1(WallpaperLoader loader, boolean loaded) {
        loader.loadedGuide1 = loaded;
        return loaded;
    }

    public static boolean setFailedGuide1(WallpaperLoader loader, boolean failed) {
        loader.failedGuide1 = failed;
        return failed;
    }

    public static boolean setLoadingGuide2(WallpaperLoader loader, boolean loading) {
        loader.loadingGuide2 = loading;
        return loading;
    }

    public static boolean setLoadedGuide2(WallpaperLoader loader, boolean loaded) {
        loader.loadedGuide2 = loaded;
        return loaded;
    }

    public static boolean setFailedGuide2(WallpaperLoader loader, boolean failed) {
        loader.failedGuide2 = failed;
        return failed;
    }

    /**
     * Replace a held guide bitmap directly, without touching the loading or outcome flags.
     */
    public static Bitmap setGuideBitmap1(WallpaperLoader loader, Bitmap bitmap) {
        loader.guideBitmap1 = bitmap;
        return bitmap;
    }

    public static Bitmap setGuideBitmap2(WallpaperLoader loader, Bitmap bitmap) {
        loader.guideBitmap2 = bitmap;
        return bitmap;
    }

    public static Bitmap peekGuideBitmap1(WallpaperLoader loader) {
        return loader.guideBitmap1;
    }

    public static Bitmap peekGuideBitmap2(WallpaperLoader loader) {
        return loader.guideBitmap2;
    }

    /**
     * Static bridges into the fallback chain, called from inside anonymous targets; the raw
     * ResultCallback10 type is passed through unchecked.
     */
    public static void requestDefaultWallpaper(WallpaperLoader loader, ResultCallback10 callback) {
        loader.loadDefaultWallpaper(callback);
    }

    public static void requestUrlOrDefault(WallpaperLoader loader, String url, ResultCallback10 callback) {
        loader.loadUrlOrDefault(url, callback);
    }

    /**
     * 预加载流程
     */
    public void preloadAll(Context context) {
        // Remote guide loads return before their downloads finish, while the bundled-image
        // fallback and the system wallpaper read complete before this method returns.
        loadGuide1(context);
        loadGuide2(context);
        loadSystemWallpaper(context);
    }

    /**
     * 复盘页
     */

    public void launchReviewWallpaper(Activity activity, int requestCode) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // When this app's live wallpaper is already active, the chooser is skipped and the same
        // screen used on failure is opened.
        if (isLiveWallpaperActive(activity)) {
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Rebuilt before the chooser opens, so getReviewBackground then returns a fresh bitmap
        // without decoding.
        loadReviewBackground(activity);
        try {
            // Set before the intent is built and started, so the flag is already true when control
            // returns to the activity.
            awaitingResult = true;
            Intent intent = new Intent();
            // 8388608 is Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, which keeps the launched
            // screen out of the recent-tasks list.
            intent.addFlags(8388608);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The extra names this app's ReviewLiveWallpaperService as a ComponentName for the
            // launched activity to act on.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new ComponentName(activity.getPackageName(), ReviewLiveWallpaperService.class.getName()));
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the
            // default category are listed.
            List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent, 65536);
            // On OPPO the second matching activity is used
            if (RomUtils.isOppo() && resolveInfos.size() > 1) {
                // The size check guarantees that index 1 exists. setClassName makes the intent
                // explicit, so the system opens that activity alone instead of resolving among the
                // matches.
                ActivityInfo activityInfo = resolveInfos.get(1).activityInfo;
                intent.setClassName(activityInfo.packageName, activityInfo.name);
            }
            // In every other case the intent stays implicit and the system resolves it; the result
            // returns to the activity under requestCode.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including ActivityNotFoundException when nothing handles the intent,
            // leads to the same fallback screen as the already-active case.
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
        }
    }

}
