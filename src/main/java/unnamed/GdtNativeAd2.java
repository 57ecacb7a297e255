/*
 * Wraps one native ad data object from the ad SDK as a BaseNativeAd, exposing its text, icon,
 * images and button label and binding it into a host layout. Video ads need getAdView to be called
 * before registerClickViews, because only getAdView creates the MediaView that binding later
 * attaches. registerClickViews, used directly or through bindView, wraps the layout in the SDK's
 * NativeAdContainer when none is found above it, then binds the ad. It also forwards click and
 * exposure events to notifyClick and notifyShown and reports ad errors with the appId, posId and
 * tag kept here. destroy releases the SDK object and ignores any exception it throws.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adsource.gdtsource.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAd2 extends BaseNativeAd<NativeUnifiedADData> {
    /**
     * 15 rounded up to an int; used as both the width and the height of the placeholder view
     * placed in a newly created container.
     */
    private static final int CORNER_RADIUS = FloatConverter.toCeilInt(15.0F);

    private MediaView mediaView;

    private final String appId;
    private final String posId;
    private final String tag;
    /**
     * Not final: registerClickViews stores a default VideoOption here when none was supplied, and
     * later binds reuse it.
     */
    private VideoOption videoOption;

    public GdtNativeAd2(NativeUnifiedADData data, VideoOption videoOption, String appId, String posId, String tag, AdListener4 adListener) {
        super(data, adListener);
        this.appId = appId;
        this.posId = posId;
        this.tag = tag;
        this.videoOption = videoOption;
    }

    public GdtNativeAd2(NativeUnifiedADData data, String appId, String posId, String tag, AdListener4 adListener) {
        // Passes a null VideoOption, so a default one is built at bind time.
        this(data, null, appId, posId, tag, adListener);
    }

    /** 广点通的素材自带广告标识 (由 SDK 的 NativeAdContainer 绘制), 不再另加角标 */
    @Override
    public int getAdTagResId() {
        return 0;
    }

    public int getViewType() {
        return 0;
    }

    public boolean isAppAd() {
        return nativeAd.isAppAd();
    }

    @Override
    public String getTitle() {
        return nativeAd.getTitle();
    }

    public String getAppName2() {
        // Prefers the app name from the ad's app info when it is present and non-empty; an ad
        // without app info returns the same value as getTitle.
        if (nativeAd.getAppMiitInfo() != null &&
                !TextUtils.isEmpty(nativeAd.getAppMiitInfo().getAppName())) {
            return nativeAd.getAppMiitInfo().getAppName();
        }
        return nativeAd.getTitle();
    }

    public String getSourceName() {
        return StringCrypt.decode(new byte[] {}, new byte[] {});
    }

    public String getDescription() {
        return nativeAd.getDesc();
    }

    /** 按钮文案: 应用类广告为下载, 其余为查看详情 */
    @Override
    public String getButtonText() {
        // The download label is chosen for app ads and the detail label for all others, both read
        // from this module's string resources.
        int resId = isAppAd() ? R.string.gdt_ad_btn_ad_download : R.string.gdt_ad_btn_ad_detail;
        return SdkCore.getAppContext().getResources().getString(resId);
    }

    public String getIconUrl() {
        return nativeAd.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // Built once and cached in the base-class field, so later calls return the same list. When
        // the image list is null or empty, the single image URL is added, so the list always holds
        // at least one entry whatever getImgUrl returns.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<String> list = nativeAd.getImgList();
            if (list != null && !list.isEmpty()) {
                imageUrls.addAll(list);
            } else {
                imageUrls.add(nativeAd.getImgUrl());
            }
        }
        return imageUrls;
    }

    @Override
    public View getAdView() {
        // Only ads with pattern type 2 get a MediaView; it is created once and reused. Other
        // pattern types return null, and their binding then skips video.
        if (this.nativeAd.getAdPatternType() == 2) {
            if (mediaView == null) {
                mediaView = new MediaView(SdkCore.getAppContext());
            }
            return mediaView;
        }
        return null;
    }

    public void bindView(@NonNull ViewGroup container, @NonNull View clickView) {
        // Falls back to the list-based binding when the base class does not declare that method
        boolean hasImplMethod = false;
        // getDeclaredMethod sees only methods declared on BaseNativeAd itself, not inherited ones.
        // A missing method throws and leaves the flag false; when the method is found, bindView
        // binds nothing itself.
        try {
            BaseNativeAd.class.getDeclaredMethod(StringCrypt.decode(new byte[] {}, new byte[] {}), ViewGroup.class,
                    List.class);
            hasImplMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!hasImplMethod) {
            AppLog.logWarn(null,
                    StringCrypt.decode(new byte[] {}, new byte[] {}));
            List<View> viewList = new ArrayList<>();
            viewList.add(clickView);
            this.registerClickViews(container, viewList);
        }
    }

    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickViewList) {
        // Null arguments or an empty list return without binding anything.
        if (container == null ||
                clickViewList == null || clickViewList.size() <= 0) {
            return;
        }

        final Context context = container.getContext();

        // Reuses a NativeAdContainer found among the container's ancestors.
        NativeAdContainer adContainer = findAdContainer(container);
        List<View> list = clickViewList;
        //只有一个clickView
        if (adContainer == null) {
            // No container was found, so a full-size one is added to the host. The SDK is handed a
            // small placeholder view instead of the caller's views.
            adContainer = new NativeAdContainer(context);
            container.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            final View adView = new View(context);
            list = new ArrayList<>();
            list.add(adView);
            adContainer.addView(adView, CORNER_RADIUS, CORNER_RADIUS);

            // Only the first caller view forwards its clicks to the placeholder; it also reports
            // the click to analytics. Any further views in the list get no listener.
            clickViewList.get(0).setOnClickListener((v) -> {
                adView.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        AppLog.logInfo(null,
                StringCrypt.decode(new byte[] {}, new byte[] {}) + clickViewList.size());

        // When an existing container was found, the caller's own views are registered as click
        // views.
        nativeAd.bindAdToView(context, adContainer, null, list);
        nativeAd.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                GdtNativeAd2.this.notifyClick();
            }

            @Override
            public void onADError(AdError adError) {
                // Joins the error code and message with a separator for the error report sent with
                // this ad's ids.
                final String errorInfo = adError.getErrorCode() +
                        StringCrypt.decode(new byte[] {}, new byte[] {})
                        + adError.getErrorMsg();
                UroiReporter.getInstance(SdkCore.getAppContext())
                        .reportAdMeta(1, GdtNativeAd2.getAppId(GdtNativeAd2.this),
                                GdtNativeAd2.getPosId(GdtNativeAd2.this), GdtNativeAd2.getTag(GdtNativeAd2.this), errorInfo);
            }

            @Override
            public void onADExposed() {
                GdtNativeAd2.this.notifyShown();
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        // mediaView exists only if getAdView ran earlier for a pattern-type-2 ad. The default
        // VideoOption is stored in the field for reuse.
        if (mediaView != null) {
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            // All media callbacks are empty, so video events reach no one here.
            nativeAd.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                }

                @Override
                public void onVideoLoading() {
                }

                @Override
                public void onVideoReady() {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                }

                @Override
                public void onVideoResume() {
                }

                @Override
                public void onVideoCompleted() {
                }

                @Override
                public void onVideoClicked() {
                }

                @Override
                public void onVideoStop() {
                }

                @Override
                public void onVideoError(AdError error) {
                }
            });
        }
    }

    /**
     * Walks up at most six parents (i from 0 to 5) and stops early at a null parent. A
     * NativeAdContainer at the grandparent is found at i=1; if none is found, null is returned.
     */
    private NativeAdContainer findAdContainer(ViewGroup clickView){
        NativeAdContainer container = null;
        ViewParent viewParent = clickView.getParent();
        for (int i = 0; i <= 5; i++){
            if (viewParent instanceof NativeAdContainer){
                return (NativeAdContainer) viewParent;
            } else if (viewParent == null){
                break;
            } else {
                viewParent = viewParent.getParent();
            }
        }
        return container;
    }

    public String getPlatformName() {
        return StringCrypt.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            // SDK exceptions during destroy are swallowed.
            try {
                nativeAd.destroy();
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Static accessors that the anonymous event listener uses to read this ad's identifiers.
     */
    public static String getTag(GdtNativeAd2 nativeAd) {
        return nativeAd.tag;
    }

    public static String getPosId(GdtNativeAd2 nativeAd) {
        return nativeAd.posId;
    }

    public static String getAppId(GdtNativeAd2 nativeAd) {
        return nativeAd.appId;
    }
}
