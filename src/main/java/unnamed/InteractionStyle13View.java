/*
 * Binds a banner-style interaction layout by returning children of bannerContainer looked up by id
 * in the layout named by getLayoutId. The text and logo getters return null, so this layout has no
 * such views. bindImageListener runs the base binding and then sizes a status-bar spacer to the
 * system status bar height.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle13View extends BaseBannerView {
    public InteractionStyle13View(Context context, ViewGroup bannerView) {
        super(context, bannerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_13;
    }

    @Override
    public View getAdRootView() {
        // The root returned here is the view with the close-button id, not a container.
        return bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The banner container is a nested child found inside bannerContainer itself.
        return bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public ImageView getPosterView() {
        // The poster image is the view with the ad-tag id.
        return bannerContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @NonNull
    @Override
    public View getCallToActionView() {
        return bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);
    }

    @Override
    public TextView getAdvertiserView() {
        return bannerContainer.findViewById(R.id.naive_interction_title_tv);
    }

    @Override
    public int getImageStyle() {
        // Fixed style value 1 for this layout.
        return 1;
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.tv_action_text);
    }

    @Override
    public TextView getSubTitleView() {
        return bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);
    }

    @Override
    public TextView getTextView() {
        // No body text view exists in this layout, so callers receive null and must handle it.
        return null;
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public void bindImageListener() {
        super.bindImageListener();
        // Assumes the layout contains tv_status_bar; if it is missing, findViewById returns null
        // and getLayoutParams throws a NullPointerException.
        View statusView = bannerContainer.findViewById(R.id.tv_status_bar);
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext()
                .getResources());
        // The height is changed on the existing LayoutParams object in place, without calling
        // setLayoutParams, so the new height takes effect at the spacer's next layout pass.
        layoutParams.height = statusBarHeight;
    }
}
