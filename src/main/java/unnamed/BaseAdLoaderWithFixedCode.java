/*
 * Express banner ad loader that passes all constructor arguments unchanged to ExpressBannerAd and
 * then sets the inherited adHeight to 45.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class BaseAdLoaderWithFixedCode  extends ExpressBannerAd {

    public BaseAdLoaderWithFixedCode (Context context,
                                      AdRequestInfo adRequestInfo,
                                      PositionConfigBean.PositionConfigItem adItem, AdListener4 listener,
                                      AdState adState, String stat) {
        super(context, adRequestInfo, adItem, listener, adState, stat);
        // Assigned after super returns, so it replaces any value the parent constructor gave
        // adHeight.
        adHeight = 45;
    }
}
