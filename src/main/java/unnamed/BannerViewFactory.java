/*
 * Declares a factory that builds a NativeAdLayout from a style type, context, parent group and ad
 * data.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface BannerViewFactory {
    NativeAdLayout create(int styleType, Context context, ViewGroup viewGroup, BaseNativeAd<?> nativeDate);
}
