package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class VideoListAdHolder extends BaseAdHolder {
    public VideoListAdHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        return itemView.findViewById(R.id.close_btn);
    }

    @Override
    public void bindBanner() {
        addBanner(new LayoutBinder(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_video_home_list_ad_item;
    }

    @NonNull
    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return itemView.findViewById(R.id.image_container);
    }

    @Override
    public TextView getTitleView() {
        return itemView.findViewById(R.id.title);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getAvatarView() {
        return null;
    }
}
