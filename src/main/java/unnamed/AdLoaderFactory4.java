/*
 * Creates an ad loader for one config item, but only when the request's source name matches a
 * fixed name, ignoring case. On a mismatch it logs an error and returns null. On a match it passes
 * the work to AdLoaderFactory.createLoader and returns that result unchanged, which may be null,
 * logging the loader's class name or a warning with the ad type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory4 implements AdLoaderFactory3 {
    private static final String TAG = StringCrypt.decode(new byte[]{}, new byte[]{});

    @Override
    public AdLoader createAdLoader(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem adConfig, AdListener4 callback, AdState key, String sceneId) {
        // These defaults keep the logging and the name check working when requestInfo or adConfig
        // is null. A null requestInfo leaves the name empty, and the empty name is then checked
        // like any other.
        int adType = -1;
        String sourceName = "";
        if (null != requestInfo) {
            sourceName = requestInfo.getSourceName();
        }
        if (null != adConfig) {
            adType = adConfig.getAdType();
        }
        // The tag is built around sceneId, so all log lines for one scene share it.
        String realTag = StringCrypt.decode(new byte[]{}, new byte[]{}) + sceneId + StringCrypt.decode(new byte[]{}, new byte[]{});
        AppLog.logInfo(realTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + sourceName + StringCrypt.decode(new byte[]{}, new byte[]{}) + adType);
        // 源名称不一样
        if (!sourceName.equalsIgnoreCase(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
            AppLog.logError(realTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + sourceName + StringCrypt.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        AdLoader adLoader = AdLoaderFactory.createLoader(context, requestInfo, adConfig, callback, key, sceneId);
        if (null != adLoader) {
            AppLog.logInfo(realTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            AppLog.logWarning(realTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + adType + StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }


}
