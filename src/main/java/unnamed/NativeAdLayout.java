/*
 * Contract for a native ad view that hands out its title, description, icon, poster, logo, media,
 * banner and call-to-action views. It also offers toggles for the ad label and ad choices badge,
 * so an ad can be bound into it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.INativeAdView;

public interface NativeAdLayout extends INativeAdView {

    @NonNull
    View getAdRootView();

    <T extends ViewGroup> T getMediaContainer();

    TextView getTitleView();

    TextView getAdvertiserView();

    void setAdLabelVisible(boolean visible);

    @Deprecated
    void setMuted(boolean mute);

    ImageView getPosterView();

    View getCallToActionView();

    ImageView getLogoView();

    ViewGroup getBannerContainer();

    void setAdChoicesVisible(boolean visible);

    @LayoutRes
    int getLayoutId();

    Context getContext();

    ImageView getIconView();

    TextView getDescriptionView();

    void setNativeDate(BaseNativeAd<?> ad);
}
