/*
 * Loads and shows one interaction-style express ad through the TTAdNative SDK for a configured
 * position. buildAdSlot builds the request from the position id, a height chosen by scaleSize and
 * an optional bid payload. handleLoss starts the load, keeps the first returned ad in expressAd,
 * attaches download and interaction listeners, and then triggers render. The interaction listener
 * is stored in a field so that showAd can attach it again later. showAd does nothing until a load
 * has set expressAd, and destroy releases the ad and clears the field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class ExpressFeedAd extends AbstractCsjBiddingAd {

    /**
     * Holds the single ad from the latest successful load; it is null before loading and after
     * destroy, and in those states showAd returns without doing anything.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created once for each load and reused by showAd, so render events and display events reach
     * the same callbacks.
     */
    private TTNativeExpressAd.AdInteractionListener interactionListener;
    /**
     * 广告样式
     */
    private int adStyle;

    public ExpressFeedAd(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem positionConfigBean, AdListener4 adListener3, AdState adState, String s) {
        super(context, adRequestInfo, positionConfigBean, adListener3, adState, s);
        // The style is read once here, so every slot built later by this instance uses the style
        // from construction.
        adStyle = positionConfigBean.getAdStyle();
    }

    public AdSlot buildAdSlot() {
        // Asks for exactly one ad, 350 wide, with a height from scaleSize; for style 53 the height
        // is 525. The bid payload is added only when it is non-empty, and configureSlotBuilder
        // runs last so it can adjust any value set before it.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, scaleSize(350))
                .setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        configureSlotBuilder(builder);
        return builder.build();
    }

    /**
     * 根据广告样式缩放大小，未知样式返回 0
     *
     * @param ws 基准大小
     */
    private int scaleSize(int ws) {
        // Integer division happens before multiplication: with a base of 350, style 53 gives
        // 350/2*3 = 525 and style 54 gives 350/3*2 = 116*2 = 232. Any other style leaves the
        // result at 0.
        int ret = 0;
        if (this.adStyle == 52) {
            ret = ws;
        } else if (this.adStyle == 53) {
            ret = ws / 2 * 3;
        } else if (this.adStyle == 54) {
            ret = ws / 3 * 2;
        }
        return ret;
    }

    @Override
    public void handleLoss() {
        // Each load builds a new slot; a successful result arrives later, asynchronously, in
        // onNativeExpressAdLoad.
        buildAdNative().loadInteractionExpressAd(buildAdSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                AppLog.logError(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}) + i + StringCrypt.decode(new byte[]{}, new byte[]{}) + s);
                // The code and message are joined into the failure reason, and the state is then
                // marked as failed.
                failLoad(i + StringCrypt.decode(new byte[]{}, new byte[]{}) + s);
                markLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as a failure with no reason. Only the first ad in
                // the list is kept.
                if (list == null || list.size() == 0) {
                    failLoad(null);
                    return;
                }
                expressAd = list.get(0);
                ExpressFeedAd.this.applyExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener(ExpressFeedAd.this));
                interactionListener = new TTNativeExpressAd.AdInteractionListener() {

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        // The listener hears about the loaded ad only after render succeeds, not
                        // when the SDK first returns it.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        AppLog.logError(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}) + s);
                        // A render failure is reported through failLoad alone; markLoadFailed is
                        // not called here, unlike in onError.
                        failLoad(null);
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        AppLog.logInfo(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdRewarded();
                        }
                    }

                    @Override
                    public void onAdClicked(View view, int i) {
                        AppLog.logInfo(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        AppLog.logInfo(positionId, StringCrypt.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // Rendering is asynchronous, and its outcome arrives at onRenderSuccess or
                // onRenderFail.
                expressAd.render();
            }
        });
    }

    @Override
    public JSONObject getAdObject() throws Throwable {
        // Relies on expressAd, which is null before a load completes and after destroy.
        return extractResponseJson(expressAd);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check lets destroy be called more than once.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public String getPosId() {
        // Builds a fresh slot only to request a bidding token from the SDK ad manager.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
    }

    @Override
    public void showAd(Activity activity) {
        // Needs both a loaded ad and an activity; if either is missing, it returns silently.
        if (expressAd == null || activity == null) {
            return;
        }
        // The listeners are attached again just before showing, so callbacks go to this instance.
        expressAd.setDownloadListener(new AppDownloadListener(this));
        expressAd.setExpressInteractionListener(interactionListener);
        expressAd.showInteractionExpressAd(activity);
    }
}
