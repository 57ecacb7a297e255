/*
 * An ad view that binds an ad list item layout. The close button, image container and title are
 * found by id inside the inherited bannerContainer, and bannerContainer itself serves as the ad's
 * root view. The icon, subtitle, description, logo and avatar views are not part of this layout,
 * so their getters return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class VideoListAdHolder extends BaseAdView {
    public VideoListAdHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public void bindImageListener() {
        // The image renderer is given the image container found by getBannerContainer, not the
        // outer bannerContainer.
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_video_home_list_ad_item;
    }

    @NonNull
    @Override
    public View getAdRootView() {
        return bannerContainer;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.image_container);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.title);
    }

    @Override
    public ImageView getIconView() {
        // Returns null because this layout has no icon view, so callers must handle null here. The
        // same holds for the subtitle, description, logo and avatar getters below.
        return null;
    }

    @Override
    public TextView getSubTitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    public ImageView getAvatarView() {
        return null;
    }
}
