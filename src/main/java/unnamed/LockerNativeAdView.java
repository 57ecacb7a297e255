/*
 * Maps the view roles BaseAdView asks for onto children of bannerContainer, looked up by id in the
 * layout that getLayoutId supplies. Each getter runs a fresh findViewById, so it returns null when
 * the id is absent from the inflated layout, and the cast fails if the view has another type.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LockerNativeAdView extends BaseAdView {

    public LockerNativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        return (TextView) bannerContainer.findViewById(R.id.title);
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) bannerContainer.findViewById(R.id.des);
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) bannerContainer.findViewById(R.id.icon);
    }

    @Override
    public ImageView getAdTagView() {
        return (ImageView) bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getLogoView() {
        // This layout has no logo view, so callers always get null here.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        // The call-to-action button also serves as the whole ad's click target.
        return getCallToActionView();
    }

    @Override
    public TextView getCallToActionView() {
        return (TextView) bannerContainer.findViewById(R.id.btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Returns the inner child with id banner_container, not the bannerContainer field itself.
        return (ViewGroup) bannerContainer.findViewById(R.id.banner_container);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public void bindImageListener() {
        // Image rendering is bound to the inner container from getBannerContainer.
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_locker2;
    }
}
