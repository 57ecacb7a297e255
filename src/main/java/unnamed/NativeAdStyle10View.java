package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * Native ad template of style 10 (ad type picked in {@link AdViewFactory}): title, the ad's media, the network's
 * ad tag and an open button.
 */
public class NativeAdStyle10View extends NativeAdStyle5View {

    public NativeAdStyle10View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_10_view;
    }
}
