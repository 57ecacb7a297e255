package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle4AdView extends BaseBannerView {

    public InteractionStyle4AdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_4;
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.little_icon);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getClickView() {
        return bannerContainer.findViewById(R.id.btn);
    }

    @Override
    public TextView getDescriptionView() {
        return bannerContainer.findViewById(R.id.des);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public TextView getTextView() {
        return bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getPosterView() {
        return bannerContainer.findViewById(R.id.banner_2);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.title);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @NonNull
    @Override
    public View getCallToActionView() {
        return bannerContainer.findViewById(R.id.btn);
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> nativeData) {
        super.setNativeDate(nativeData);
        ImageView bannerImageView = getPosterView();
        if (bannerImageView != null) {
            new ImageViewWrapper(bannerImageView).onResult(nativeData);
        }
    }
}
