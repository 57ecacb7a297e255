/*
 * Binds BaseBannerView's abstract view getters to IDs in the yg_sdk_interction_style_2 layout.
 * Each is found with findViewById on bannerContainer, so a lookup yields null if that ID is absent
 * there.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle2Holder extends BaseBannerView{
    public InteractionStyle2Holder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public View getAdRootView() {
        return bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.little_icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_2;
    }

    /**
     * Returns the same R.id.btn view as getCallToActionView, so title and call-to-action are one
     * widget.
     */
    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.btn);
    }

    @Override
    public TextView getDescriptionView() {
        return bannerContainer.findViewById(R.id.des);
    }

    @NonNull
    @Override
    public View getCallToActionView() {
        // Marked @NonNull, so R.id.btn must exist under bannerContainer.
        return bannerContainer.findViewById(R.id.btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.banner_container_inner);
    }

    @Override
    public TextView getTextView() {
        return bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public TextView getAdvertiserView() {
        // The advertiser slot uses the view with ID title, while the title slot uses btn.
        return bannerContainer.findViewById(R.id.title);
    }

    @Override
    public ImageView getPosterView() {
        return bannerContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    /**
     * This style has no logo view, so callers get null.
     */
    @Override
    public ImageView getLogoView() {
        return null;
    }
}
