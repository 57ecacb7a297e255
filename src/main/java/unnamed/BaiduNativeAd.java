/*
 * Adapts the ad SDK's NativeResponse to BaseNativeAd. The getters read title, description, icon,
 * images and brand straight from the response, getAdView lazily builds and renders one video view
 * bound to it, and registerClickViews hands views to the SDK so its exposure and click callbacks
 * reach notifyShown and notifyClick. getAdView needs the context passed to the constructor;
 * setContext can replace it, but a view that is already built is kept.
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

public class BaiduNativeAd extends BaseNativeAd<NativeResponse> {

    private Context context;
    private XNativeView nativeView;

    public BaiduNativeAd(Context context, NativeResponse nativeResponse, AdListener4 adListener) {
        super(nativeResponse, adListener);
        setContext(context);
    }

    @Override
    public View getAdView() {
        // Without a context no view can be created, so the caller gets null after a log entry.
        if (this.context == null) {
            AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
        // The view is built once per instance and reused on later calls, so the styling and render
        // below run only on the first call.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            // 以下为自定义视频View属性：
            nativeView.setShowProgress(true);  // 是否展示进度条
            nativeView.setProgressBarColor(Color.GRAY);     // 进度条颜色
            nativeView.setProgressBackgroundColor(Color.BLACK);     // 设置进度条背景颜色
            nativeView.setProgressHeightInDp(1);        // 进度条高度设置

            nativeView.setNativeItem(nativeAd);

            nativeView.render();

        }
        return nativeView;
    }

    public String getDescription() {
        return nativeAd.getDesc();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getAdTagResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    public String getSourceName() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Does nothing unless there is a response and at least one click view. When container is null,
     * the first click view is used if it is itself a ViewGroup, otherwise its parent, and
     * container stays null when that view has no parent.
     */
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {

        if (nativeAd != null) {
            if (clickViews != null && clickViews.size() > 0) {

                if (container == null) {
                    if (clickViews.get(0) instanceof ViewGroup) {
                        container = (ViewGroup) clickViews.get(0);
                    } else {
                        if (clickViews.get(0).getParent() != null) {
                            container = (ViewGroup) clickViews.get(0).getParent();
                        } else {
                            container = null;
                        }
                    }
                }

                // A final copy is needed because the anonymous listener can capture only
                // effectively final locals, and container may be reassigned above.
                final ViewGroup exposureView = container;//获取曝光view
                // The same clickViews list is passed for both view-list parameters.
                nativeAd.registerViewForInteraction(container, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onADExposed() {
                        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        // On exposure, the impression is recorded against the container before
                        // BaseNativeAd's listener is told the ad was shown.
                        nativeAd.recordImpression(exposureView);
                        notifyShown();
                    }

                    // Exposure failures, union clicks and status changes are ignored, so only
                    // exposure and click reach the listener.
                    @Override
                    public void onADExposureFailed(int i) {

                    }

                    @Override
                    public void onAdUnionClick() {

                    }

                    @Override
                    public void onADStatusChanged() {

                    }

                    @Override
                    public void onAdClick() {
                        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        // Forwards the SDK click to BaseNativeAd's listener.
                        notifyClick();
                    }
                });
            }
        }

    }

    @Override
    public void destroy() {

    }

    public String getBrandName() {
        return nativeAd.getBrandName();
    }

    /**
     * getDeclaredMethod sees only methods declared on BaseNativeAd itself, not inherited ones.
     * Only when that lookup throws NoSuchMethodException is clickView wrapped in a one-element
     * list and passed to registerClickViews; when the method is found, this call registers
     * nothing.
     */
    public void registerViewFallback(@NonNull ViewGroup container, @NonNull View clickView) {
        // 基类中找不到指定的方法时，以单个 View 调用 registerViews 兜底
        boolean isImplement = false;
        try {
            BaseNativeAd.class.getDeclaredMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    ViewGroup.class, List.class);//当方法不存时，NoSuchMethodException
            isImplement = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!isImplement) {
            AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));

            // 兜底方案
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            registerClickViews(container, clickViews);
        }
    }

    /**
     * Only action type 2 counts as a download; every other value gets the detail label in
     * getButtonText.
     */
    public boolean isDownloadAd() {
        return nativeAd.getAdActionType() == 2;
    }

    @Override
    public String getButtonText() {
        // The label comes from the SdkCore application context rather than the stored context, so
        // it resolves even when setContext was given null.
        int resId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return SdkCore.getAppContext().getResources().getString(resId);
    }

    public String getIconUrl() {
        return nativeAd.getIconUrl();
    }

    @Override
    public String getTitle() {
        return nativeAd.getTitle();
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built once and cached. A single image URL wins, and the multi-picture URLs
        // are used only when it is empty; an empty list is cached as well, so later calls do not
        // query the response again.
        if (this.imageUrls == null) {
            this.imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(nativeAd.getImageUrl())) {
                this.imageUrls.add(nativeAd.getImageUrl());
            } else {
                if (nativeAd.getMultiPicUrls() != null && nativeAd.getMultiPicUrls().size() > 0) {
                    this.imageUrls.addAll(nativeAd.getMultiPicUrls());
                }
            }
        }
        return imageUrls;
    }

    public String getLogoUrl() {
        return nativeAd.getBaiduLogoUrl();
    }
}
