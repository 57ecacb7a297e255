/*
 * Native ad view whose parts are found by id in the banner container, using a layout with no
 * banner image. The call-to-action button doubles as the click view, and the extra icon is always
 * null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NoBannerNativeAdView extends BaseAdView {
    public NoBannerNativeAdView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }


    @Override
    public void setNativeDate(BaseNativeAd<?> nativeDate) {
        // Only delegates to the base class; nothing extra is bound here.
        super.setNativeDate(nativeDate);

    }

    public void clearState() {

    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.icon);
    }

    /**
     * Returns null, so callers must handle a missing extra icon.
     */
    public ImageView getExtraIconView() {
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_no_banner;
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.btn);
    }

    @Override
    public TextView getSubTitleView() {
        return bannerContainer.findViewById(R.id.sub_title);
    }

    @NonNull
    @Override
    public View getClickView() {
        // Relies on the layout holding a view with the btn id, since the result is marked
        // non-null.
        return getCallToActionView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.title);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }
}
