/*
 * Binds a native ad to the style-4 layout, which shows a title, an advertiser line, a close button
 * and a row of images. setNativeDate lets the base class bind first, then loads image URLs into
 * the row's ImageView children. The description, icon, poster and banner-container lookups return
 * null for this layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.List;

public class NativeAdStyle4View extends BaseAdView {
    public NativeAdStyle4View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> obj) {
        super.setNativeDate(obj);
        LinearLayout layout = bannerContainer.findViewById(R.id.multiple_img_container);
        if (layout != null) {
            fillImages(layout, obj.getImageUrls());
        }
    }

    /**
     * Loads min(URL count, child count) images: with 5 URLs and 3 children, 3 load and 2 URLs are
     * ignored; with 2 URLs and 3 children, the third child keeps its earlier visibility. Each
     * child is cast to ImageView, so the row must hold only ImageViews.
     */
    private void fillImages(LinearLayout container, List<String> imageUrlList) {
        // A null or empty list hides the whole row and loads nothing.
        if (imageUrlList == null || imageUrlList.isEmpty()) {
            ViewUtils.hide(container);
            return;
        }

        int size = Math.min(imageUrlList.size(), container.getChildCount());
        for (int i = 0; i < size; i++) {
            ImageView imageView = (ImageView) container.getChildAt(i);
            if (i < container.getChildCount()) {
                ViewUtils.show(imageView);
                ImageLoader.getInstance().displayImage(imageUrlList.get(i), imageView, DisplayOptions.createDefault());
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
        return bannerContainer.findViewById(R.id.news_title);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getPosterView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @NonNull
    @Override
    public View getAdRootView() {
        return bannerContainer;
    }

    @Override
    public TextView getAdvertiserView() {
        return bannerContainer.findViewById(R.id.news_info);
    }
}
