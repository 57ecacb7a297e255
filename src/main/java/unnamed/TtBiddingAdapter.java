/*
 * Bidding adapter that answers getPosId with a bidding token from the TTAdSdk ad manager, built
 * for a fresh slot. On a lost bid it logs a skip and then reports a load failure. All other wiring
 * is passed to the superclass constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TtBiddingAdapter extends AbstractCsjBiddingAd {

    public TtBiddingAdapter(Context context,
                            AdRequestInfo adRequestInfo,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener4 adListener,
                            AdState currentState,
                            String requestId) {
        super(context, adRequestInfo, positionConfigItem, adListener, currentState, requestId);
    }

    @Override
    public String getPosId() {
        AdSlot adSlot = buildAdSlot();
        // A new slot and a new token are made on each call, since nothing is cached here.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 2);
        return biddingToken;
    }

    @Override
    public void showAd(Activity activity) {

    }

    @Override
    public void handleLoss() {
        // The skip is logged first, and then the failure is reported through the superclass.
        logSkipped(StringCrypt.decode(new byte[]{}, new byte[]{}));
        notifyLoadFailed();
    }
}
