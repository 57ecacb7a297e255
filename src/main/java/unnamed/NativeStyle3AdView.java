/*
 * A native ad view for a single-image news layout that maps BaseAdView's slots to views in that
 * layout. Images are rendered through BannerImageRender into the image container that
 * getBannerContainer returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeStyle3AdView extends BaseAdView {
    public NativeStyle3AdView(Context context, ViewGroup containerView) {
        super(context, containerView);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public void bindImageListener() {
        //设置广告的渲染模板
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_3;
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public TextView getAdvertiserView() {
        return bannerContainer.findViewById(R.id.news_info);
    }

    @NonNull
    @Override
    public View getClickView() {
        // Clicks are taken on the advertiser info text rather than on the whole card.
        return getAdvertiserView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getCallToActionView() {
        // This layout has no call-to-action view.
        return null;
    }
}
