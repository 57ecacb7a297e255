package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up the image loader (Universal-Image-Loader) once and hands out the options ad images are shown with.
 */
public final class DisplayOptions {

    private static DisplayImageOptions defaultOptions;

    private DisplayOptions() {
    }

    public static void init(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        }
    }

    public static DisplayImageOptions createDefault() {
        return DisplayImageOptions.createSimple();
    }

    public static synchronized DisplayImageOptions defaultOptions() {
        if (defaultOptions == null) {
            defaultOptions = createDefault();
        }
        return defaultOptions;
    }
}
