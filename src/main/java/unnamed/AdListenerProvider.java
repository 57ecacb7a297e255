package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * 调用方自带的原生广告样式: 给出布局和其中各素材视图, 由 {@link NativeAdRenderer} 套上横幅 (样式 1) 或信息流的渲染.
 */
public interface AdListenerProvider {

    /** 1 为横幅样式, 其余为信息流样式 */
    int getStyleType();

    /** 广告视图的布局已在 container 中生成 */
    void bindAdLayout(ViewGroup container);

    @LayoutRes
    int getLayoutId();

    @NonNull
    View getAdRootView();

    ViewGroup getBannerContainer();

    ImageView getIconView();

    TextView getTitleView();

    TextView getDescriptionView();

    @NonNull
    View getCallToActionView();

    ImageView getLogoView();

    TextView getAdvertiserView();

    ImageView getPosterView();
}
