/*
 * Lays out a splash-style native ad with a countdown ring around its close button and a blurred
 * backdrop. setNativeDate looks up the ring, close button and backdrop, styles the ring, builds a
 * three-second animator that fills it and then clicks the close button, runs the base binding, and
 * finally calls showCloseView. That reveals the secondary layout and posts startAnimation, which
 * decides from the measured size whether the backdrop is shown before starting the countdown.
 * bindImageListener fills the backdrop with a blurred copy of the ad image, and cancelAnimation
 * stops the countdown without closing the ad.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdView extends BaseAdView {

    private View closeButton;
    private ImageView backgroundImage;
    private CircleProgressView2 closeProgress;
    /**
     * Created in setNativeDate and set back to null by cancelAnimation, so startAnimation does
     * nothing after a cancel.
     */
    private ValueAnimator progressAnimator;

    public SplashAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_splash_style_layout_1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.ad_icon);
    }

    @Override
    public TextView getSubTitleView() {
        return bannerContainer.findViewById(R.id.ad_subtitle);
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.default_btn);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getPosterView() {
        return null;
    }

    @NonNull
    public View getOtherLayout() {
        return bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
    }

    @Override
    public View getCloseButton() {
        return closeButton;
    }

    public void showCloseView() {
        ViewGroup container = getBannerContainer();
        bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        // Posting defers startAnimation to the container's message queue, so it runs after this
        // call returns instead of inside it.
        container.post(new Runnable() {
            @Override
            public void run() {
                startAnimation();
            }
        });
    }

    @Override
    public void bindImageListener() {
        // The renderer shows the bitmap normally and then puts a blurred copy behind it; if
        // blurring fails the backdrop is hidden instead.
        BannerImageRender bannerImageRender = new BannerImageRender(getBannerContainer()) {
            @Override
            public void showBitmap(Bitmap bitmap, ImageView imageView) {
                super.showBitmap(bitmap, imageView);
                Bitmap blurBitmap = blurBitmap(imageView.getContext(), bitmap);
                if (blurBitmap != null) {
                    backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    backgroundImage.setImageBitmap(blurBitmap);
                } else {
                    ViewUtils.hide(backgroundImage);
                }
            }
        };
        bannerImageRender.setImageStyle(1);
        setListener(bannerImageRender);
    }

    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        RenderScript rs = null;
        try {
            // The output has the input's size in ARGB_8888; the intrinsic blur with radius 5
            // writes into it, then the decoded colour is drawn over the whole result.
            Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            rs = RenderScript.create(context.getApplicationContext());
            Allocation overlayAlloc = Allocation.createFromBitmap(rs, bitmap);
            Allocation outAlloc = Allocation.createFromBitmap(rs, outputBitmap);

            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setRadius(5f);
            blur.setInput(overlayAlloc);
            blur.forEach(outAlloc);
            outAlloc.copyTo(outputBitmap);
            final Canvas canvas = new Canvas(outputBitmap);
            canvas.drawColor(Color.parseColor(StringCrypt.decode(new byte[]{
            }, new byte[]{
            })));
            return outputBitmap;
        } catch (Exception e) {
            // Any failure yields null, which bindImageListener treats as no backdrop; the finally
            // block still destroys the RenderScript context.
            return null;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
        }
    }

    public void startAnimation() {
        if (bannerContainer != null) {
            // The backdrop is kept only when height divided by width exceeds 16:9: a 1080×2340
            // container gives about 2.17 and shows it, while 1080×1600 gives about 1.48 and hides
            // it. With zero width, a positive height gives infinity and shows it, and zero height
            // gives NaN and hides it.
            int height = bannerContainer.getMeasuredHeight();
            int width = bannerContainer.getMeasuredWidth();
            // 高宽比大于 16:9 时显示背景图
            if ((height * 1.0f / width) > 1.7777778f) {
                ViewUtils.centerCrop(backgroundImage);
            } else {
                ViewUtils.hide(backgroundImage);
            }
        }
        //启动动画
        if (progressAnimator != null) {
            // Starts the ring countdown; after three seconds its end listener clicks the close
            // button.
            progressAnimator.start();
        }
    }

    public void cancelAnimation() {
        if (progressAnimator != null) {
            // Listeners are removed before cancel because ValueAnimator.cancel also delivers
            // onAnimationEnd, which would otherwise click the close button.
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> ad) {
        closeProgress = (CircleProgressView2) bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = bannerContainer.findViewById(R.id.close_btn);
        backgroundImage = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        Context context = closeProgress.getContext();
        int progressPx = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        closeProgress.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        closeProgress.setProcessWidth(progressPx);
        ViewGroup.LayoutParams closeButtonParams = closeButton.getLayoutParams();
        if (closeButtonParams instanceof ViewGroup.MarginLayoutParams) {
            // Insets the close button by half the ring stroke on each side, e.g. a 6 px stroke
            // gives 3 px margins.
            int margin = (int) (progressPx / 2f);
            ((ViewGroup.MarginLayoutParams) closeButtonParams).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(closeButtonParams);
        }
        // The animator runs from 0 to 1 and each frame passes the value to the ring's
        // updateProcess, so the ring fills over the three seconds set below.
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                closeProgress.updateProcess(value);
            }
        });
        progressAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // When the countdown finishes, the close button is clicked programmatically,
                // running whatever click handling it has.
                closeButton.performClick();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        progressAnimator.setDuration(TimeUnit.SECONDS.toMillis(3));
        // The base binding runs before the animator is attached to the ring and before
        // showCloseView starts the countdown.
        super.setNativeDate(ad);
        closeProgress.setAnimator(progressAnimator);
        showCloseView();
    }
}
