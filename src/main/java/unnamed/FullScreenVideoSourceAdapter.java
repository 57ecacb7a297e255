/*
 * Reports the full-screen video source type on top of the interstitial adapter's behaviour,
 * changing nothing else. The constructor passes every argument straight to the parent unchanged.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class FullScreenVideoSourceAdapter extends WindInterstitialAdapter {

    public FullScreenVideoSourceAdapter(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem posItem, AdListener2 adListener, AdState adMeta, String logTag) {
        super(context, adRequestInfo, posItem, adListener, adMeta, logTag);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FULL_VIDEO;
    }
}
