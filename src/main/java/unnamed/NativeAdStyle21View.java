package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * Native ad template of style 21 (ad type picked in {@link AdViewFactory}): title, the ad's media, the network's
 * ad tag and an open button.
 */
public class NativeAdStyle21View extends BaseAdView {

    public NativeAdStyle21View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_21_view;
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public View getCallToActionView() {
        return bannerContainer.findViewById(R.id.bottom_btn);
    }
}
