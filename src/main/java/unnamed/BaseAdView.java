package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Base of the self-drawn native ad templates (NativeAdView1, NativeAdStyle*View, ...): a {@link BannerAdRenderer}
 * whose layout may also offer a close button, a view that is tapped to open the ad and the network's ad tag.
 * A template gives only the views its layout has; the others stay null.
 */
public abstract class BaseAdView extends BannerAdRenderer {

    public BaseAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @NonNull
    @Override
    public View getAdRootView() {
        return bannerContainer;
    }

    @Override
    public TextView getAdvertiserView() {
        return null;
    }

    @Override
    public ImageView getPosterView() {
        return null;
    }

    @Override
    public View getCallToActionView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    public View getCloseButton() {
        return null;
    }

    /** The view a tap on which opens the ad; the call-to-action button unless the template says otherwise. */
    public View getClickView() {
        return getCallToActionView();
    }

    public ImageView getAdTagView() {
        return null;
    }

    @Override
    public List<View> collectClickableViews() {
        List<View> clickViews = super.collectClickableViews();
        View clickView = getClickView();
        if (clickView != null && !clickViews.contains(clickView)) {
            clickViews.add(clickView);
        }
        return clickViews;
    }

    @Override
    public void setNativeDate(final BaseNativeAd<?> nativeAd) {
        super.setNativeDate(nativeAd);
        if (null == nativeAd) {
            return;
        }
        ImageView adTag = getAdTagView();
        if (null != adTag) {
            int tagResId = nativeAd.getAdTagResId();
            if (tagResId != 0) {
                adTag.setImageResource(tagResId);
                ViewUtils.show(adTag);
            } else {
                ViewUtils.hide(adTag);
            }
        }
        View closeButton = getCloseButton();
        if (null != closeButton) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewUtils.removeFromParent(getAdRootView());
                    if (null != nativeAd.listener) {
                        nativeAd.listener.onAdClosed();
                    }
                }
            });
        }
    }
}
