/*
 * Loads and shows a Baidu feed ad through BaiduNativeManager. loadAd sets the app sid from the
 * shared SDK config and requests a feed. On success it keeps the first response, prices it if a
 * bid result is ready, wraps it as adData and notifies adListener. Every failure path reports
 * through failLoad and then markLoadFailed. showAd relies on a prior successful load to have set
 * adData, rebinding its context and listener before showNativeAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd extends BiddingAdLoader {
    private final BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAd(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListener4, AdState adState, String posId) {
        super(context, adRequestInfo, positionConfigItem, adListener4, adState, posId);
        // positionId is read from the superclass after super() has run, tying the manager to this
        // one position.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is set on every load, before the request is issued.
        nativeManager.setAppSid(SdkCore.getConfig().getAppId());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int errorCode, String message) {
                String readableMsg = errorCode + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + message;
                AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + readableMsg);
                // Failure is reported by failLoad with the message, then markLoadFailed; onNoAd
                // follows the same order.
                failLoad(readableMsg);
                markLoadFailed();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (nativeResponses != null && nativeResponses.size() != 0) {
                    // Only the first response is kept; further entries in the list are ignored.
                    nativeResponse = nativeResponses.get(0);
                    // The price is set only once the bid result is ready; otherwise the response
                    // is kept without a price.
                    if (isBidResultReady()) {
                        double price = parsePrice(nativeResponse.getECPMLevel());
                        setPriceValue(price);
                    }
                    // adData is assigned before onAdLoaded fires, so a listener reacting to it
                    // finds the wrapped ad ready for showAd.
                    adData = new BaiduNativeAd(context, nativeResponse, adListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // A null or empty list is treated as a load failure.
                    failLoad(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    markLoadFailed();
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                String readableMsg = errorCode + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + message;
                AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + readableMsg);
                failLoad(readableMsg);
                markLoadFailed();
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLog.logError(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public Object getRawBidObject() throws Throwable {
        // Reads a named field of the response by reflection; any reflection failure propagates
        // through the declared Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringCrypt.decrypt(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void showAd(Activity context) {
        // With no successful load adData is null, the rebinding is skipped, and showNativeAd is
        // still called.
        if (null != adData) {
            // The wrapper is given the showing Activity in place of the Context passed at load
            // time.
            if (adData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adData).setContext(context);
            }
            // The listener is replaced at show time by a composite wrapping adListener; its
            // onAdPause override only calls the parent.
            adData.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdPause() {
                    super.onAdPause();
                }
            });
        }
        showNativeAd();
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }
}
