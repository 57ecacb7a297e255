/*
 * Native-ad base wrapping an SDK object of type T, with an empty onViewBound hook that subclasses
 * may override after binding views.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AbstractViewAd<T> extends BaseNativeAd<T> {

    public AbstractViewAd(T nativeAd, @Nullable AdListener4 listener) {
        super(nativeAd, listener);
    }

    public void onViewBound(@NonNull ViewGroup container, @NonNull View adView) {
    }

}
