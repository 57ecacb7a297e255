/*
 * Fills the ad slots of a BaseBannerView from the layout yg_sdk_interction_style_14, looking each
 * slot's view up by id inside bannerContainer. bindImageListener builds a BannerImageRender on the
 * view returned by getBannerContainer and installs it with setListener. Text, logo and subtitle
 * slots return null, so this style supplies no view for them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdStyle14View extends BaseBannerView {

    public BannerAdStyle14View(Context mContext, ViewGroup group) {
        super(mContext, group);
    }

    @Override
    public View getAdRootView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public void bindImageListener() {
        // The same pixel radius goes to the first two corner arguments of BannerImageRender, and 0
        // goes to the last two.
        int corner = bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        BannerImageRender render = new BannerImageRender(getBannerContainer(), corner, corner, 0, 0);
        render.setImageStyle(1);
        setListener(render);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_14;
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.default_btn);
    }

    @Override
    public TextView getDescriptionView() {
        return bannerContainer.findViewById(R.id.news_info);
    }

    @NonNull
    @Override
    public View getCallToActionView() {
        // Returns the same default_btn TextView as getTitleView, so the title and call-to-action
        // slots share one view.
        return getTitleView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getAdvertiserView() {
        return bannerContainer.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getPosterView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    /**
     * This slot and the two below it return null, so callers get no view for them in this style.
     */
    @Override
    public TextView getTextView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public TextView getSubTitleView() {
        return null;
    }

}
