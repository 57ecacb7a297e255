package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeAdStyle4View extends BaseAdView {
    public NativeAdStyle4View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> obj) {
        super.setNativeDate(obj);
        LinearLayout layout = itemView.findViewById(R.id.multiple_img_container);
        if (layout != null) {
            fillImages(layout, obj.getImageUrls());
        }
    }

    private void fillImages(LinearLayout container, List<String> imageUrlList) {
        if (imageUrlList == null || imageUrlList.isEmpty()) {
            ViewUtils.hide(container);
            return;
        }

        int size = Math.min(imageUrlList.size(), container.getChildCount());
        for (int i = 0; i < size; i++) {
            ImageView imageView = (ImageView) container.getChildAt(i);
            if (i < container.getChildCount()) {
                ViewUtils.show(imageView);
                ImageLoader.getInstance().displayImage(imageUrlList.get(i), imageView, DisplayOptions.defaultOptions());
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }

        ViewUtils.show(container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_4;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return itemView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return itemView.findViewById(R.id.close_btn);
    }

    @NonNull
    @Override
    public View getRootView() {
        return itemView;
    }

    @Override
    public TextView getInfoView() {
        return itemView.findViewById(R.id.news_info);
    }
}
