/*
 * Supplies a BaseAdView with one fixed layout and the views inside it, each looked up by id in the
 * inherited bannerContainer on every call rather than cached. The call-to-action button doubles as
 * the click view, the image listener renders into an inner container, and this style has no poster
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdView1 extends BaseAdView {

    public NativeAdView1(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getCloseButton() {
        // bannerContainer is the field inherited from BaseAdView; getBannerContainer below returns
        // a view found inside it, not the field itself.
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) bannerContainer.findViewById(R.id.ad_icon);
    }

    @Override
    public void bindImageListener() {
        // Calls the overridden getBannerContainer, so the renderer gets the inner
        // advanced_view_container rather than the inherited field.
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_1;
    }

    @Override
    public TextView getCallToActionView() {
        return (TextView) bannerContainer.findViewById(R.id.default_btn);
    }

    @Nullable
    @Override
    public ViewGroup getShakeLayer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getSubTitleView() {
        return (TextView) bannerContainer.findViewById(R.id.ad_subtitle);
    }

    @NonNull
    @Override
    public View getClickView() {
        // Returns the call-to-action TextView, so the click view and the call-to-action are the
        // same view.
        return getCallToActionView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getTitleView() {
        return (TextView) bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    public TextView getDiscountTag() {
        return (TextView) bannerContainer.findViewById(R.id.discount_tag);
    }

    @Override
    public ImageView getAdTagView() {
        return (ImageView) bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getPosterView() {
        // Returns null; the layout offers no poster view.
        return null;
    }
}
