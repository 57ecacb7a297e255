/*
 * Builds a native ad view from layout yg_sdk_native_ad_style_10 with a marquee strip. The style
 * argument picks the strip's colours. The overrides map each BaseAdView slot to a view id inside
 * the inflated bannerContainer. Subtitle, logo and poster slots are absent, and the button serves
 * as both click target and call to action. Toggling the ad label resets the marquee.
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
import com.talratra.guang.pack.view.AdMarqueeView;

public class MarqueeStyleNativeAd extends BaseAdView {
    private final View marqueeView;

    public MarqueeStyleNativeAd(Context context, ViewGroup parent, int style) {
        super(context, parent);
        // bannerContainer is the base class's root view. It is not what getBannerContainer()
        // returns, which is the image frame inside it.
        marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        // If the layout lacks the marquee view, all styling is skipped and the field stays null.
        // That null is later passed to resetMarquee.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(style);
            // Style 2 sets one colour value twice, and style 3 sets two three-colour arrays. Any
            // other style only calls setAdMarqueeViewStyle.
            if (style == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{-25423, -25423});
            } else if (style == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(
                        new int[]{-12919553, -569857, -11927743},
                        new int[]{-42663, -786638, -11796484}
                );
            }
            MarqueeViewHelper.fitMarquee(marqueeView);
        }
    }
    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_10;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    @Nullable
    public ViewGroup getShakeLayer() {
        return bannerContainer.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getSubTitleView() {
        // Null here and in getLogoView and getPosterView means this layout has no such element.
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @NonNull
    @Override
    public View getClickView() {
        // Same view as getCallToActionView, so only the button takes clicks.
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getPosterView() {
        return null;
    }

    @Override
    public void setAdLabelVisible(boolean isRunning) {
        super.setAdLabelVisible(isRunning);
        // Runs after the base class updates the label, so the marquee restarts on the updated
        // layout.
        MarqueeViewHelper.resetMarquee(marqueeView);
    }

    @Override
    public void bindImageListener() {
        // Renders the ad image into the frame returned by getBannerContainer().
        setListener(new BannerImageRender(getBannerContainer()));
    }
}
