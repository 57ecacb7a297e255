/*
 * Static helpers that load images and Lottie animations into views. The lower-cased URL's suffix
 * picks the path: animation suffixes go to Lottie and every other URL goes to Glide. URLs with the
 * cached-data suffix use Glide's DATA disk cache. loadWithCallbacks prefers a Lottie URL and
 * reports success or failure to an optional OutcomeListener. Lottie views started here loop
 * indefinitely, and empty URLs or null views are ignored.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

public class ImageLoader3 {
    /**
     * Glide URLs ending with this suffix are disk-cached as original source data.
     */
    private static final String CACHED_DATA_SUFFIX =  StringCrypt.decode(new byte[]{},
            new byte[]{});
    /**
     * Together with the secondary suffix, selects Lottie in loadImage; preloadImage checks only
     * this one.
     */
    private static final String ANIMATION_SUFFIX =  StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final  String SECONDARY_ANIMATION_SUFFIX =  StringCrypt.decode(new byte[]{},
            new byte[]{});


    public static void load2(Context context, ImageView imageView, String imageUrl) {
        // Zero width and height mean no size override in loadResized.
        loadResized(context, imageView, imageUrl, 0, 0);
    }

    public static void loadImage(Context context, LottieAnimationView imageView, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
            // Matching is done on the lower-cased URL.
            if (imageUrl.toLowerCase().endsWith(ANIMATION_SUFFIX)) {
                imageView.setAnimationFromUrl(imageUrl);
                imageView.playAnimation();
            }  else if (imageUrl.toLowerCase().endsWith(SECONDARY_ANIMATION_SUFFIX)){
                imageView.setAnimationFromUrl(imageUrl);
                imageView.playAnimation();
            }

            else {
                // Any URL without an animation suffix is loaded as a still image through Glide.
                load2(context, imageView, imageUrl);
            }

        }
    }

    public static void loadLottieFromAsset(LottieAnimationView imageView, String imageUrl) {
        try {
            // The asset is parsed synchronously on the calling thread, and any exception is caught
            // and printed.
            imageView.setComposition((LottieComposition) LottieCompositionFactory.fromAssetSync(AppSupportUtils.getApplication(), imageUrl).getValue());
            imageView.playAnimation();
        }
       catch (Exception e) {
         e.printStackTrace();
       }
    }

    private static void loadAnimationFromUrl(LottieAnimationView imageView, String imageUrl) {
        // The HTTP request runs on a background thread, off the caller's thread.
        ThreadDispatcher.postToBackgroundForced(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(imageUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod( StringCrypt.decode(new byte[]{},
                            new byte[]{}));
                    connection.connect();
                    // A non-null error stream means the server answered with an error, so nothing
                    // is loaded.
                    if (connection.getErrorStream() != null) {
                        return;
                    }
                    // Only status 200 is handled; other codes end the task without touching the
                    // view.
                    if (connection.getResponseCode() == 200) {
                        String contentType = connection.getContentType();
                        // The content type chooses between parsing the body as a zip stream and
                        // letting Lottie fetch the URL itself.
                        if (contentType.contains( StringCrypt.decode(new byte[]{},
                                new byte[]{}))) {
                            InputStream inputStream = connection.getInputStream();
                            ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                            // The streams and connection stay open until the composition result
                            // arrives, and are closed inside the listener.
                            LottieCompositionFactory.fromZipStream(zipInputStream, null).addListener(new LottieListener<LottieComposition>() {
                                @Override
                                public void onResult(LottieComposition result) {
                                    imageView.setComposition(result);
                                    // A repeat count of -1 loops the animation indefinitely.
                                    imageView.setRepeatCount(-1);
                                    imageView.playAnimation();
                                    try {
                                        zipInputStream.close();
                                        inputStream.close();
                                        connection.disconnect();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else if (contentType.contains( StringCrypt.decode(new byte[]{},
                                new byte[]{}))) {
                            // Lottie fetches the URL again itself, so this connection only served
                            // to read the content type and is closed.
                            imageView.setAnimationFromUrl(imageUrl);
                            imageView.setRepeatCount(-1);
                            imageView.playAnimation();
                            connection.disconnect();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载Lottie格式动画或图片：优先展示Json格式的动画效果，如果不存在Json格式动画，则展示图片
     */
    public static void loadWithCallbacks(LottieAnimationView imageView, String imgJsonUrl, String imgUrl,  OutcomeListener onLoaded ) {
        // The JSON animation URL takes priority; the image URL is used only when the JSON URL is
        // null or empty.
        if (!(TextUtils.isEmpty(imgJsonUrl) )) {
            loadLottieUrl(imageView, imgJsonUrl,
                    composition -> {
                        if (onLoaded != null) {
                            onLoaded.success();
                        }
                    },
                    error -> {
                        if (onLoaded != null) {
                            onLoaded.error();
                        }
                    });

        } else {
          // Glide branch at IMMEDIATE priority; both listener methods return false, so Glide still
          // applies the drawable or error itself.
          Glide.with(imageView.getContext()).load(imgUrl).priority(Priority.IMMEDIATE).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (onLoaded != null) {
                        onLoaded.error();
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (onLoaded != null) {
                        onLoaded.success();
                    }
                    return false;
                }
            }).into(imageView);
        }
    }
    public static void loadWithoutCallbacks(LottieAnimationView imageView, String imgJsonUrl,String imgUrl) {
        // Passes a null listener, which every callback in loadWithCallbacks checks before use.
        loadWithCallbacks(imageView, imgJsonUrl, imgUrl,null);
    }

    public static void loadResized(Context context, ImageView imageView, String imageUrl, int tW, int tH) {
        if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
            // DATA caches the original downloaded bytes rather than transformed resources.
            if (imageUrl.toLowerCase().endsWith(CACHED_DATA_SUFFIX)) {
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
                int targetW = tW;
                int targetH = tH;
                // Both sizes must be positive for an override; 200 by 0 loads at the view's own
                // size.
                if (targetW > 0 && targetH > 0) {
                    requestOptions = requestOptions.override(targetW, targetH);
                }
                Glide.with(context).load(imageUrl).apply(requestOptions).into(imageView);
            } else {
                // Same as above but with Glide's default disk cache strategy.
                RequestOptions requestOptions = new RequestOptions();
                int targetW = tW;
                int targetH = tH;
                if (targetW > 0 && targetH > 0) {
                    requestOptions = requestOptions.override(targetW, targetH);
                }
                Glide.with(context).load(imageUrl).apply(requestOptions).into(imageView);
            }
        }
    }

    public static void loadLottieUrl(LottieAnimationView imageView, String imageUrl, LottieOnCompositionLoadedListener lottieOnCompositionLoadedListener,  LottieListener<Throwable> failureListener ) {
        if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
            imageView.setAnimationFromUrl(imageUrl);
            if(failureListener != null) {
                // The failure listener is replaced only when one is given.
                imageView.setFailureListener(failureListener);
            }
            if(lottieOnCompositionLoadedListener != null) {
                // Listeners are added rather than replaced, so each call on the same view
                // registers another one.
                imageView.addLottieOnCompositionLoadedListener(lottieOnCompositionLoadedListener);
            }
            imageView.setRepeatCount(-1);
            imageView.playAnimation();
        }
    }

    /**
     * 预加载素材资源
     */
    public static void preloadImage(Context context, LottieAnimationView imageView, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
            // The returned task is not kept; the call only starts the load.
            if (imageUrl.toLowerCase().endsWith(ANIMATION_SUFFIX)) {
                LottieCompositionFactory.fromUrl(AppSupportUtils.getApplication(), imageUrl);
            } else  {
                // Fetches the image into Glide's caches without a target view.
                Glide.with(context).load(imageUrl).preload();
            }

        }
    }

    public static void preloadUrl(String url) {
        // Unlike the other methods, the URL is passed to Lottie without an empty check.
        LottieCompositionFactory.fromUrl(AppSupportUtils.getApplication(), url);
    }


    /**
     * 支持加载失败和地址为空时的占位图
     */
    public static void loadWithErrorResource(Context context, ImageView imageView, String imageUrl, int errorRes) {
        if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
            // In this branch errorRes is not applied; only other URLs get the error and fallback
            // drawables.
            if (imageUrl.toLowerCase().endsWith(CACHED_DATA_SUFFIX)) {
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
                Glide.with(context).load(imageUrl)
                        .apply(requestOptions)
                        .into(imageView);
            } else {

                RequestOptions requestOptions = new RequestOptions();
                // The error drawable covers failed loads and the fallback drawable covers a null
                // model.
                requestOptions = requestOptions.error(errorRes).fallback(errorRes);
                Glide.with(context).load(imageUrl)
                        .apply(requestOptions)
                        .into(imageView);
            }
        }
    }

    public static void loadLottie(LottieAnimationView imageView, String imageUrl) {
        // Loops the animation with no success or failure callbacks.
        loadLottieUrl(imageView, imageUrl, null, null);
    }
}
