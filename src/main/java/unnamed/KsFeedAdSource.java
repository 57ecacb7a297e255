/*
 * Loads a single feed ad from the ad SDK when handleLoss runs, and adds its view to the ad state's
 * container when showAd runs. handleLoss builds a one-ad scene sized to the container width and
 * hands loadFeedAd to runIfSdkReady. On success, the load listener stores the first ad, mutes it,
 * and builds an interaction listener that forwards click, show and dislike to adListener. It then
 * reports onAdLoaded. Errors and empty results call markLoadFailed, then notifyLoadFailed. feedAd
 * and interactionListener are shared between the load callback and showAd, so showAd does nothing
 * until a load has stored an ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdSource extends KsBiddingAd {
    /**
     * Set only by a successful load through setFeedAd. While it is null, showAd returns early and
     * getAdObject cannot read from it.
     */
    private KsFeedAd feedAd;
    /**
     * Built in the load callback and attached again in showAd, so the ad has the same listener
     * whether it is shown at once or later.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    public KsFeedAdSource(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListener, AdState adState, String str) {
        super(context, adRequestInfo, positionConfigItem, adListener, adState, str);
    }

    // Static accessors used by the anonymous listeners below.
    public static String getTag(KsFeedAdSource source) {
        return source.logTag;
    }

    /**
     * Stores the listener and returns the same object.
     */
    public static KsFeedAd.AdInteractionListener setInteractionListener(KsFeedAdSource source, KsFeedAd.AdInteractionListener listener) {
        source.interactionListener = listener;
        return listener;
    }

    /**
     * Every AdListener4 getter here returns the one adListener field. A null check through one
     * getter therefore guards the call made through another.
     */
    public static AdListener4 getDislikeListener(KsFeedAdSource source) {
        return source.adListener;
    }

    public static AdListener4 getLoadListener(KsFeedAdSource source) {
        return source.adListener;
    }

    public static String getShowTag(KsFeedAdSource source) {
        return source.logTag;
    }

    public static void reportError(KsFeedAdSource source, String message) {
        source.notifyLoadFailed(message);
    }

    public static String getErrorTag(KsFeedAdSource source) {
        return source.logTag;
    }

    public static String getClickTag(KsFeedAdSource source) {
        return source.logTag;
    }

    public static KsFeedAd setFeedAd(KsFeedAdSource source, KsFeedAd feedAd) {
        source.feedAd = feedAd;
        return feedAd;
    }

    public static void onLoadEmpty(KsFeedAdSource source) {
        source.markLoadFailed();
    }

    public static KsFeedAd getFeedAd(KsFeedAdSource source) {
        return source.feedAd;
    }

    public static AdListener4 getLoadedListener(KsFeedAdSource source) {
        return source.adListener;
    }

    public static AdListener4 getCloseListener(KsFeedAdSource source) {
        return source.adListener;
    }

    public static AdListener4 getLoadCallback(KsFeedAdSource source) {
        return source.adListener;
    }

    public static String getAdTag(KsFeedAdSource source) {
        return source.logTag;
    }

    public static AdListener4 getShowCheckListener(KsFeedAdSource source) {
        return source.adListener;
    }

    public static AdListener4 getShowListener(KsFeedAdSource source) {
        return source.adListener;
    }

    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdSource source) {
        return source.interactionListener;
    }

    /**
     * Calls markLoadFailed, exactly as onLoadEmpty does. The SDK error path uses this one, and the
     * empty-result path uses onLoadEmpty.
     */
    public static void dismissLoading(KsFeedAdSource source) {
        source.markLoadFailed();
    }

    public static AdListener4 getClickListener(KsFeedAdSource source) {
        return source.adListener;
    }

    public static void reportLoadError(KsFeedAdSource source, String message) {
        source.notifyLoadFailed(message);
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    // Reads the SDK's internal AdInfo through reflection.
    @Override
    public Object getAdObject() throws Throwable {
        // The field name comes from StringDecoder and is looked up on the ad's concrete class
        // only. A missing field throws NoSuchFieldException, and an unloaded ad throws
        // NullPointerException.
        Field declaredField = this.feedAd.getClass().getDeclaredField(StringDecoder.decode(new byte[0], new byte[0]));
        declaredField.setAccessible(true);
        // The cast throws ClassCastException if the field holds anything other than AdInfo.
        return (AdInfo) declaredField.get(this.feedAd);
    }

    @Override
    public void handleLoss() {
        KsScene.Builder builderBuildScene = buildScene();
        // Requests a single ad; the load callback reads only index 0 in any case.
        builderBuildScene.adNum(1);
        AdState adState = this.adState;
        // Width is set only when a container exists and reports a non-zero width. For example, a
        // container not yet laid out reports 0, and the scene is built with no width.
        if (adState != null && adState.getContainer() != null) {
            int width = this.adState.getContainer().getWidth();
            if (width != 0) {
                builderBuildScene.width(width);
            }
        }
        // The builder is captured by the lambda, so the scene is built only when runIfSdkReady
        // runs the load.
        runIfSdkReady(() -> {
            loadFeedAd(builderBuildScene);
        });
    }

    private void loadFeedAd(KsScene.Builder builder) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String str) {
                AppLog.logError(KsFeedAdSource.getErrorTag(KsFeedAdSource.this), StringDecoder.decode(new byte[0], new byte[0]) + i + StringDecoder.decode(new byte[0], new byte[0]) + str);
                // Marks the load failed first, then notifies. The message joins the numeric error
                // code and the SDK's text around a StringDecoder string.
                KsFeedAdSource.dismissLoading(KsFeedAdSource.this);
                KsFeedAdSource.reportError(KsFeedAdSource.this, i + StringDecoder.decode(new byte[0], new byte[0]) + str);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                AppLog.logError(KsFeedAdSource.getTag(KsFeedAdSource.this), StringDecoder.decode(new byte[0], new byte[0]));
                // A null list, an empty list or a null first element all count as failure. Only
                // the first ad is kept, and any others are dropped.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    KsFeedAdSource.onLoadEmpty(KsFeedAdSource.this);
                    KsFeedAdSource.reportLoadError(KsFeedAdSource.this, StringDecoder.decode(new byte[0], new byte[0]));
                    return;
                }
                KsFeedAdSource.setFeedAd(KsFeedAdSource.this, list.get(0));
                KsFeedAdSource ksFeedAdSource = KsFeedAdSource.this;
                ksFeedAdSource.handleRewardExtra(KsFeedAdSource.getFeedAd(ksFeedAdSource).getMediaExtraInfo());
                // Video sound starts disabled for every loaded ad.
                KsFeedAdSource.getFeedAd(KsFeedAdSource.this).setVideoSoundEnable(false);
                // The listener is kept in a field so that showAd can attach it again before adding
                // the view.
                KsFeedAdSource.setInteractionListener(KsFeedAdSource.this, new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onDownloadTipsDialogDismiss() {
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                    }

                    @Override
                    public void onAdClicked() {
                        AppLog.logInfo(KsFeedAdSource.getAdTag(KsFeedAdSource.this), StringDecoder.decode(new byte[0], new byte[0]));
                        // The check and the call use different getters, but both return
                        // adListener.
                        if (KsFeedAdSource.getLoadListener(KsFeedAdSource.this) != null) {
                            KsFeedAdSource.getClickListener(KsFeedAdSource.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        AppLog.logInfo(KsFeedAdSource.getShowTag(KsFeedAdSource.this), StringDecoder.decode(new byte[0], new byte[0]));
                        if (KsFeedAdSource.getShowListener(KsFeedAdSource.this) != null) {
                            KsFeedAdSource.getShowCheckListener(KsFeedAdSource.this).onAdShown();
                        }
                    }

                    @Override
                    public void onDislikeClicked() {
                        AppLog.logInfo(KsFeedAdSource.getClickTag(KsFeedAdSource.this), StringDecoder.decode(new byte[0], new byte[0]));
                        if (KsFeedAdSource.getCloseListener(KsFeedAdSource.this) != null) {
                            KsFeedAdSource.getDislikeListener(KsFeedAdSource.this).onAdClosed();
                        }
                    }
                });
                KsFeedAdSource.getFeedAd(KsFeedAdSource.this).setAdInteractionListener(KsFeedAdSource.getInteractionListener(KsFeedAdSource.this));
                // With no adListener, the ad stays stored and can still be shown, but no loaded
                // notification is sent.
                if (KsFeedAdSource.getLoadCallback(KsFeedAdSource.this) == null) {
                    return;
                }
                KsFeedAdSource.getLoadedListener(KsFeedAdSource.this).onAdLoaded();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // A view that already has a parent is in a layout. Android's addView would throw on it, so
        // the method returns instead.
        if (this.feedAd == null || activity == null || this.feedAd.getFeedView(activity).getParent() != null) {
            return;
        }
        AdState adState = this.adState;
        // Without a container nothing is shown, and the loaded ad stays stored for a later call.
        if (adState == null || adState.getContainer() == null) {
            return;
        }
        // Logs the bid eCPM before the view is attached.
        AppLog.logDebug(this.logTag, StringDecoder.decode(new byte[0], new byte[0]) + this.bidEcpm);
        this.feedAd.setAdInteractionListener(this.interactionListener);
        // Appends the view after any existing children, without explicit layout params.
        this.adState.getContainer().addView(this.feedAd.getFeedView(activity));
    }
}
