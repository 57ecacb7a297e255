/*
 * View holder for an ad layout with one image container and a title. It binds a BannerImageRender
 * to that container, which also serves as the click view, and returns null for the icon,
 * description, call-to-action, logo and close views. Views are looked up in the base-class field
 * bannerContainer on each call, not cached.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageAdHolder extends BaseAdView {

    public NewsSingleImageAdHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public void bindImageListener() {
        // The render is given the container found at this moment, so bannerContainer must already
        // hold the inflated layout.
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_13;
    }


    @NonNull
    @Override
    public View getClickView() {
        return getBannerContainer();
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The cast requires news_single_img to be a ViewGroup in the layout.
        return (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getTitleView() {
        return (TextView) bannerContainer.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getCloseButton() {
        return null;
    }
}
