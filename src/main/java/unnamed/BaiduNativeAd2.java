/*
 * Wraps an ad SDK's NativeResponse as a BaseNativeAd, mapping its title, description, brand, icon,
 * logo and image URLs onto the base accessors. Interaction runs through registerClickViews, which
 * registers the views with the SDK and turns its exposure and click callbacks into notifyShown and
 * notifyClick. registerView calls it only when a reflective lookup on BaseNativeAd fails. The
 * button text depends on the SDK's action type, and getAdView returns null.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends BaseNativeAd<NativeResponse> {

    public BaiduNativeAd2(NativeResponse nativeResponse, AdListener4 adListener4) {
        super(nativeResponse, adListener4);
    }

    @Override
    public List<String> getImageUrls() {
        // Built once, on the first call. A single image URL wins over the multi-picture list. If
        // neither is present, the empty list is kept and never rebuilt, because it is no longer
        // null.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(nativeAd.getImageUrl())) {
                imageUrls.add(nativeAd.getImageUrl());
            } else if (nativeAd.getMultiPicUrls() != null && nativeAd.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(nativeAd.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    public String getIconUrl() {
        return nativeAd.getIconUrl();
    }

    @Override
    public String getTitle() {
        return nativeAd.getTitle();
    }

    public String getBrandName() {
        return nativeAd.getBrandName();
    }

    public String getDescription() {
        return nativeAd.getDesc();
    }

    @Override
    public View getAdView() {
        return null;
    }

    public void registerView(@NonNull ViewGroup container, @NonNull View maskView){
        boolean hasClickMethod = false;
        try {
            Class<?> cls = BaseNativeAd.class;
            // getDeclaredMethod sees only methods declared on BaseNativeAd itself that take a
            // ViewGroup and a List, not inherited ones.
            cls.getDeclaredMethod(StringCrypt.decode(
                    new byte[]{}, 
                    new byte[]{}
            ), ViewGroup.class, List.class); 
            hasClickMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Reached only when the lookup threw NoSuchMethodException; the mask view then becomes the
        // only click view.
        if (!hasClickMethod) {
            AppLog.logInfo(null,StringCrypt.decode(
                    new byte[]{}, 
                    new byte[]{}
            )); 
            List<View> clickView = new ArrayList<>();
            clickView.add(maskView);
            registerClickViews(container, clickView);
        }
    }

    public void registerClickViews(@NonNull ViewGroup container,@NonNull List<View> clickViews) {
        // A null or empty click list returns without registering anything.
        if (nativeAd == null || clickViews == null || clickViews.size() <= 0) {
            return;
        }
        ViewGroup finalContainer = container;
        // Without a container, the first click view is used if it is a ViewGroup, otherwise its
        // parent, otherwise null.
        if (container == null) {
            View clickView = clickViews.get(0);
            if (clickView instanceof ViewGroup) {
                finalContainer = (ViewGroup) clickView;
            } else if (clickView.getParent() != null) {
                finalContainer = (ViewGroup) clickView.getParent();
            } else {
                finalContainer = null;
            }
        }
        // finalContainer is reassigned above, so this copy is needed for the anonymous listener,
        // which can only capture effectively final locals.
        View anchor = finalContainer;
        
        // The same list is passed as both the click views and the creative views.
        nativeAd.registerViewForInteraction(finalContainer, clickViews, clickViews, new NativeResponse.AdInteractionListener(){
            @Override
            public void onADExposed() {
                AppLog.logInfo(null, 
                        StringCrypt.decode(
                        new byte[]{}, 
                        new byte[]{}
                )); 
                // An impression is recorded against the chosen container before the base class is
                // told the ad was shown.
                nativeAd.recordImpression(anchor);
                BaiduNativeAd2.this.notifyShown();
            }

            @Override
            public void onADExposureFailed(int i) {
            }

            @Override
            public void onADStatusChanged() {

            }

            @Override
            public void onAdUnionClick() {

            }

            @Override
            public void onAdClick() {
                AppLog.logInfo(null, 
                        StringCrypt.decode(
                        new byte[]{}, 
                        new byte[]{}
                )); 
                BaiduNativeAd2.this.notifyClick();
            }
        });
    }

    public int getAdTagResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    public String getLogoUrl() {
        return nativeAd.getBaiduLogoUrl();
    }

    public String getSourceName() {
        return StringCrypt.decode(
                new byte[]{}, 
                new byte[]{}
        );
    }

    @Override
    public void destroy() {

    }

    public boolean isDownloadAd() {
        // True only when the SDK action type equals 2; getButtonText uses this to choose between
        // the download and detail strings.
        return nativeAd.getAdActionType() == 2;
    }

    @Override
    public String getButtonText() {
        int textResId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        // Resolves the string through SdkCore's application context, so that context must be
        // available when this is called.
        return SdkCore.getAppContext().getResources().getString(textResId);
    }
}
