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
        return (TextView) contentView.findViewById(R.id.title);
    }

    @Override
    public TextView getDescView() {
        return (TextView) contentView.findViewById(R.id.des);
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) contentView.findViewById(R.id.icon);
    }

    @Override
    public ImageView getAdTagView() {
        return (ImageView) contentView.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getAdLogoView() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        return getActionButton();
    }

    @Override
    public TextView getActionButton() {
        return (TextView) contentView.findViewById(R.id.btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) contentView.findViewById(R.id.banner_container);
    }

    @Override
    public View getCloseButton() {
        return contentView.findViewById(R.id.close_btn);
    }

    @Override
    public void renderBanner() {
        setBannerRender(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_locker2;
    }
}
