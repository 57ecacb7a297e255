package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.syvetor.yyw.R;
import com.syvetor.yyw.permission.WallPagerCheckPermissionCancelActivity;
import com.syvetor.yyw.wallpager.Live1WallpaperService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Helper/manager for wallpaper guide assets: downloads and caches bitmaps,
 * caches the current system wallpaper, and provides cropped/scaled bitmaps for guide UI.
 *
 * Loads lazily and prevents duplicate downloads.
 * It is a singleton to manage shared cached bitmaps and the download/launch state.
 */
public class WallpaperGuideHelper {

    // --- Network / bitmap cache state ---

    // Primary (first guide) background bitmap, cropped to screen
    private Bitmap primaryBitmap;

    // Is primary loading
    private boolean primaryLoading;

    // Is primary download complete successfully
    private boolean primaryReady;

    // Is primary download failed
    private boolean primaryFailed;

    // Secondary (second guide cover) bitmap, scaled to screen width
    private Bitmap secondaryBitmap;

    // Is secondary loading
    private boolean secondaryLoading;

    // Is secondary download complete
    private boolean secondaryReady;

    // Is secondary download failed
    private boolean secondaryFailed;

    // Cached system wallpaper or last thumbnail
    private Bitmap wallpaperThumbnail;

    // Screen metrics cached
    private int screenWidth;
    private int screenHeight;

    // Cached generic step review background
    private Bitmap stepReviewBitmap;

    // Set when the wallpaper picker has been launched
    private boolean launching;

    /**
     * Singleton accessor.
     */
    public static WallpaperGuideHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Static holder class for thread-safe lazy init.
     */
    public static class SingletonHolder {
        private static final WallpaperGuideHelper instance = new WallpaperGuideHelper();

        public static WallpaperGuideHelper getInstance() {//全局单例对象
            return instance;
        }

        private SingletonHolder() {
        }
    }

    /**
     * Private constructor prevents instantiation.
     */
    private WallpaperGuideHelper() {
        // cache screen metrics once initially
        screenHeight = ScreenUtils.getScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();
    }

    /**
     * Public entry used by UI code to preload assets (network + system wallpaper).
     */
    public void preload(Context context) {
        loadPrimaryFromNetwork(context);
        loadSecondaryFromNetwork(context);
        loadSystemWallpaper(context) ;
    }

    /**
     * Obtain (or initiate load for) the secondary bitmap.
     * May return null while the download is still running.
     */
    public Bitmap obtainSecondaryBitmap() {
        if (secondaryBitmap == null) {
            loadSecondaryFromNetwork(AppSupportUtils.getApplication());
        }
        return secondaryBitmap;
    }

    /**
     * Obtain current wallpaper: returns cached thumbnail or loads from system.
     */
    public Bitmap obtainWallpaperThumbnail() {
        if (wallpaperThumbnail == null) {
            loadSystemWallpaper(AppSupportUtils.getApplication());
        }
        return wallpaperThumbnail;
    }

    /**
     * Obtain primary bitmap; starts loading it if it is not available yet.
     */
    public Bitmap obtainPrimaryBitmap() {
        if (primaryBitmap == null) {
            loadPrimaryFromNetwork(AppSupportUtils.getApplication());
        }
        return primaryBitmap;
    }

    /**
     * Launch the system picker for the live wallpaper, or the permission/cancel page.
     *
     * Note: some system-specific flows (OPPO) use implicit intents with multiple handlers.
     * We attempt primary approach then fall back to the permission/cancel page.
     */
    public void launchLiveWallpaperPicker(Activity activity, int requestCode, Runnable beforeStartPageCallback) {
        StringCrypt.decode(new byte[]{}, new byte[]{});
        StringCrypt.decode(new byte[]{}, new byte[]{});

        if (isLiveWallpaperActive(activity)) {
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }

        StringCrypt.decode(new byte[]{}, new byte[]{});
        StringCrypt.decode(new byte[]{}, new byte[]{});

        if (primaryBitmap == null  ) {
            loadPrimaryFromNetwork(activity);
        }

        if (secondaryBitmap == null  ) {
            loadSecondaryFromNetwork(activity);
        }

        Intent intent;
        try {
            launching = true;

            loadSystemWallpaper(activity);

            // Build chooser intent
            intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.setAction(StringCrypt.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringCrypt.decode(new byte[]{}, new byte[]{}), new ComponentName(activity.getPackageName(), Live1WallpaperService.class.getName()));

            // Some OEMs require special handling when multiple activities are present
            PackageManager pm = activity.getPackageManager();
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (RomUtils.isOppo() && resolveInfoList.size() > 1) {
                // choose second handler on OPPO
                ResolveInfo resolveInfo = resolveInfoList.get(1);
                String className = resolveInfo.activityInfo.name;
                String packageName = resolveInfo.activityInfo.packageName;
                intent.setClassName(packageName, className);
            }
        } catch (Exception e) {
            // On failure fall back to a permission/cancel activity to handle permissions / compat flows
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }

        try {
            if( beforeStartPageCallback != null ){
                beforeStartPageCallback.run();
            }

            activity.startActivityForResult(intent, requestCode);
            return;
        } catch (Exception e) {
            // Last fallback flow
            try {
                WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
                return;
            } catch (Exception ex) {
                // retried once more below
            }
        }
        WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
    }

    /**
     * Notify helper that the picker finished. Clears the launch flag.
     */
    public void resetLaunching(Context context) {
        if ( launching ){
            launching = false;
        }
    }

    /**
     * Obtain generic step review background, lazily loading if needed.
     */
    public Bitmap obtainStepReviewBitmap() {
        if (stepReviewBitmap == null) {
            loadStepReviewBackground(AppSupportUtils.getApplication());
        }
        return stepReviewBitmap;
    }

    /**
     * Fallback loads of the primary and secondary assets from local resources when no remote image is configured.
     */
    private void loadPrimaryFallback(Context context) {
        if (primaryBitmap == null) {
            Bitmap raw = BitmapFactory.decodeResource(context.getResources(),
                                                      R.drawable.gz_yyw_guilde_wallpager_1);
            primaryBitmap = cropBitmapToScreen(raw);
        }
    }

    private void loadSecondaryFallback(Context context) {
        if (secondaryBitmap == null) {
            Bitmap raw = BitmapFactory.decodeResource(context.getResources(),
                                                      R.drawable.gz_yyw_guilde_wallpager_2);
            secondaryBitmap = scaleToScreenWidth(raw);
        }
    }

    /**
     * Load the current system wallpaper as a screen-sized thumbnail (falling back to the cached file)
     * and store it in the file cache and in memory.
     */

    private void loadSystemWallpaper(Context context) {
        // save to a file in app private storage
        File file = context.getFileStreamPath(StringCrypt.decode(new byte[]{}, new byte[]{}));

        WallpaperManager wallpaperManager = (WallpaperManager) context.getSystemService(StringCrypt.decode(new byte[]{}, new byte[]{}));
        if (wallpaperManager != null) {

                try {
                    Drawable wallpaperDrawable = wallpaperManager.getDrawable();
                    if ( wallpaperDrawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) wallpaperDrawable;
                        Bitmap currentWallpaperBitmap = bitmapDrawable.getBitmap();
                        screenHeight = ScreenUtils.getScreenHeight();
                        screenWidth = ScreenUtils.getScreenWidth();
                        wallpaperThumbnail = ThumbnailUtils.extractThumbnail(currentWallpaperBitmap,screenWidth,screenHeight);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
        }

        if( wallpaperThumbnail == null ){
            if( file.exists() ){
                wallpaperThumbnail = BitmapFactory.decodeFile(file.getAbsolutePath()) ;
            }
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            wallpaperThumbnail.compress(Bitmap.CompressFormat.JPEG, 70, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }




    /**
     * Request primary bitmap from network source using Glide. If url is missing, fallback to local asset.
     */
    private void loadPrimaryFromNetwork(Context context) {
        if (primaryBitmap != null) {
            return;
        }

        String url = null;

        AppConfigManager2.RemoteConfig.WallpaperSettingPage 上墙设置参数 = AppConfigManager2.getInstance().getWallpaperSettingPage();
        if (上墙设置参数 != null) {
            AppConfigManager2.RemoteConfig.WallpaperSettingPage.PageParams params = 上墙设置参数.params;
            if (params != null) {
                url = params.bgImg;
            }
        }

        if (url == null || url.isEmpty()) {

            StringCrypt.decode(new byte[]{}, new byte[]{});
            StringCrypt.decode(new byte[]{}, new byte[]{});

            loadPrimaryFallback(context);
            return;
        }

        // Avoid duplicate loads
        if (primaryLoading) {
            StringCrypt.decode(new byte[]{}, new byte[]{});
            StringCrypt.decode(new byte[]{}, new byte[]{});

            return;
        }

        primaryLoading = true;
        primaryReady = false;
        primaryFailed = false;

        StringCrypt.decode(new byte[]{}, new byte[]{});
        StringCrypt.decode(new byte[]{}, new byte[]{});



        // Use Glide for load
        Glide.with(AppSupportUtils.getApplication())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        StringCrypt.decode(new byte[]{}, new byte[]{});
                        StringCrypt.decode(new byte[]{}, new byte[]{});
                        primaryLoading = false;
                        primaryFailed = true;
                                          }

                    @Override
                    public void onResourceReady(@NonNull Bitmap firstBitmap, @Nullable Transition<? super Bitmap> transition) {
                        StringCrypt.decode(new byte[]{}, new byte[]{});
                        StringCrypt.decode(new byte[]{}, new byte[]{});
                        primaryLoading = false;


                        primaryReady = true;
                        primaryBitmap = cropBitmapToScreen(firstBitmap);
                        StringCrypt.decode(new byte[]{}, new byte[]{});
                        new StringBuilder()
                                .append(StringCrypt.decode(new byte[]{}, new byte[]{}))
                                .append(primaryBitmap == null).toString();

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // noop
                    }
                });
    }


    private void loadStepReviewBackground(Context context) {
        Bitmap raw = BitmapFactory.decodeResource(context.getResources(), R.drawable.hh_yyw_step_reveiew_bg);
        stepReviewBitmap = ThumbnailUtils.extractThumbnail(raw, screenWidth, screenHeight);
    }

    /**
     * Request secondary bitmap from network using Glide. If url is missing, fallback to local.
     */
    private void loadSecondaryFromNetwork(Context context) {
        if (secondaryBitmap != null) {
            return;
        }
        String url = null;

        AppConfigManager2.RemoteConfig.WallpaperSettingPage 上墙设置参数 = AppConfigManager2.getInstance().getWallpaperSettingPage();
        if (上墙设置参数 != null) {
            AppConfigManager2.RemoteConfig.WallpaperSettingPage.PageParams params = 上墙设置参数.params;
            if (params != null) {
                url = params.coverImg;
            }
        }

        if (url == null || url.isEmpty()) {
            StringCrypt.decode(new byte[]{}, new byte[]{});
            StringCrypt.decode(new byte[]{}, new byte[]{});
            loadSecondaryFallback(context);
            return;
        }

        if (secondaryLoading) {
            StringCrypt.decode(new byte[]{}, new byte[]{});
            StringCrypt.decode(new byte[]{}, new byte[]{});
            return;
        }
        secondaryLoading = true;
        secondaryReady = false;
        secondaryFailed = false;
        StringCrypt.decode(new byte[]{}, new byte[]{});
        StringCrypt.decode(new byte[]{}, new byte[]{});

        // Use Glide for load
        Glide.with(AppSupportUtils.getApplication())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        StringCrypt.decode(new byte[]{}, new byte[]{});
                        StringCrypt.decode(new byte[]{}, new byte[]{});
                        secondaryLoading = false;
                        secondaryFailed = true;
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap secondBitmap, @Nullable Transition<? super Bitmap> transition) {
                        StringCrypt.decode(new byte[]{}, new byte[]{});
                        StringCrypt.decode(new byte[]{}, new byte[]{});
                        secondaryLoading = false;
                        secondaryReady = true;
                        secondaryBitmap = scaleToScreenWidth(secondBitmap);
                        StringCrypt.decode(new byte[]{}, new byte[]{});
                        new StringBuilder()
                                .append(StringCrypt.decode(new byte[]{}, new byte[]{}))
                                .append(secondaryBitmap == null).toString();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // noop
                    }
                });
    }

    // ---------- Utility helpers ----------

    /**
     * Crop or scale bitmap to the current screen size, while preserving aspect ratio and center crop behavior.
     */
    private Bitmap cropBitmapToScreen(Bitmap source) {
        // Use ThumbnailUtils to extract center region at the target dimensions.
        return ThumbnailUtils.extractThumbnail(source, screenWidth, screenHeight);
    }

    /**
     * Scale the source bitmap to the screen width while maintaining aspect ratio.
     */
    private Bitmap scaleToScreenWidth(Bitmap source) {
        int imgW = source.getWidth();
        int imgH = source.getHeight();
        int targetW = screenWidth;
        float ratio = (float) imgH / (float) imgW;
        int targetH = (int) (targetW * ratio);
        return ThumbnailUtils.extractThumbnail(source, targetW, targetH);
    }

    public boolean isLiveWallpaperActive(Context context) {
        WallpaperManager wallpaperManager = (WallpaperManager) context.getSystemService(StringCrypt.decode(new byte[]{}, new byte[]{}));
        if (wallpaperManager == null) {
            return false;
        }
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        if (wallpaperInfo == null) {
            return false;
        }
        String packageName = context.getPackageName();
        if (packageName.equals(wallpaperInfo.getPackageName())) {
            return true;
        } else {
            return false;
        }
    }
}
