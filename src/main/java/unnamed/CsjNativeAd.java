/*
 * Adapts a TTNativeAd to the BaseNativeAd contract, passing the text, icon, image and source
 * getters through to the wrapped ad in nativeAd. Display code calls registerClickViews with the
 * views that should react to taps. That call sets a download listener built from the stored
 * AdLoader. It also sets an interaction listener that turns the SDK's click, creative-click and
 * show callbacks into notifyClick and notifyShown on the base class. Image URLs are collected once
 * and cached in imageUrls, and destroy releases the wrapped ad while ignoring any exception.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 穿山甲原生渲染广告实现类
 */
public class CsjNativeAd extends BaseNativeAd<TTNativeAd> {

    /**
     * 广告加载器，供下载监听使用
     */
    private AdLoader adLoader;


    /**
     * The loader is kept only to build the AppDownloadListener when click views are registered.
     */
    public CsjNativeAd(TTNativeAd ad, AdListener4 listener, AdLoader adLoader) {
        super(ad, listener);
        this.adLoader = adLoader;
    }


    @Override
    public View getAdView() {
        return nativeAd.getAdView();
    }


    public String getDescription() {
        return nativeAd.getDescription();
    }


    public int getAdTagResId() {
        return R.drawable.ygsdk_csj_ad_tag;
    }


    public String getAdName() {
        return StringCrypt.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Does nothing when nativeAd is null or viewList is null or empty.
     */
    public void registerClickViews(@NonNull ViewGroup root, @NonNull List<View> viewList) {
        if (this.nativeAd != null && viewList != null && viewList.size() > 0) {
            // A null root is taken from the first view: the view itself if it is a ViewGroup,
            // otherwise its parent, otherwise it stays null.
            if (root == null) {
                View view = viewList.get(0);
                if (view instanceof ViewGroup) {
                    root = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    root = (ViewGroup) view.getParent();
                } else {
                    root = null;
                }
            }

            // The same views act as both click and creative views. Each is passed as its own copy,
            // so later changes to the caller's viewList do not reach the SDK.
            List<View> clickAbleViewList = new ArrayList<>(viewList);
            List<View> createAbleViewList = new ArrayList<>(viewList);

            nativeAd.setDownloadListener(new AppDownloadListener(adLoader));

            ((TTNativeAd) nativeAd).registerViewForInteraction(
                    root, clickAbleViewList, createAbleViewList,
                    new TTNativeAd.AdInteractionListener() {
                        // Both kinds of click report through notifyClick, so the base class sees
                        // one click event either way.
                        @Override
                        public void onAdClicked(View view, TTNativeAd ad) {
                            notifyClick();
                        }

                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd ad) {
                            notifyClick();
                        }

                        @Override
                        public void onAdShow(TTNativeAd ad) {
                            notifyShown();
                        }
                    });
        }
    }


    public String getSourceName() {
        return nativeAd.getSource();
    }

    /**
     * Looks up, by reflection, a method declared on BaseNativeAd that takes a ViewGroup and a
     * List, using the decoded name. Only when that lookup throws NoSuchMethodException does it log
     * a warning and hand clickView to registerClickViews as a one-element list. When the lookup
     * succeeds, nothing is registered here.
     */
    public void registerClickView(@NonNull ViewGroup root, @NonNull View clickView) {
        boolean methodExist = false;

        // 基类未声明列表注册方法时，记录警告并改用单个视图的列表注册
        try {
            BaseNativeAd.class.getDeclaredMethod(StringCrypt.decode(new byte[]{}, new byte[]{}), new Class[]{ViewGroup.class, List.class});
            methodExist = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!methodExist) {
            AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
            List<View> viewList = new ArrayList<>();
            viewList.add(clickView);
            registerClickViews(root, viewList);
        }
    }


    /**
     * Only interaction type 4 counts as an app ad.
     */
    public boolean isAppAd() {
        return nativeAd.getInteractionType() == 4;
    }


    @Override
    public String getButtonText() {
        // When the SDK gives null or empty text, a decoded default string is returned instead.
        String s = nativeAd.getButtonText();
        return (TextUtils.isEmpty(s)) ? StringCrypt.decode(new byte[]{}, new byte[]{}) : s;
    }


    /**
     * Reads a JSONObject stored under one decoded key of the media extra map and returns one
     * decoded field from it. A null map gives "". Any exception is caught and also gives "", for
     * example a null entry or a value that is not a JSONObject.
     */
    public String getMediaExtraString() {
        Map<String, Object> extraInfo = ((TTNativeAd) nativeAd).getMediaExtraInfo();
        if (extraInfo != null) {
            try {
                JSONObject json = (JSONObject) extraInfo.get(StringCrypt.decode(new byte[]{}, new byte[]{}));
                return json.optString(StringCrypt.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                return "";
            }
        }

        return "";
    }


    public String getIconUrl() {
        TTImage ttImage = nativeAd.getIcon();
        // Null when the ad has no icon.
        return (ttImage != null) ? ttImage.getImageUrl() : null;
    }


    @Override
    public String getTitle() {
        return nativeAd.getTitle();
    }


    @Override
    public List<String> getImageUrls() {
        // Built on the first call only. A null image list leaves the list empty, and later calls
        // return the same cached list.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<TTImage> list = ((TTNativeAd) nativeAd).getImageList();
            if (list != null) {
                for (TTImage tTImage : list) {
                    imageUrls.add(tTImage.getImageUrl());
                }
            }
        }

        return imageUrls;
    }


    @Override
    public void destroy() {
        // Exceptions from the SDK's destroy are swallowed, so teardown never throws from here.
        try {
            this.nativeAd.destroy();
        } catch (Exception e) {
        }
    }

}
