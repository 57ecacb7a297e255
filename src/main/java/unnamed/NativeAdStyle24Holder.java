/*
 * Supplies a view holder for native ad layout style 24 that gives its base class only an icon view
 * and the root container. All other slot getters return null, so callers must cope with missing
 * title, description, call-to-action, banner, poster, logo and extra views.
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
 * Holder for native ad layout style 24; only the icon view is bound.
 */
public class NativeAdStyle24Holder extends BaseAdView {
    public NativeAdStyle24Holder(Context context, ViewGroup container) {
        super(context, container);
    }


    public View getExtraView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_24;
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
    public TextView getCallToActionView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    @Override
    public ImageView getPosterView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        // Searches the inherited bannerContainer for the icon on every call rather than caching
        // it, and yields null if that id is absent.
        return bannerContainer.findViewById(R.id.iv_ad_icon);
    }

    @NonNull
    @Override
    public View getAdRootView() {
        return bannerContainer;
    }

    public void unbind() {

    }

}
