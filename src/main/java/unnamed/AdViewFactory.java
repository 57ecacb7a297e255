/*
 * Maps an integer ad type to the view or holder class that renders it, with one factory method for
 * native (feed) ads and one for template ads. Each method first checks whether default data was
 * requested and the supplied ad has no images and no ad view; if so it returns a fixed fallback
 * layout before the type is read. Otherwise a switch over adType picks the class, and any unlisted
 * value falls through to a default layout. The two *Default methods call the main methods with the
 * default-data flag set to true.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

public class AdViewFactory {

    /**
     * 信息流广告
     */
    public static NativeAdLayout createNativeView(int adType, Context context, ViewGroup container, BaseNativeAd<?> baseNativeAd, boolean isDefaultData) {
        // Fallback applies only when all three hold: isDefaultData is true, an ad object is
        // present and it has no content. A null baseNativeAd skips this and goes to the switch.
        if (isDefaultData && baseNativeAd != null && isEmptyAdData(baseNativeAd)) {
            return new NoBannerNativeAdView(context, container);
        }
        switch (adType) {
            case 13:
                return new NativeAdStyle7Holder(context, container);
            case 1:
                return new NativeAdView1(context, container);
            case 3:
                return new NativeStyle3AdView(context, container);
            // Type 4 is the only native case that inspects the ad itself: two or more image URLs
            // give the multi-image style, and zero, one or a null list give the same view as type
            // 3.
            case 4:
                // 多于一张图片时才使用多图样式
                if (baseNativeAd != null && baseNativeAd.getImageUrls() != null && baseNativeAd.getImageUrls().size() > 1) {
                    return new NativeAdStyle4View(context, container);
                }
                return new NativeStyle3AdView(context, container);
            // Type 15 yields the same class as the empty-ad fallback above.
            case 15:
                return new NoBannerNativeAdView(context, container);
            case 11:
                return new NativeAdStyle18View(context, container);
            // Types 21 and 22 share one class and differ only in the third constructor argument:
            // 21 passes 3 and 22 passes 2.
            case 21:
                return new MarqueeStyleNativeAd(context, container, 3);
            case 22:
                return new MarqueeStyleNativeAd(context, container, 2);
            case 23:
            case 24:
                // The ternary maps 23 to 2 and 24 to 3, so the two types share one holder class
                // with different constructor arguments.
                return new NativeAdStyle11Holder(context, container, adType == 23 ? 2 : 3);
            case 39:
                return new NativeAdStyle9View(context, container);
            case 40:
                return new NativeAdStyle10View(context, container);
            case 14:
                return new NativeAdStyle8Holder(context, container);
            case 41:
                return new NativeAdStyle12View(context, container);
            case 46:
                return new NativeAdStyle24Holder(context, container);
            case 10:
                return new NativeAdStyle19View(context, container);
            case 42:
                return new NativeStyleViewHolder(context, container);
            case 44:
                return new NativeAdStyle14View(context, container);
            case 47:
                return new NativeStyle25AdView(context, container);
            case 37:
                return new NativeAdStyle15View(context, container);
            case 49:
                return new NativeAdStyle17View(context, container);
            case 45:
                return new NewsSingleImageAdView(context, container);
            case 55:
                return new LockerNativeAdView(context, container);
            case 34:
                return new NativeAdStyle5View(context, container);
            case 35:
                return new NewsSingleImageAdHolder(context, container);
            case 38:
                return new NativeStyle16AdView(context, container);
            case 56:
                return new NativeAdStyle21View(context, container);
            case 36:
                return new NewsStyleAdView(context, container);
            case 57:
                return new NativeAdStyle29(context, container);
            case 48:
                return new SingleImageAdView(context, container);
            case 43:
                return new BannerStyleAd(context, container);
            // Any adType not listed, including 0 or a negative value, gets the same view as type
            // 1.
            default:
                return new NativeAdView1(context, container);
        }
    }

    /**
     * An ad counts as empty only if its image list is null or empty and getAdView is also null;
     * for example, no images with a non-null ad view gives false.
     */
    private static boolean isEmptyAdData(@NonNull BaseNativeAd<?> baseNativeAd) {
        return (baseNativeAd.getImageUrls() == null || baseNativeAd.getImageUrls().isEmpty()) &&
                baseNativeAd.getAdView() == null;
    }

    /**
     * 模板广告
     */
    public static TextHolder createTemplateView(int adType, Context context, ViewGroup container, BaseNativeAd<?> baseNativeAd, boolean isDefaultData) {
        // Same three-part fallback test as createNativeView, but the fallback here is
        // InteractionAdView5, the same class as template type 16.
        if (isDefaultData && baseNativeAd != null && isEmptyAdData(baseNativeAd)) {
            return new InteractionAdView5(context, container);
        }
        switch (adType) {
            case 16:
                return new InteractionAdView5(context, container);
            case 17:
                return new InteractionAdView6(context, container);
            case 18:
                return new InteractionAdView(context, container);
            case 19:
                return new InteractionAdView7(context, container);
            case 20:
                return new InteractionAdView2(context, container);
            case 25:
                return new NativeInteractionStyle11Holder(context, container);
            case 26:
                return new NativeInteractionAd(context, container);
            case 33:
                return new InteractionStyle13View(context, container);
            case 50:
                return new BannerAdStyle14View(context, container);
            case 6:
                return new InteractionStyle2Holder(context, container);
            case 7:
                return new AdStyle3View(context, container);
            case 8:
                return new InteractionStyle4AdView(context, container);

            case 9:
                return new InteractionStyle5View(context, container);
            // Unlisted template types, including every native-only type, get InteractionAdView3.
            default:
                return new InteractionAdView3(context, container);
        }
    }

    public static TextHolder createTemplateViewDefault(int adType, Context context, ViewGroup container, BaseNativeAd<?> baseNativeAd) {
        // Always passes true, so an ad with no images and no view gets the fallback template
        // instead of its type's layout.
        return createTemplateView(adType, context, container, baseNativeAd, true);
    }

    public static NativeAdLayout createNativeViewDefault(int adType, Context context, ViewGroup container, BaseNativeAd<?> baseNativeAd) {
        // Always passes true, so an empty ad gets the fallback native view regardless of adType.
        return createNativeView(adType, context, container, baseNativeAd, true);
    }
}
