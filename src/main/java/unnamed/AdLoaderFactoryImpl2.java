/*
 * Builds an ad loader for one ad position, but only for requests whose source name matches a
 * single accepted value. Any other source is logged as an error and yields null. A matching
 * request is passed to AdLoaderFactory2, and the result is logged under a tag that embeds the
 * position: the loader's class name, or the ad type when no loader comes back.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactoryImpl2 implements AdLoaderFactory3 {

    private final static String tag = StringCrypt.decrypt(new byte[0], new byte[0]);

    @Override
    public AdLoader createAdLoader(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem item, AdListener4 listener, AdState state, String position) {
        // A null request info or item is never dereferenced here; they fall back to an empty
        // source and to ad type -1.
        String source = requestInfo != null ? requestInfo.getSourceName() : "";
        int adType = item != null ? item.getAdType() : -1;
        String sysTag = StringCrypt.decrypt(new byte[0], new byte[0]) + position + StringCrypt.decrypt(new byte[0], new byte[0]);
        AppLog.logInfo(sysTag, StringCrypt.decrypt(new byte[0], new byte[0]) + source + StringCrypt.decrypt(new byte[0], new byte[0]) + adType);
        // The comparison ignores case, and a mismatch returns before AdLoaderFactory2 is ever
        // called.
        if (!source.equalsIgnoreCase(StringCrypt.decrypt(new byte[0], new byte[0]))) {
            AppLog.logError(sysTag, StringCrypt.decrypt(new byte[0], new byte[0]) + source + StringCrypt.decrypt(new byte[0], new byte[0]));
            return null;
        }

        AdLoader loader = AdLoaderFactory2.createAdLoader(context, requestInfo, item, listener, state, position);
        if (loader != null) {
            AppLog.logInfo(sysTag, StringCrypt.decrypt(new byte[0], new byte[0]) + loader.getClass().getSimpleName());
        } else {
            AppLog.logWarn(sysTag, StringCrypt.decrypt(new byte[0], new byte[0]) + adType + StringCrypt.decrypt(new byte[0], new byte[0]));
        }

        return loader;
    }

}
