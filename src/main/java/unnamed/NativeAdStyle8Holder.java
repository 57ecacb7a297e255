package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyle8Holder extends BaseAdView {
    private final View marqueeView;

    public NativeAdStyle8Holder(Context context, ViewGroup parent) {
        super(context, parent);
        //走马灯
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ViewUtils.hide(marqueeView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_8;
    }

    @Override
    public @NonNull View getClickableView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    @Nullable
    public ViewGroup getShakeGroup() {
        return (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getAdButton() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public @Nullable ImageView getAdLogo() {
        return null;
    }

    @Override
    public @Nullable TextView getDescView() {
        return null;
    }

    @Override
    public void setupShake() {
        setAdRender(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public void setMarqueeEnabled(boolean enabled) {
        super.setMarqueeEnabled(enabled);
        if (enabled) {
            ViewUtils.show(marqueeView);
        } else {
            ViewUtils.hide(marqueeView);
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getAdTitle() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public @Nullable ImageView getCloseIcon() {
        return null;
    }

    @Override
    public ImageView getTagIcon() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getDiscountTag() {
        return rootView.findViewById(R.id.discount_tag);
    }
}
