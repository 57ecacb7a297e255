package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * Banner-style ad view built on BaseAdView. It shows only a title, a call-to-action button and an
 * image container; icon, poster, description, logo and privacy views are reported as absent.
 */
public class BannerStyleAd extends BaseAdView {
    public BannerStyleAd(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public void bindImageListener() {
        // The image render is given whatever getBannerContainer resolves, so that lookup must
        // succeed in the inflated layout.
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_21;
    }

    @Override
    public TextView getCallToActionView() {
        return (TextView) bannerContainer.findViewById(R.id.default_btn);
    }

    @Override
    public TextView getTitleView() {
        return (TextView) bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    /**
     * Clicks go only to the call-to-action button. The non-null promise holds only while the
     * layout contains default_btn, because findViewById returns null for an absent id.
     */
    @Override
    @NonNull
    public View getClickView() {
        return getCallToActionView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
    }

    /**
     * Returning null tells callers this style has no privacy view. The four getters below do the
     * same for their views.
     */
    public View getPrivacyView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getPosterView() {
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
}
