/*
 * An interaction-style ad view that binds BaseBannerView's slots to views in its own layout and
 * adds a looping pulse on a bottom button. The constructor finds the button in bannerContainer and
 * starts the animation. setNativeDate then copies the ad's button text onto the button, and
 * getClickView returns it as the click target.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView2 extends BaseBannerView {

    private final TextView bottomButton;

    public InteractionAdView2(Context context, ViewGroup containerView) {
        super(context, containerView);
        this.bottomButton = bannerContainer.findViewById(R.id.bottom_btn);

        //创建按钮的抖动动画
        final ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f,  0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // The animation is attached and started right away, so the pulse runs as soon as the
        // button is drawn.
        this.bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_10;
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public TextView getCallToActionView() {
        // This call-to-action view is a separate view from bottomButton, which serves as the click
        // view.
        return bannerContainer.findViewById(R.id.default_btn);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.ad_subtitle);
    }

    @Override
    public TextView getTextView() {
        return bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public TextView getAdvertiserView() {
        return bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> nativeDate) {
        super.setNativeDate(nativeDate);
        // A null ad leaves the button's previous text in place.
        if (nativeDate != null) {
            bottomButton.setText(nativeDate.getButtonText());
        }
    }

    @NonNull
    @Override
    public View getClickView() {
        return bottomButton;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getLogoView() {
        // This layout supplies no logo view.
        return null;
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.ad_icon);
    }
}
