/*
 * Shows one native ad inside a caller-supplied container and resizes the container or the ad's
 * media to fit. display() either adds the ad's own view and fits it through a one-shot
 * global-layout listener chosen by videoMode, or builds a plain or rounded ImageView, loads the
 * first image URL, retries once on failure and posts showBitmap back to the container. showBitmap
 * sets the container height from the bitmap's aspect ratio and, if the container has no width yet,
 * re-runs itself once after the ImageView's first layout. The corner settings, imageStyle,
 * videoMode, the retry count and the layout guards are instance state shared by these calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 *  Banner图片渲染器
 */
public class BannerImageRender extends BannerRenderBase {

    public static final String TAG = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final int DEFAULT_STYLE = 1;

    /**
     * Per-corner radii are used only when customCorner is set by the five-corner constructor.
     */
    private int cornerTopLeft;

    private int cornerTopRight;

    private int cornerBottomRight;

    private int cornerBottomLeft;

    private boolean autoCircle;    //是否圆形

    /**
     * A value of zero or less means no uniform radius; the corner-specific constructors pass -1 so
     * createImageView falls through to the custom-corner branch.
     */
    private int cornerRadius;

    /**
     * Counts failed loads for the whole renderer and is never reset after construction, so a
     * second display() on the same instance gets no retry.
     */
    private int loadCount;

    /**
     * Holds the first URL from the last ad shown through the image path; loadImage and retries
     * read it from here.
     */
    private String imageUrl;

    /**
     * Value 1 is treated as the video style by fitHeightToRatio and showBitmap.
     */
    @ImageStyle
    private int imageStyle = DEFAULT_STYLE;
    /**
     * 0 selects fitHeightToRatio and 1 selects fitMediaLayout for ads that supply their own view;
     * any other value adds the view without fitting.
     */
    @VideoMode
    private int videoMode = 0;

    public ViewGroup container;

    private boolean customCorner;

    /**
     * Ensures showBitmap registers at most one layout-change listener while the container width is
     * still zero.
     */
    private boolean layoutListenerAdded = false;


    public BannerImageRender(ViewGroup container) {
        this(container, false);
    }

    public BannerImageRender(ViewGroup container, boolean autoCircle) {
        this(container, autoCircle, -1);
    }

    public BannerImageRender(ViewGroup container, int radius) {
        this(container, false, radius);
    }

    public BannerImageRender(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        this.loadCount = 0;
    }

    /**
     * The arguments come in the order top-left, bottom-right, bottom-left, top-right, which
     * differs from the order later passed to setCusCorner.
     */
    public BannerImageRender(ViewGroup container, int topLeft, int bottomRight, int bottomLeft, int topRight) {
        this.container = container;
        this.autoCircle = false;
        this.customCorner = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = topLeft;
        this.cornerTopRight = topRight;
        this.cornerBottomRight = bottomRight;
        this.cornerBottomLeft = bottomLeft;
        this.loadCount = 0;
    }

    /**
     * Lets only the first layout-change callback re-run showBitmap, even if more than one fires.
     */
    private final AtomicInteger layoutCounter = new AtomicInteger(0);

    /**
     * With an empty or null URL nothing is requested and the listener is never called, so the
     * added ImageView stays blank.
     */
    private void loadImage(ImageLoadingListener loadListener) {
        if (!TextUtils.isEmpty(imageUrl))
            ImageLoader.getInstance().loadImage(this.imageUrl, DisplayOptions.createDefault(), loadListener);
    }

    public void setImageStyle(@ImageStyle int imageStyle) {
        this.imageStyle = imageStyle;
    }

    @Override
    public void display(BaseNativeAd<?> ad) {
        // A null container or ad leaves the container untouched.
        if (null == container || null == ad) {
            return;
        }
        View adView = ad.getAdView();
        if (null == adView) {
            List<String> images = ad.getImageUrls();
            // With no image URLs nothing is added to the container.
            if (null == images || images.size() == 0) {
                return;
            }
            final ImageView imageView = createImageView();
            this.imageUrl = images.get(0);
            AppLog.logInfo(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + imageUrl);
            loadImage(new SimpleImageLoadingListener() {

                @Override
                public void onLoadingFailed(String url, View view, FailReason failReason) {
                    // Passes this same listener so a retried load reports to the same callbacks
                    // and the same ImageView.
                    retryLoad(this);
                }

                @Override
                public void onLoadingComplete(String s, View view, final Bitmap bitmap) {
                    AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    // Posting queues showBitmap on the container's message queue, so the view
                    // changes run on the UI thread even when the loader calls back elsewhere.
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            showBitmap(bitmap, imageView);
                        }
                    });
                }
            });
            // The ImageView is added at full size before any bitmap arrives; showBitmap later
            // adjusts the container height.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // The ad view is prepared before it is attached; the fit listeners then wait for it to
            // be laid out.
            ViewUtils.prepareView(adView);
            container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (videoMode == 0) {
                fitHeightToRatio(adView);
            } else if (videoMode == 1) {
                fitMediaLayout(adView);
            }
        }
    }

    public void setVideoMode(@VideoMode int videoMode) {
        this.videoMode = videoMode;
    }

    /**
     * 圆角/圆形图片处理
     */
    public ImageView createImageView() {
        ImageView imageView = null;
        // Precedence is circle, then uniform radius, then custom corners, then a plain ImageView;
        // every variant starts with CENTER_CROP.
        if (this.autoCircle) {
            imageView = new RoundImageView(this.container.getContext());
            ((RoundImageView) imageView).setAutoCircle(true);
        } else if (this.cornerRadius > 0) {
            imageView = new RoundImageView(this.container.getContext());
            ((RoundImageView) imageView).setCusCorner(this.cornerRadius);
        } else if (this.customCorner) {
            imageView = new RoundImageView(this.container.getContext());
            ((RoundImageView) imageView).setCusCorner(this.cornerTopLeft, this.cornerTopRight, this.cornerBottomRight, this.cornerBottomLeft);
        } else {
            imageView = new ImageView(this.container.getContext());
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;

    }

    public void fitHeightToRatio(final View adView) {
        adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Until the ad view has a nonzero size the listener stays registered and waits for
                // a later layout pass.
                if (0 == adView.getWidth() || 0 == adView.getHeight()) {
                    return;
                }
                adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int imageWidth = adView.getWidth();
                int imageHeight = adView.getHeight();
                double imageRatio = 1.0 * imageWidth / imageHeight;
                boolean isVideo = imageStyle == 1;
                // A landscape view with a non-video style is forced to 9:16, so a 1080-wide
                // container becomes 1080 / 0.5625 = 1920 high; a portrait view with the video
                // style is forced to 16:9, giving 1080 / (16/9), truncated to 607.
                if (imageHeight < imageWidth) {//	横屏
                    if (!isVideo) {
                        imageRatio = 9f / 16;
                    }
                } else {
                    if (isVideo) {
                        imageRatio = 16f / 9;
                    }
                }
                //	对ImageView容器进行适配
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                int displayHeight = (int) (containerWidth / imageRatio);

                AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + imageWidth + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + imageHeight);
                AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + containerWidth + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + containerHeight);

                // Only the container height changes and its width is kept; the listener was
                // already removed above, so this fit happens once.
                if (displayHeight != containerHeight) {
                    AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                            StringCrypt.decrypt(new byte[]{}, new byte[]{}) + containerHeight + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + displayHeight);
                    ViewGroup.LayoutParams params = container.getLayoutParams();
                    params.height = displayHeight;
                    container.requestLayout();
                }
            }
        });
    }

    public void fitMediaLayout(final View adView) {
        adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // For a MediaViewLayout the inner media view is measured and resized instead of
                // the wrapper.
                View mediaView = adView;
                if (mediaView instanceof MediaViewLayout) {
                    mediaView = ((MediaViewLayout) mediaView).getMediaView();
                }
                int imageWidth = mediaView.getWidth();
                int imageHeight = mediaView.getHeight();

                if (0 == imageWidth || 0 == imageHeight) {
                    return;
                }

                double imageRatio = 1.0 * imageWidth / imageHeight;
                boolean isLandscape = (imageHeight < imageWidth);//	横屏

                double displayRatio;
                // Landscape media keeps its own ratio, so the width stays about the container
                // width; portrait media is boxed into a 16:9 height, e.g. 540x960 media in a
                // 1080-wide container gets height 607 and width (int)(607 * 0.5625) = 341.
                if (isLandscape) {
                    displayRatio = imageRatio;
                } else {
                    displayRatio = 16f / 9;
                }
                //	对ImageView容器进行适配
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                int displayHeight = (int) (containerWidth / displayRatio);
                int displayWidth = (int) (displayHeight * imageRatio);

                AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + imageWidth + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + imageHeight);
                AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + containerWidth + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + containerHeight);

                // The listener is removed only after a change is applied; if the sizes already
                // match it stays registered and runs again on the next layout pass.
                if (displayHeight != containerHeight || displayWidth != containerWidth) {
                    AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                            StringCrypt.decrypt(new byte[]{}, new byte[]{}) + containerHeight + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + displayHeight);
                    mediaView.getLayoutParams().height = displayHeight;
                    if (0 != displayWidth){
                        mediaView.getLayoutParams().width = displayWidth;
                    }
                    // Only portrait media gets a background colour on the ad view, which shows in
                    // the space beside the narrower media.
                    if (!isLandscape) {
                        int color = Color.parseColor(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        adView.setBackgroundColor(color);
                    }

                    container.requestLayout();

                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Must run on the UI thread because it changes layout params and the image; display() ensures
     * this by posting.
     */
    public void showBitmap(final Bitmap bitmap, final ImageView imageView) {
        AppLog.logInfo(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));

        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        int screenWidth = container.getWidth();
        if (0 != screenWidth) {
            // The reference height is the 16:9 height for the container width, e.g. 1080 wide
            // gives 607.
            int screenHeight = (int) (screenWidth / (16f / 9f));
            int displayHeight;
            double imageRatio = 1.0 * imageWidth / imageHeight;
            // Portrait-leaning images (ratio at most 0.8) in the video style get the 16:9 height
            // and stay CENTER_CROP; all other images take their own ratio and are stretched with
            // FIT_XY, e.g. 1200x600 at width 1080 gives height 540.
            if (imageStyle == 1 && imageRatio <= 0.8) {
                AppLog.logInfo(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + screenHeight);
                displayHeight = screenHeight;
            } else {
                displayHeight = (int) (screenWidth / imageRatio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                AppLog.logInfo(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + displayHeight);
            }
            AppLog.logInfo(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + imageWidth + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + imageHeight + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + screenWidth + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + displayHeight);
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = displayHeight;
            // The height is always written to the params, but a relayout is requested only when it
            // differs from the 16:9 reference.
            if (screenHeight != displayHeight) {
                AppLog.logInfo(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + screenHeight + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + displayHeight);
                container.requestLayout();
            }
        } else {
            if (!layoutListenerAdded) {
                AppLog.logInfo(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                this.layoutListenerAdded = true;
                // The listener removes itself on its first call and re-runs showBitmap once the
                // ImageView has been laid out, by which time the container should have a width.
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + left + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + top + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + right + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bottom);
                        imageView.removeOnLayoutChangeListener(this);
                        if (layoutCounter.getAndIncrement() == 0) {
                            showBitmap(bitmap, imageView);
                        }
                    }
                });
            }
        }
        // The bitmap is set in both branches, so it shows at once even while resizing waits for
        // layout.
        imageView.setImageBitmap(bitmap);
    }

    private void retryLoad(ImageLoadingListener listener) {
        loadCount++;
        AppLog.logInfo(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loadCount);
        // The first failure triggers one retry; a second failure only logs an error.
        if (loadCount > 1) {
            AppLog.logError(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        AppLog.logInfo(TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        loadImage(listener);
    }

}
