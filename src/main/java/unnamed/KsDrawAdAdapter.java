/*
 * Bidding adapter that loads a single draw ad through the Ks ad SDK, records the load outcome and
 * places the ad's view in a container when shown. handleLoss starts the load through
 * runIfSdkReady. The load callback stores the first ad, wires an interaction listener that
 * forwards shows and clicks, and signals loaded or failed. showAd and getAdObject depend on a
 * successful load having set drawAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsDrawAdAdapter extends KsBiddingAd {
    /**
     * Set only by a successful load callback; null until then.
     */
    private KsDrawAd drawAd;
    /**
     * Kept so showAd can reattach the same listener before adding the view.
     */
    private KsDrawAd.AdInteractionListener interactionListener;

    public KsDrawAdAdapter(Context context, AdRequestInfo adRequestInfo2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListener, AdState adState, String str) {
        super(context, adRequestInfo2, positionConfigItem, adListener, adState, str);
    }

    @Override
    public void handleLoss() {
        // runIfSdkReady decides when the Runnable that starts the load runs.
        runIfSdkReady(new Runnable() {
            @Override
            public void run() {
                loadDrawAd2();
            }
        });
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    private void loadDrawAd2() {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();

        // buildScene() supplies the request; the result arrives later in one of the two callbacks
        // below.
        loadManager.loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {

            @Override
            public void onError(int code, String msg) {
                AppLog.logError(logTag, StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}) + code + StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}) + msg);
                // The failure is marked on this adapter and reported with the code and message
                // joined into one string.
                markLoadFailed();
                notifyLoadFailed(code + StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}) + msg);
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                AppLog.logError(logTag, StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}));
                // A null or empty list, or a null first entry, counts as a load failure, reported
                // like an SDK error but without a code.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    markLoadFailed();
                    notifyLoadFailed(StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}));
                    return;
                }
                // Only the first ad is used; any others are ignored.
                drawAd = list.get(0);

                // The ad's media extra info goes to handleRewardExtra before listeners are
                // attached.
                handleRewardExtra(drawAd.getMediaExtraInfo());

                interactionListener = new KsDrawAd.AdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}));
                        if (adListener != null) {
                            // A show of the ad is reported to the listener as onAdRewarded.
                            adListener.onAdRewarded();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        // Video playback events are only logged; none reach adListener.
                        AppLog.logInfo(logTag, StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}));
                    }

                    @Override
                    public void onVideoPlayPause() {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}));
                    }

                    @Override
                    public void onVideoPlayResume() {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}));
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}));
                    }

                    @Override
                    public void onVideoPlayError() {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}));
                    }
                };
                // The listener is attached before onAdLoaded fires, so shows and clicks after
                // loading are reported.
                drawAd.setAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // The view is added only when an ad is loaded, an activity is given, and the view has no
        // parent yet, so a repeat call while it is attached does nothing.
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null) {
            // Without an AdState container the call does nothing.
            if (adState != null && adState.getContainer() != null) {
                AppLog.logDebug(logTag, StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}) + bidEcpm);
                drawAd.setAdInteractionListener(interactionListener);
                adState.getContainer().addView(drawAd.getDrawView(activity));
            }
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        // Reads a private field of the SDK's ad object by name through reflection and casts it to
        // AdTemplate. A missing field or a null drawAd throws to the caller, which the Throwable
        // clause allows.
        Class<? extends KsDrawAd> aClass = drawAd.getClass();
        Field declaredField = aClass.getDeclaredField(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}));
        declaredField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) declaredField.get(drawAd);
        AdInfo mAdinfo = null;
        // Returns the template's first AdInfo, or null when the template is null or its list is
        // empty.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            mAdinfo = (AdInfo) adTemplate.adInfoList.get(0);
        }
        return mAdinfo;
    }
}
