/*
 * Wraps a Sigmob native unified ad as a feed ad source. handleLoss creates the loader and requests
 * an ad; the first returned item is kept in nativeAdData and wrapped as a SigmobNativeAd in adData
 * before the listener hears onAdLoaded. showAd then binds the media view to an activity, pause and
 * resume forward to the video, and release destroys both SDK objects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 信息流广告
 */
public class FeedAdWrapper extends BaseAdAdapter {

    /**
     * First ad from the latest load; null until onAdLoad gets a non-empty list, and read by pause,
     * resume and release.
     */
    private WindNativeAdData nativeAdData;

    public FeedAdWrapper(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem positionConfig, AdListener4 listener, AdState adState, String adTag) {
        super(context, adRequestInfo, positionConfig, listener, adState, adTag);
    }

    @Override
    public void release() {
        // The base release runs first, then each SDK object is destroyed; both are null-checked
        // because release can come before any load.
        super.release();
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
        if (nativeUnifiedAd != null) {
            nativeUnifiedAd.destroy();
        }
    }

    @Override
    public void pauseAd() {
        super.pauseAd();
        if (nativeAdData != null) {
            nativeAdData.pauseVideo();
        }
    }

    private WindNativeUnifiedAd nativeUnifiedAd;

    @Override
    public void handleLoss() {
        WindNativeAdRequest request = new WindNativeAdRequest(context, positionId, null);
        nativeUnifiedAd = new WindNativeUnifiedAd(request);
        nativeUnifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            @Override
            public void onAdLoad(List<WindNativeAdData> list, String s) {
                // A null or empty list counts as a failed load: the state is marked failed, then
                // failLoad reports it.
                if (list != null && list.size() > 0) {
                    nativeAdData = list.get(0);
                    adData = new SigmobNativeAd(nativeAdData, adListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    markLoadFailed();
                    failLoad(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdError(WindAdError windAdError, String s) {
                // Unlike the empty-list path, this reports through failLoad alone, joining the
                // error code with the error's string form, or using a fixed message when no error
                // object is given.
                failLoad(windAdError != null ? windAdError.getErrorCode() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + windAdError.toString()
                        : StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        // With bidding on and a non-empty sourceId, the load is tied to that source; otherwise the
        // plain request is sent. Both pass 1, and onAdLoad uses only the first item.
        if (isBiddingEnabled() && !TextUtils.isEmpty(sourceId)) {
            nativeUnifiedAd.loadAd(sourceId, 1);
        } else {
            nativeUnifiedAd.loadAd(1);
        }
    }

    @Override
    public void resumeAd() {
        super.resumeAd();
        if (nativeAdData != null) {
            nativeAdData.resumeVideo();
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        return null;
    }

    @Override
    public NativeAdLayout createAdView(NativeAdLayout nativeAdLayout) {
        return nativeAdLayout;
    }

    @Override
    public void showAd(Activity activity) {
        // Expects a successful load to have set adData to a SigmobNativeAd; the media view is set
        // up against the activity before showNativeAd runs.
        SigmobNativeAd sigmobNativeAd = (SigmobNativeAd) adData;
        sigmobNativeAd.initMediaView(activity);
        showNativeAd();
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }
}
