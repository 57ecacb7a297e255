/*
 * Supplies the views of one native ad layout to BaseAdView. It names the layout resource, looks up
 * the close button, the image container and the title inside bannerContainer, and uses
 * bannerContainer itself as the root. The description, icon, call-to-action and logo getters
 * return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageAdView extends BaseAdView {

    public NewsSingleImageAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public void bindImageListener() {
        // Image rendering is attached to the container returned by getBannerContainer(), so that
        // method's R.id.news_single_img lookup must find a view in the inflated layout.
        setListener(new BannerImageRender(getBannerContainer(), true));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_23;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.news_single_img);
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

    @Override
    public TextView getCallToActionView() {
        return null;
    }

    @NonNull
    @Override
    public View getAdRootView() {
        return bannerContainer;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }
}
