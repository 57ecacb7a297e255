/*
 * Binds the style 8 native ad layout to the view roles BaseAdView asks for, and each getter looks
 * up a view by id inside bannerContainer. One button view serves as both the click target and the
 * call-to-action text, and the logo, description and icon are reported as absent. A marquee view
 * is hidden at construction and then follows the ad-label visibility passed to setAdLabelVisible.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyle8Holder extends BaseAdView {
    private final View marqueeView;

    /**
     * The constructor uses bannerContainer right after super returns, so it relies on the
     * BaseAdView constructor to set it up. The marquee may be missing from the layout, which the
     * null check covers.
     */
    public NativeAdStyle8Holder(Context context, ViewGroup parent) {
        super(context, parent);
        //走马灯
        marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ViewUtils.hide(marqueeView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_8;
    }

    /**
     * Uses the same view id as getCallToActionView, so clicks and the action text share one
     * button.
     */
    @Override
    public @NonNull View getClickView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    @Nullable
    public ViewGroup getShakeLayer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public @Nullable ImageView getLogoView() {
        return null;
    }

    @Override
    public @Nullable TextView getDescriptionView() {
        return null;
    }

    @Override
    public void bindImageListener() {
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public void setAdLabelVisible(boolean enabled) {
        // Applies the base label handling first, then shows or hides the marquee to match.
        super.setAdLabelVisible(enabled);
        if (enabled) {
            ViewUtils.show(marqueeView);
        } else {
            ViewUtils.hide(marqueeView);
        }
    }

    /**
     * Returns the image frame found inside the bannerContainer field, not the field itself.
     * bindImageListener hands this frame to BannerImageRender.
     */
    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public @Nullable ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    /**
     * Not an override; it gives callers that know this holder type access to the discount tag.
     */
    public TextView getDiscountTag() {
        return bannerContainer.findViewById(R.id.discount_tag);
    }
}
