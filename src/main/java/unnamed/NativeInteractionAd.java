/*
 * An interaction-ad view on top of BaseBannerView that supplies its layout and maps the base
 * class's view slots to ids in that layout, returning null for the advertiser, icon and logo. The
 * constructor caches the call-to-action button, countdown title row and scene image, then starts a
 * repeating pulse animation on the button. setNativeDate copies the ad's button text onto that
 * button. The listener set in initTitleView shows the remaining count and, at zero, swaps the
 * countdown row for the scene image.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionAd extends BaseBannerView {
    private TextView callToActionView;
    private LinearLayout countdownTitleLayout;
    private ImageView sceneTitleImage;

    @Override // unnamed.BaseBannerView
    public int getImageStyle() {
        return 1;
    }

    @Override // unnamed.BaseBannerView
    public TextView getAdvertiserView() {
        return null;
    }

    @Override // unnamed.BaseBannerView
    @NonNull
    public View getCallToActionView() {
        return this.callToActionView;
    }

    @Override // unnamed.BaseBannerView
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override // unnamed.BaseBannerView
    public View getAdRootView() {
        // The root view reported to the base class is the close button found in the layout.
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override // unnamed.BaseBannerView
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_12;
    }

    @Override // unnamed.BaseBannerView
    public ImageView getIconView() {
        return null;
    }

    @Override // unnamed.BaseBannerView
    public TextView getTitleView() {
        // The title slot and the call-to-action field resolve to the same bottom_btn view, so
        // writing text to one changes the other.
        return (TextView) bannerContainer.findViewById(R.id.bottom_btn);
    }

    @Override // unnamed.BaseBannerView
    public TextView getSubTitleView() {
        return (TextView) bannerContainer.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override // unnamed.BaseBannerView
    public void initTitleView() {
        setPageListener(new TextCountdownListener(getTextView()));
    }

    @Override // unnamed.BaseBannerView
    public TextView getTextView() {
        return (TextView) bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override // unnamed.BaseBannerView
    public ImageView getLogoView() {
        return null;
    }

    @Override // unnamed.BaseBannerView
    public ImageView getPosterView() {
        return (ImageView) bannerContainer.findViewById(R.id.ad_tag);
    }

    public NativeInteractionAd(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // These lookups rely on the superclass constructor having already filled bannerContainer
        // with the layout.
        this.callToActionView = (TextView) bannerContainer.findViewById(R.id.bottom_btn);
        this.countdownTitleLayout = (LinearLayout) bannerContainer.findViewById(R.id.ll_countdown_title);
        this.sceneTitleImage = (ImageView) bannerContainer.findViewById(R.id.scene_title_iv);
        // Scales from 90% to 100% on both axes around the view's centre. Pivot type 1 is
        // Animation.RELATIVE_TO_SELF and 0.5 is the midpoint.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, 1, 0.5f, 1, 0.5f);
        // Mode 2 is Animation.REVERSE and count -1 is INFINITE, so the button grows and shrinks
        // every 200 ms without end.
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200L);
        this.callToActionView.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override // unnamed.BaseBannerView
    public void setNativeDate(BaseNativeAd<?> baseNativeAd) {
        super.setNativeDate(baseNativeAd);
        // A null ad is still passed to the superclass, but the button text is set only for a
        // non-null ad.
        if (baseNativeAd != null) {
            this.callToActionView.setText(baseNativeAd.getButtonText());
        }
    }

    public class TextCountdownListener extends TextViewHolder {
        public TextCountdownListener(TextView textView) {
            super(textView);
        }

        @Override // unnamed.TextViewHolder
        public void onStatusChanged(int i) {
            TextView view = getView();
            if (view != null) {
                // A positive count is formatted into the decrypted pattern. Zero or below hides
                // the countdown row (8 is View.GONE) and shows the scene image (0 is
                // View.VISIBLE).
                if (i > 0) {
                    view.setText(String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(i)));
                } else {
                    NativeInteractionAd.this.countdownTitleLayout.setVisibility(8);
                    NativeInteractionAd.this.sceneTitleImage.setVisibility(0);
                }
            }
        }
    }
}
