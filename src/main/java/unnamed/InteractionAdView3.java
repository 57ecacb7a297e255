/*
 * Supplies the views for an interaction-style banner inflated from yg_sdk_interction_style_1. Each
 * getter looks up a child of the inherited bannerContainer by id, and the logo and icon views are
 * absent. bindImageListener installs a ThumbnailStrip. For each ad it displays, the strip shows
 * one large image through BannerImageRender when the ad has at most one image URL, and a row of up
 * to three thumbnails otherwise.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.List;

public class InteractionAdView3 extends BaseBannerView {
    private static final int MAX_THUMBNAILS = 3;

    public InteractionAdView3(@NonNull Context rootView, ViewGroup nativeBannerView) {
        super(rootView, nativeBannerView);
    }

    @Override
    public ImageView getLogoView() {
        // No logo view exists in this layout, so null is returned.
        return null;
    }


    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
    }


    @Override
    public void bindImageListener() {
        LinearLayout imgsContainerLayout = bannerContainer.findViewById(R.id.naive_interction_little_img_container);
        // The big-image child becomes the strip's single-image target, and the little-image
        // container holds the thumbnails. Both are found by id in bannerContainer, and if the
        // little-image container is missing, the strip skips thumbnails entirely.
        ThumbnailStrip render = new ThumbnailStrip(getBannerContainer(), imgsContainerLayout);
        setListener(render);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Returns the big-image child, not the inherited bannerContainer field itself;
        // bindImageListener hands this child to ThumbnailStrip.
        return bannerContainer.findViewById(R.id.naive_interction_bigimg_iv);
    }

    @Override
    public TextView getTextView() {
        return bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.naive_interction_title_tv);
    }

    @Override
    public TextView getDescriptionView() {
        return bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_1;
    }

    @NonNull
    @Override
    public View getClickView() {
        return bannerContainer.findViewById(R.id.interction_title_img);
    }

    /**
     * <p>
     * 廣告缩略图
     */
    public static class ThumbnailStrip extends BannerRenderBase {

        private DisplayImageOptions imageOptions;
        private LinearLayout imageStrip;
        private ViewGroup bannerContainer;

        public ThumbnailStrip(ViewGroup bannerContainer, LinearLayout imageStrip) {
            this.imageOptions = DisplayOptions.createDefault();
            this.bannerContainer = bannerContainer;
            this.imageStrip = imageStrip;
        }

        private void renderThumbnails(BaseNativeAd<?> ad) {
            if (imageStrip == null) {
                return;
            }
            // Clearing first keeps repeated displays from stacking up old thumbnails.
            imageStrip.removeAllViews();
            List<String> imgs = ad.getImageUrls();
            // At most three URLs are examined, and empty ones still use up a slot: for ["a", "",
            // "b", "c"], only a and b are shown.
            int MaxSize = Math.min(imgs.size(), MAX_THUMBNAILS);
            for (int i = 0; i < MaxSize; i++) {
                String url = imgs.get(i);
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                ImageView img = new ImageView(imageStrip.getContext());
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img.setBackgroundColor(imageStrip.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                // Adding the view first lets LinearLayout attach its default
                // LinearLayout.LayoutParams, which the cast below relies on.
                imageStrip.addView(img);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img.getLayoutParams();
                lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.width = FloatConverter.toCeilInt(104.0F);
                lp.setMargins(FloatConverter.toCeilInt(2.5F), 0, FloatConverter.toCeilInt(2.0F), 0);
                img.setLayoutParams(lp);
                ImageLoader.getInstance().displayImage(url, img, imageOptions);
            }
            // The strip is made visible even when every URL was empty and it holds no children.
            ViewUtils.show(imageStrip);
        }

        private void showSingleImage(BaseNativeAd<?> ad) {
            BannerImageRender render = new BannerImageRender(bannerContainer);
            render.setImageStyle(1);
            render.display(ad);
            ViewUtils.show(bannerContainer);
        }

        @Override
        public void display(BaseNativeAd<?> ad) {
            if (ad != null) {
                List<String> imgs = ad.getImageUrls();
                // A null list, or one with zero or one URL, falls back to a single image; a null
                // ad is ignored.
                if (imgs == null || imgs.size() <= 1) {
                    showSingleImage(ad);
                    return;
                }
                renderThumbnails(ad);
            }
        }
    }
}
