package unnamed;

import android.view.View;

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
}
