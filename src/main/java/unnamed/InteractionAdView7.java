package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * Interstitial (template) ad view 7 (ad type picked in {@link AdViewFactory}): close button, title, the ad's media,
 * the countdown text, the network's ad tag and an open button.
 */
public class InteractionAdView7 extends InteractionAdView5 {

    public InteractionAdView7(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_view_7;
    }
}
