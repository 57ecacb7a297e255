/*
 * Maps the style-7 native ad layout onto BaseAdView. Each getter looks up a view by id inside the
 * inherited bannerContainer. The base class works with whatever these lookups return.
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

public class NativeAdStyle7Holder extends BaseAdView {

    public NativeAdStyle7Holder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_7;
    }

    @Override
    @Nullable
    public ViewGroup getShakeLayer() {
        // Marked nullable, so callers must handle a layout that lacks the shake group.
        return bannerContainer.findViewById(R.id.fl_shake_group);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public ImageView getLogoView() {
        // Returns null, so this style supplies no logo view to the base class.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Returns the inner image frame, not bannerContainer itself. bindImageListener hands this
        // same frame to BannerImageRender.
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getAdvertiserView() {
        return bannerContainer.findViewById(R.id.tv_ad_icon_name);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    /**
     * Returns the same button as getCallToActionView, so the click target is the call-to-action
     * button.
     */
    @Override
    @NonNull
    public View getClickView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void bindImageListener() {
        setListener(new BannerImageRender(getBannerContainer()));
    }
}
