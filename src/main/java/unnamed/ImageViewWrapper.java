package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Shows the network's ad tag of a rendered ad in a template's logo view (BannerAdRenderer's default render).
 */
public class ImageViewWrapper implements LoadCallback {

    private final ImageView imageView;

    public ImageViewWrapper(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onResult(BaseNativeAd<?> ad) {
        int resId = ad.getAdTagResId();
        if (resId != 0) {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
