/*
 * Native ad view for style 15. It supplies BaseAdView with the style-15 layout id and finds the
 * title, description, call-to-action and banner container by id inside bannerContainer. It has no
 * icon, poster or logo view and returns null for each. The call-to-action button is the click
 * target, and the banner image is drawn into the banner container with rounded corners.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle15View extends BaseAdView {
    public NativeAdStyle15View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public void bindImageListener() {
        // The corner radius is read from resources in pixels each time the listener is bound.
        setListener(new BannerImageRender(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_15;
    }

    @Override
    public TextView getCallToActionView() {
        return (TextView) bannerContainer.findViewById(R.id.tv_btn);
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) bannerContainer.findViewById(R.id.news_info);
    }

    @Override
    @NonNull
    public View getClickView() {
        // Returns the same TextView as getCallToActionView, so the non-null contract depends on
        // the layout containing tv_btn.
        return getCallToActionView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return (TextView) bannerContainer.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getPosterView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }
}
