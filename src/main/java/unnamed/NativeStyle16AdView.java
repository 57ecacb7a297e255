/*
 * Binds the style-16 native ad layout: each view is looked up inside bannerContainer, with the
 * title, close button, ad tag and image container found by id, while the description, icon and
 * extra views are absent and return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeStyle16AdView extends BaseAdView {

    public NativeStyle16AdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.iv_btn);
    }

    @Override
    public void bindImageListener() {
        // The image renderer draws into the inner image container, not bannerContainer itself,
        // using the style-15 corner dimension in pixels.
        setListener(new BannerImageRender(getBannerContainer(),bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_16;
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.news_title);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @NonNull
    @Override
    public View getAdRootView() {
        // The whole inflated container is the root, unlike getBannerContainer, which returns a
        // child view.
        return bannerContainer;
    }

    public TextView getExtraView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }
}
