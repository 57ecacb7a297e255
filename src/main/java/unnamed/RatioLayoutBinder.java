package unnamed;

import android.view.ViewGroup;

import com.talratra.guang.pack.view.RatioLayout;

/**
 * Description:为 {@link RatioLayout} 设置宽高比的布局绑定
 *
 * @see RatioLayout
 */
public class RatioLayoutBinder extends BannerImageRender {
	// the width/height ratio handed to the RatioLayout on display (0: the layout keeps its own)
	private float ratio;

	public RatioLayoutBinder(RatioLayout container) {
		super(container);

		// 在这里简单地把 RatioLayout 这个容器本身设置进去就行
	}

	@Override
	public void display(BaseNativeAd<?> adData) {
		// RatioLayout 具体的宽高由外界决定
		if (this.ratio > 0 && container instanceof RatioLayout) {
			((RatioLayout) container).setRatio(this.ratio);
		}
		super.display(adData);
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
	}
}
