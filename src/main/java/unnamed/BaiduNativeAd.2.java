/*
 * Wraps a Baidu NativeResponse as an AdState so shared ad code can read its text, images, icon,
 * brand and action label, get a video view, and hook up click and exposure tracking. createAdView
 * builds a single XNativeView, only for responses with a video url and a positive duration, and
 * returns that same view on later calls. registerClickViews routes the SDK's interaction callbacks
 * to handleClick and handleExposure from AdState. bindView uses a reflective lookup on AdState and
 * calls registerClickViews only when that lookup fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends AdState<NativeResponse> {

    /**
     * Set by the constructor or setContext; while it is null, createAdView returns null.
     */
    private Context context;

    public BaiduNativeAd(Context context, NativeResponse nativeResponse, AdListener4 adListener) {
        super(nativeResponse, adListener);
        setContext(context);
    }


    @Override
    public View createAdView() {

        // Non-video responses (empty url or a duration of 0 or less) get no view, so callers must
        // handle a null result.
        if (TextUtils.isEmpty(adResponse.getVideoUrl()) || adResponse.getDuration() <= 0) {
            // 广告不是视频类型
            AppLog.logInfo(null, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            return null;
        }

        if (context == null) {
            AppLog.logDebug(null, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            return null;
        }

        // The view is built only once; later calls return the same instance, even if setContext
        // has changed the context since.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(adResponse);
            nativeView.render();
        }

        return nativeView;
    }

    /**
     * Stays null until a createAdView call succeeds.
     */
    public XNativeView nativeView;

    @Override
    public String getDescription() {
        return adResponse.getDesc();
    }

    public void setContext(Context context) {
        this.context = context;
    }



    @Override
    public void release() {

    }

    @Override
    public int getAdLogoResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getAdSource() {
        return l11LLi.LliL1ilLL(new byte[]{}, new byte[]{});
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {

        // With a null response or an empty click list, nothing is registered and the method
        // returns quietly.
        if (adResponse != null && clickViews != null && clickViews.size() > 0) {

            // A null container is taken from the first click view: that view itself if it is a
            // ViewGroup, otherwise its parent; with no parent it stays null.
            if (container == null) {
                View clickAdView = clickViews.get(0);
                if (clickAdView instanceof ViewGroup) {
                    container = (ViewGroup) clickAdView;
                } else {
                    if (clickAdView.getParent() != null) {
                        container = (ViewGroup) clickAdView.getParent();
                    }
                }
            }

            // The anonymous listener needs an effectively final variable, and container is
            // reassigned above, so it is copied here.
            final View exposureView = container;
            // The same list is passed both as the click views and as the creative views.
            adResponse.registerViewForInteraction(container, clickViews, clickViews, new NativeResponse.AdInteractionListener() {

                @Override
                public void onAdClick() {
                    AppLog.logDebug(null, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                    handleClick();
                }

                @Override
                public void onADExposed() {
                    AppLog.logDebug(null, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                    // The impression is recorded on the container before handleExposure updates
                    // the shared state.
                    adResponse.recordImpression(exposureView);
                    handleExposure();
                }

                @Override
                public void onADExposureFailed(int i) {
                }

                @Override
                public void onAdUnionClick() {
                    AppLog.logDebug(null, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onADStatusChanged() {
                    // 广告状态变化了
                    AppLog.logDebug(null, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                }

            });
        }
    }

    @Override
    public String getBrandName() {
        return adResponse.getBrandName();
    }

    @Override
    public void bindView(@NonNull ViewGroup container, @NonNull View clickView) {
        boolean canReflectClick = false;
        try {
            // getDeclaredMethod only sees methods that AdState declares itself, with (ViewGroup,
            // List) parameters. Only a NoSuchMethodException leaves canReflectClick false.
            AdState.class.getDeclaredMethod(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            canReflectClick = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }


        if (!canReflectClick) {
            AppLog.logDebug(null, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            registerClickViews(container, clickViews);
        }
    }

    @Override
    public boolean isDownloadAd() {
        // Action type 2 counts as a download; getActionButtonText picks its label from this.
        return adResponse.getAdActionType() == 2;
    }

    @Override
    public String getActionButtonText() {
        int actionButtonTextId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download
                : R.string.baidu_ad_btn_ad_detail;
        // Uses the SDK's app context rather than the stored context, so it works even when context
        // is null.
        return SdkCore.getAppContext().getResources().getString(actionButtonTextId);
    }

    @Override
    public String getIconUrl() {
        return adResponse.getIconUrl();
    }

    @Override
    public String getTitle() {
        return adResponse.getTitle();
    }

    @Override
    public List<String> getImageList() {
        // Built once and cached. The single image url wins; the multi-picture list is used only
        // when that url is empty. An empty result is cached too and is not retried.
        if (imageList == null) {
            imageList = new ArrayList<>();
            if (!TextUtils.isEmpty(adResponse.getImageUrl())) {
                imageList.add(adResponse.getImageUrl());
            } else if (adResponse.getMultiPicUrls() != null && adResponse.getMultiPicUrls().size() > 0) {
                imageList.addAll(adResponse.getMultiPicUrls());
            }
        }
        return imageList;
    }

    @Override
    public String getBaiduLogoUrl() {
        AppLog.logInfo(null, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + adResponse.getBaiduLogoUrl());
        return adResponse.getBaiduLogoUrl();
    }
}
