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

public class NativeAdStyle11Holder extends BaseAdHolder {

  private final View marqueeView;

  public NativeAdStyle11Holder(Context context, ViewGroup parent,int adMarqueeViewStyle) {
    super(context, parent);
    marqueeView = rootView.findViewById(R.id.adMarqueeView);

    if(marqueeView != null){
      ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(adMarqueeViewStyle);
      if(adMarqueeViewStyle == 2){
        ((AdMarqueeView) marqueeView).setColors(new int[]{0xffffcc00, 0xffffcc00});
      }else if(adMarqueeViewStyle == 3){
        ((AdMarqueeView) marqueeView).setMultiColors(new int[]{0xffff639f, 0xfff74dff, 0xff9471fd}, new int[]{0xffa4f4ab, 0xfff3ff32, 0xffffa85f});
      }
      ViewUtils.attach(marqueeView);
    }


  }


  @Override
  public int getLayoutRes() {
    return R.layout.yg_sdk_native_ad_style_11;
  }

  @Override
  public TextView getAdTitleView() {
    return (TextView) rootView.findViewById(R.id.tv_ad_title);
  }

  @Override
  public TextView getAdDescView() {
    return null;
  }

  @Override
  public ImageView getAdIconView() {
    return null;
  }

  @NonNull
  @Override
  public View getActionView() {
    return rootView.findViewById(R.id.tv_ad_btn);
  }

  @Override
  public TextView getActionButton() {
    return (TextView) rootView.findViewById(R.id.tv_ad_btn);
  }

  @Override
  public ViewGroup getBannerContainer() {
    return (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
  }

  @Override
  public ImageView getAdImageView() {
    return null;
  }

  @Override
  public ImageView getTagView() {
    return (ImageView) rootView.findViewById(R.id.iv_tag);
  }

  @Override
  public View getCloseButton() {
    return rootView.findViewById(R.id.close_btn);
  }

  @Nullable
  @Override
  public ViewGroup getShakeGroup() {
    return (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
  }

  @Override
  public void renderAd() {
    setAdRender(
        new BannerImageRender(getBannerContainer())
    );
  }
  @Override
  public void setMarqueeEnabled(boolean enabled) {
    super.setMarqueeEnabled(enabled);
    ViewUtils.detach(marqueeView);
  }
}
