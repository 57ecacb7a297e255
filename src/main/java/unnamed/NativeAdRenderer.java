/*
 * Wraps an AdListenerProvider that supplies the layout and each ad view, and picks a renderer for
 * it once, at construction. Style type 1 gets a banner-based view and any other value gets a
 * feed-based view. Both inner view classes pass nearly every view getter to the same provider.
 * They bind the provider's layout into their bannerContainer when built and again when the image
 * listener is bound. Callers read the chosen renderer through getAdRenderer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;


public class NativeAdRenderer {

    /**
     * Both inner classes read this field from the outer instance. It is assigned before either
     * inner view is constructed, which matters because their constructors call it.
     */
    private final AdListenerProvider adView;
    private final BannerAdRenderer nativeStyle;

    public NativeAdRenderer(Context context, ViewGroup rootView, AdListenerProvider iNativeAdStyle) {
        adView = iNativeAdStyle;
        // The style type is read only once, so changing it on the provider later does not switch
        // the renderer.
        if (iNativeAdStyle.getStyleType() == 1) {
            //Banner样式
            nativeStyle = new BannerNativeAdView(context, rootView);
        } else {
            //其他样式
            nativeStyle = new FeedNativeAdView(context, rootView);
        }
    }

    public BannerAdRenderer getAdRenderer() {
        return nativeStyle;
    }

    public class BannerNativeAdView extends BaseBannerView {

        public BannerNativeAdView(Context context, ViewGroup rootView) {
            super(context, rootView);
            // This runs after the super constructor, so the provider's layout is bound into the
            // bannerContainer that the base class holds at that point.
            adView.bindAdLayout(bannerContainer);
        }

        @Override
        public View getAdRootView() {
            return adView.getAdRootView();
        }

        @Override
        public ImageView getIconView() {
            return adView.getIconView();
        }

        @Override
        public void bindImageListener() {
            adView.bindAdLayout(bannerContainer);
            // The render listener is built on getBannerContainer, which returns the provider's
            // container rather than the inherited bannerContainer field.
            setListener(new BannerImageRender(getBannerContainer()));
        }

        @Override
        public int getLayoutId() {
            return adView.getLayoutId();
        }

        @Override
        public TextView getTitleView() {
            return adView.getTitleView();
        }

        @Override
        public TextView getDescriptionView() {
            return adView.getDescriptionView();
        }

        @NonNull
        @Override
        public View getCallToActionView() {
            return adView.getCallToActionView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return adView.getBannerContainer();
        }

        @Override
        public ImageView getLogoView() {
            return adView.getLogoView();
        }

        @Override
        public TextView getAdvertiserView() {
            return adView.getAdvertiserView();
        }

        @Override
        public ImageView getPosterView() {
            return adView.getPosterView();
        }

        @Override
        public TextView getTextView() {
            // This banner view has no separate text view and returns null.
            return null;
        }
    }

    public class FeedNativeAdView extends BaseAdView {

        public FeedNativeAdView(Context context, ViewGroup rootView) {
            super(context, rootView);
            // Same binding as the banner variant, but on the field inherited from BaseAdView.
            adView.bindAdLayout(bannerContainer);
        }

        @Override
        public View getAdRootView() {
            return adView.getAdRootView();
        }

        @Override
        public ImageView getIconView() {
            return adView.getIconView();
        }

        @Override
        public void bindImageListener() {
            adView.bindAdLayout(bannerContainer);
            setListener(new BannerImageRender(getBannerContainer()));
        }

        @Override
        public int getLayoutId() {
            return adView.getLayoutId();
        }

        @Override
        public TextView getTitleView() {
            return adView.getTitleView();
        }

        @Override
        public TextView getDescriptionView() {
            return adView.getDescriptionView();
        }

        @NonNull
        @Override
        public View getCallToActionView() {
            return adView.getCallToActionView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return adView.getBannerContainer();
        }

        @Override
        public ImageView getLogoView() {
            return adView.getLogoView();
        }

        @Override
        public TextView getAdvertiserView() {
            return adView.getAdvertiserView();
        }

        @Override
        public ImageView getPosterView() {
            return adView.getPosterView();
        }
    }
}
