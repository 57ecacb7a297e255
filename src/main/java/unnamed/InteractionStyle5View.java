/*
 * A banner view built on BaseBannerView that maps the views of its layout to the roles the base
 * class asks for. It animates a rotating light background and a pulsing action button, and shows a
 * countdown through the nested CountdownTicker. The constructor relies on super() having set
 * bannerContainer, since it looks views up right after. One adButton serves as both title and
 * call-to-action view, and setNativeDate later replaces its text with the ad's button text.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle5View extends BaseBannerView {

    /**
     * Looked up once in the constructor and null if the layout has no R.id.ad_btn. setNativeDate
     * checks for null before using it.
     */
    private TextView adButton;

    public InteractionStyle5View(Context context, ViewGroup container) {
        super(context, container);
        View lightView = bannerContainer.findViewById(R.id.light_bg);
        if (lightView != null) {
            // One full turn every 3000 ms around the view's centre (pivot at 0.5 of its own size).
            // It repeats forever, and the linear interpolator keeps the speed constant across the
            // loop boundary.
            RotateAnimation animation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(3000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            lightView.startAnimation(animation);
        }
        adButton = bannerContainer.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales from 70% to 105% around the centre. With REVERSE and INFINITE repeat, each
            // 200 ms leg alternates up and down, giving a 400 ms pulse cycle.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            adButton.setAnimation(scaleAnimation);
            // setAnimation only attaches the animation to the view, so start() is called to begin
            // it.
            scaleAnimation.start();
        }
    }

    @Override
    public View getAdRootView() {
        // Returns the close button rather than the layout root as the ad root view.
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_5;
    }

    @Override
    public TextView getTitleView() {
        return adButton;
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) bannerContainer.findViewById(R.id.ad_des);
    }

    @NonNull
    @Override
    public View getCallToActionView() {
        return adButton;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.banner_container);
    }

    @Override
    public void initTitleView() {
        // Ties the countdown text view to a CountdownTicker so status changes update it. If
        // R.id.countdown_tv is missing, the ticker holds null and its null check skips the text
        // update.
        setPageListener(new CountdownTicker(getTextView()));
    }

    @Override
    public TextView getTextView() {
        return bannerContainer.findViewById(R.id.countdown_tv);
    }

    @Override
    public ImageView getLogoView() {
        // This layout has no logo or advertiser view, so callers receive null.
        return null;
    }

    @Override
    public TextView getAdvertiserView() {
        return null;
    }

    @Override
    public ImageView getPosterView() {
        return bannerContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> nativeDate) {
        super.setNativeDate(nativeDate);
        // Button text is applied only when it is non-null and longer than 2 characters. Shorter
        // text leaves the button as the layout or base class set it.
        String callToAction = nativeDate.getButtonText();
        if (adButton != null) {
            if (callToAction != null && callToAction.length() > 2) {
                // The button text is read again and passed through a regex replacement before
                // trimming.
                callToAction = nativeDate.getButtonText().replaceAll(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // Drops one trailing newline. For example, "Open\n" has length 5 and lastIndexOf 4
                // == 5 - 1, so it becomes "Open". Only a single newline is removed.
                if (callToAction.lastIndexOf("\n") == callToAction.length() - 1) {
                    callToAction = callToAction.substring(0, callToAction.length() - 1);
                }
                adButton.setText(callToAction);
            }
        }
    }

    /**
     * Text holder driven by a status integer. It formats the status into HTML text and hides the
     * view once the status drops below zero.
     */
    public static class CountdownTicker extends TextViewHolder {

        public CountdownTicker(TextView view) {
            super(view);
        }

        @Override
        public void onStatusChanged(int status) {
            TextView textView = this.getView();
            if (textView != null) {
                // The status is inserted with String.format and the result is rendered by
                // Html.fromHtml, so the format string can carry markup.
                textView.setText(Html.fromHtml(String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}), status)));
            }
            // The text is set before the view is hidden, so a hidden view still holds the last
            // formatted value.
            if (status < 0) {
                ViewUtils.hide(textView);
            }
        }

    }
}
