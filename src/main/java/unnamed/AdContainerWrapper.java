/*
 * Wraps a NativeAdLayout so that its media container sits inside a NativeAdContainer. The
 * constructor splices the new container into the view tree where the media container was, then
 * nests the media container inside it. Every other accessor and setter passes straight to the
 * wrapped layout. Callers therefore see the original views, except for the media container, which
 * now resolves to the wrapper.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class AdContainerWrapper implements NativeAdLayout {
    /**
     * Supplies every view except the media container, which the constructor reparents.
     */
    public final NativeAdLayout delegate;
    /**
     * Created with the media container's context; once construction ends, it is the media
     * container's parent.
     */
    public final NativeAdContainer adContainer;

    public AdContainerWrapper(NativeAdLayout delegate) {
        this.delegate = delegate;
        ViewGroup mediaContainer = delegate.getMediaContainer();
        this.adContainer = new NativeAdContainer(mediaContainer.getContext());
        // Without a parent, the wrapper still holds the media container but is attached nowhere,
        // so the caller must add it to a hierarchy.
        if (mediaContainer.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) mediaContainer.getParent();
            // The index is read before removal so that the wrapper takes the same slot and sibling
            // order is kept.
            int index = viewGroup.indexOfChild(mediaContainer);
            viewGroup.removeView(mediaContainer);
            // Reuses the media container's old layout params, which are read before the next line
            // replaces them, so the wrapper fills exactly the former space.
            viewGroup.addView(this.adContainer, index, mediaContainer.getLayoutParams());
            mediaContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.adContainer.addView(mediaContainer);
    }

    @Override // unnamed.NativeAdLayout
    public View getAdRootView() {
        return this.delegate.getAdRootView();
    }

    @Override // unnamed.NativeAdLayout
    public ImageView getIconView() {
        return this.delegate.getIconView();
    }

    @Override // unnamed.NativeAdLayout
    public int getLayoutId() {
        return this.delegate.getLayoutId();
    }

    @Override // unnamed.NativeAdLayout
    public TextView getTitleView() {
        return this.delegate.getTitleView();
    }

    @Override // unnamed.NativeAdLayout
    public void setAdChoicesVisible(boolean visible) {
        this.delegate.setAdChoicesVisible(visible);
    }

    @Override // unnamed.NativeAdLayout
    public TextView getDescriptionView() {
        return this.delegate.getDescriptionView();
    }

    @Override // unnamed.NativeAdLayout
    @NonNull
    public View getCallToActionView() {
        return this.delegate.getCallToActionView();
    }

    @Override // unnamed.NativeAdLayout
    public void setMuted(boolean muted) {
        this.delegate.setMuted(muted);
    }

    @Override // unnamed.NativeAdLayout
    public ViewGroup getBannerContainer() {
        return this.delegate.getBannerContainer();
    }

    @Override // unnamed.NativeAdLayout
    public Context getContext() {
        return this.delegate.getContext();
    }

    @Override // unnamed.NativeAdLayout
    public ImageView getLogoView() {
        return this.delegate.getLogoView();
    }

    @Override // unnamed.NativeAdLayout
    public TextView getAdvertiserView() {
        return this.delegate.getAdvertiserView();
    }

    @Override // unnamed.NativeAdLayout
    public ImageView getPosterView() {
        return this.delegate.getPosterView();
    }

    @Override // unnamed.NativeAdLayout
    public void setAdLabelVisible(boolean visible) {
        this.delegate.setAdLabelVisible(visible);
    }

    @Override // unnamed.NativeAdLayout
    public <T extends ViewGroup> T getMediaContainer() {
        // Returns the wrapper rather than the delegate's container through an unchecked cast: a
        // caller whose T is not compatible with NativeAdContainer gets a ClassCastException at the
        // call site.
        return (T) this.adContainer;
    }

    @Override // unnamed.NativeAdLayout
    public void setNativeDate(BaseNativeAd<?> nativeAdDataRef) {
        this.delegate.setNativeDate(nativeAdDataRef);
    }
}
