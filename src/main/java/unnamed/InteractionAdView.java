/*
 * Supplies one interstitial ad layout to BaseBannerView. It names the layout resource and maps
 * each role the base class asks for (title, subtitle, icon, call to action, countdown text,
 * poster, advertiser) to a view looked up inside bannerContainer. The bottom button fills both the
 * title and call-to-action roles and pulses without end from construction. The layout offers no
 * logo view.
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

public class InteractionAdView extends BaseBannerView {

    /**
     * Field initializers run after super(context, container) returns, so this lookup sees whatever
     * bannerContainer the base constructor left.
     */
    private final TextView bottomButton = bannerContainer.findViewById(R.id.bottom_btn);

    public InteractionAdView(Context context, ViewGroup container) {
        super(context, container);
        // Scales from 90% to 105% on both axes around the view's own centre (pivots 0.5, 0.5
        // relative to self).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE repeats makes the button grow and then shrink forever. Each leg
        // takes 200 ms, so one full pulse is 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public View getAdRootView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.icon);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }


    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_8;
    }

    @Override
    public TextView getTitleView() {
        return bottomButton;
    }

    @Override
    public TextView getSubTitleView() {
        return bannerContainer.findViewById(R.id.sub_title);
    }

    @NonNull
    @Override
    public View getCallToActionView() {
        // Delegates to getTitleView, so one pulsing bottom button serves both roles, and changing
        // getTitleView changes both.
        return getTitleView();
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
    public ImageView getLogoView() {
        // This layout has no logo view, so the result is null.
        return null;
    }

    @Override
    public TextView getAdvertiserView() {
        return bannerContainer.findViewById(R.id.title);
    }

    @Override
    public ImageView getPosterView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }
}
