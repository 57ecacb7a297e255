/*
 * Adapts a KsNativeAd to the BaseNativeAd contract: getters read title, description, button text,
 * icon, image list and material type from the wrapped ad, and click registration hands views to
 * the SDK, whose click and show callbacks become notifyClick and notifyShown. bindClickView is a
 * fallback path that registers a single view only when a reflected BaseNativeAd method is absent.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KuaishouNativeAdAdapter extends BaseNativeAd<KsNativeAd> {

    public KuaishouNativeAdAdapter(KsNativeAd nativeAd, AdListener4 onAdListener) {
        super(nativeAd, onAdListener);
    }

    public int getAdTagResId() {
        return R.drawable.ygsdk_kuaishou_ad_tag;
    }

    @Override
    public View getAdView() {
        // The video view is built from the application context with sound turned off.
        KSAdVideoPlayConfigImpl videoPlayConfig = new KSAdVideoPlayConfigImpl();
        videoPlayConfig.setVideoSoundEnable(false);
        return nativeAd.getVideoView(SdkCore.getAppContext(), videoPlayConfig);
    }

    public void registerClickViews(@NonNull ViewGroup nativeAdContainer, @NonNull List<View> clickViews) {
        // Nothing is registered when the ad is null or the click list is null or empty.
        if (nativeAd != null && clickViews != null && clickViews.size() > 0) {
            // With no container, the first click view is used if it is itself a ViewGroup,
            // otherwise its parent; if it has no parent the container stays null.
            if (nativeAdContainer == null) {
                View view = clickViews.get(0);
                if (view instanceof ViewGroup) {
                    nativeAdContainer = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    nativeAdContainer = (ViewGroup) view.getParent();
                }
            }

            nativeAd.registerViewForInteraction(nativeAdContainer, clickViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    // 广告被点击时回调
                    notifyClick();
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    // 广告展示时回调
                    notifyShown();
                }

                @Override
                public void onDownloadTipsDialogShow() {}

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener clickListener) {
                    return false;
                }
            });
        }
    }

    public void bindClickView(@NonNull ViewGroup adContainer, @NonNull View clickView) {
        boolean hasBindClickView = false;
        try {
            // Looks for a BaseNativeAd method, by a decoded name, taking a ViewGroup and a List;
            // when it exists this method does nothing more.
            BaseNativeAd.class.getDeclaredMethod(StringCrypt.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            hasBindClickView = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // Only when the method is missing: log, then register the one click view inside a new
        // single-element list.
        if (!hasBindClickView) {
            AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            registerClickViews(adContainer, clickViews);
        }
    }

    public KsNativeAd getAd() {
        return nativeAd;
    }

    public String getDescription() {
        return nativeAd.getAdDescription();
    }

    @Override
    public String getButtonText() {
        String actionText = nativeAd.getActionDescription();
        // An empty or null action text falls back to a decoded default label.
        return TextUtils.isEmpty(actionText) ? StringCrypt.decode(new byte[]{}, new byte[]{}) : actionText;
    }

    public String getSourceName() {
        return nativeAd.getAdSource();
    }

    public String getIconUrl() {
        return nativeAd.getAppIconUrl();
    }

    public boolean isVideoAd() {
        // Only material type 1 counts as video.
        return nativeAd.getMaterialType() == 1;
    }

    @Override
    public String getTitle() {
        return nativeAd.getAppName();
    }

    @Override
    public void destroy() {

    }

    public String getSourceTag() {
        return StringCrypt.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public List<String> getImageUrls() {
        // The URL list is built on the first call and cached in the field, so later calls return
        // the same list; a null image list yields an empty one.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<KsImage> imageList = nativeAd.getImageList();
            if (imageList != null) {
                for (KsImage image : imageList) {
                    imageUrls.add(image.getImageUrl());
                }
            }
        }
        return imageUrls;
    }
}
