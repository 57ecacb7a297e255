/*
 * Binds a native ad to one interaction layout. The constructor finds the bottom button and starts
 * an endless pulsing scale animation on it. The overridden getters map the title, subtitle, call
 * to action, media container, countdown text and poster to views in that layout, and return null
 * for the icon, advertiser and logo. setNativeDate also writes the ad title onto the bottom
 * button.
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

public class NativeInteractionStyle11Holder extends BaseBannerView {
    private final TextView bottomBtn;

    public NativeInteractionStyle11Holder(Context context, ViewGroup parent) {
        super(context, parent);

        bottomBtn = bannerContainer.findViewById(R.id.bottom_btn);

        // Scales from 90% to 100% around the view's centre. With REVERSE mode and INFINITE
        // repeats, each 200 ms leg alternates between growing and shrinking, giving a 400 ms pulse
        // that never stops on its own.
        Animation btnAnim = new ScaleAnimation(0.9f,
                1.0f,
                0.9f,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        btnAnim.setRepeatMode(Animation.REVERSE);
        btnAnim.setRepeatCount(Animation.INFINITE);
        btnAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        btnAnim.setDuration(200);
        bottomBtn.setAnimation(btnAnim);
        btnAnim.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_11;
    }

    @Override
    public View getAdRootView() {
        // The root-view getter returns the view with id close_btn, not the whole container.
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        // The title and the call to action resolve to the same bottom button, which setNativeDate
        // fills with the ad title.
        return bannerContainer.findViewById(R.id.bottom_btn);
    }

    @Override
    public TextView getSubTitleView() {
        return bannerContainer.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override
    public TextView getAdvertiserView() {
        return null;
    }

    @NonNull
    @Override
    public View getCallToActionView() {
        return bottomBtn;
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getTextView() {
        return bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getPosterView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }


    @Override
    public void setNativeDate(BaseNativeAd<?> nativeAd) {
        super.setNativeDate(nativeAd);
        // A null ad is still passed to the superclass, but the button text is left unchanged.
        if (null != nativeAd) {
            bottomBtn.setText(nativeAd.getTitle());
        }
    }
}
