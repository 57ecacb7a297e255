/*
 * Ad view holder for layout style 11 that maps the base view getters to ids in that layout,
 * returning null for description, icon and poster. The constructor styles and attaches an optional
 * marquee view, and setAdLabelVisible detaches it again. The image listener renders into the image
 * frame returned by getBannerContainer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdStyle11Holder extends BaseAdView {

  private final View marqueeView;

  public NativeAdStyle11Holder(Context context, ViewGroup parent,int adMarqueeViewStyle) {
    super(context, parent);
    // bannerContainer must already be non-null when the super constructor returns.
    marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);

    // The marquee is optional; when present, the cast assumes the view with this id is an
    // AdMarqueeView.
    if(marqueeView != null){
      ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(adMarqueeViewStyle);
      // Style 2 sets one repeated color, style 3 sets two three-color arrays, and other styles set
      // no colors here.
      if(adMarqueeViewStyle == 2){
        ((AdMarqueeView) marqueeView).setColors(new int[]{0xffffcc00, 0xffffcc00});
      }else if(adMarqueeViewStyle == 3){
        ((AdMarqueeView) marqueeView).setMultiColors(new int[]{0xffff639f, 0xfff74dff, 0xff9471fd}, new int[]{0xffa4f4ab, 0xfff3ff32, 0xffffa85f});
      }
      ViewUtils.attach(marqueeView);
    }


  }


  @Override
  public int getLayoutId() {
    return R.layout.yg_sdk_native_ad_style_11;
  }

  @Override
  public TextView getTitleView() {
    return (TextView) bannerContainer.findViewById(R.id.tv_ad_title);
  }

  @Override
  public TextView getDescriptionView() {
    return null;
  }

  @Override
  public ImageView getIconView() {
    return null;
  }

  @NonNull
  @Override
  public View getClickView() {
    // The click target and the call-to-action view are the same button.
    return bannerContainer.findViewById(R.id.tv_ad_btn);
  }

  @Override
  public TextView getCallToActionView() {
    return (TextView) bannerContainer.findViewById(R.id.tv_ad_btn);
  }

  @Override
  public ViewGroup getBannerContainer() {
    // Returns the image frame inside the layout, not the bannerContainer field itself.
    return (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);
  }

  @Override
  public ImageView getPosterView() {
    return null;
  }

  @Override
  public ImageView getAdTagView() {
    return (ImageView) bannerContainer.findViewById(R.id.iv_tag);
  }

  @Override
  public View getCloseButton() {
    return bannerContainer.findViewById(R.id.close_btn);
  }

  @Nullable
  @Override
  public ViewGroup getShakeLayer() {
    return (ViewGroup) bannerContainer.findViewById(R.id.fl_shake_group);
  }

  @Override
  public void bindImageListener() {
    setListener(
        new BannerImageRender(getBannerContainer())
    );
  }
  @Override
  public void setAdLabelVisible(boolean enabled) {
    super.setAdLabelVisible(enabled);
    // Detaches the marquee after the base handling, whether the label is being shown or hidden.
    ViewUtils.detach(marqueeView);
  }
}
