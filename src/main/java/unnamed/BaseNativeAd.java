package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 自渲染信息流广告的通用基类：持有各平台 SDK 返回的广告对象（nativeAd）与回调，
 * 子类给出素材（标题、按钮文字、图片、广告视图）并在点击/曝光时通知回调。
 */
public abstract class BaseNativeAd<T> {
    protected T nativeAd;
    @Nullable
    protected AdListener4 listener;
    protected List<String> imageUrls;

    public BaseNativeAd(T nativeAd, @Nullable AdListener4 listener) {
        this.nativeAd = nativeAd;
        this.listener = listener;
    }

    public void setListener(@Nullable AdListener4 listener) {
        this.listener = listener;
    }

    protected void notifyClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    protected void notifyShown() {
        if (listener != null) {
            listener.onAdShown();
        }
    }

    public abstract String getTitle();

    public abstract String getButtonText();

    public abstract List<String> getImageUrls();

    public abstract View getAdView();

    public abstract void destroy();

    // --- rendering (ad views: BannerAdRenderer / BaseAdView bind an ad through these) ---

    /** The template that rendered this ad last. */
    @Nullable
    protected NativeAdLayout renderer;

    public void setRenderer(@Nullable NativeAdLayout renderer) {
        this.renderer = renderer;
    }

    public abstract String getDescription();

    public abstract String getIconUrl();

    public abstract String getSourceName();

    /** Drawable of the network's "ad" tag, 0 if it has none. */
    public abstract int getAdTagResId();

    /** The network's poster image bundled with the app, 0 if the ad has none (ads from a network only carry URLs). */
    public int getImageResId() {
        return 0;
    }

    /** Poster image: the first of the ad's images. */
    @Nullable
    public String getImageUrl() {
        List<String> images = getImageUrls();
        return images == null || images.isEmpty() ? null : images.get(0);
    }

    /** Called when the template has laid out the ad: its root and the container the media sits in. */
    public void onViewBound(ViewGroup container, View adView) {
    }

    /** Hands the views a tap on which counts as a click of this ad to the network. */
    public abstract void registerClickViews(ViewGroup container, List<View> clickViews);
}
