package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface BannerViewFactory {
    AdView create(int styleType, Context context, ViewGroup viewGroup, AdData2<?> nativeDate);
}
