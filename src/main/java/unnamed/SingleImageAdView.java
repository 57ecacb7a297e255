/*
 * Describes a native ad style, from yg_sdk_native_ad_style_26, that shows only one image. The
 * image goes into the news_single_img child, and the icon, close, title, description, ad tag and
 * call-to-action views are all null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * <p>
 * 单图广告
 */
public class SingleImageAdView extends BaseAdView {

    public SingleImageAdView(@NonNull Context rootView, ViewGroup nativeBannerView) {
        super(rootView, nativeBannerView);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return null;
    }

    @Override
    public void bindImageListener() {
        // The render gets the corner dimension converted to pixels by getDimensionPixelSize and
        // draws into the getBannerContainer child with that corner value.
        BannerImageRender render = new BannerImageRender(getBannerContainer(), bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));
        setListener(render);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_26;
    }

    @NonNull
    @Override
    public View getClickView() {
        // The whole inherited container, not only the image child, is returned as the click
        // target.
        return bannerContainer;
    }
}
