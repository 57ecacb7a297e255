/*
 * Returns an ad loader only for one accepted request name, checked case-insensitively; other names
 * get null, and accepted ones are built by AdLoaderBuilder3, with the resulting loader class or
 * its absence logged.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * @Description 广告数据加载器工厂
 */
public class AdLoaderFactory7 implements AdLoaderFactory3 {
    @Override
    public AdLoader createAdLoader(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem positionItem, AdListener4 listener, AdState registry, String postTag) {
        // A null requestInfo becomes "", so the case-insensitive check below runs without a null
        // pointer.
        String name = requestInfo != null ? requestInfo.getName() : "";
        // -1 marks a missing position item; adType is used only in log lines here.
        int adType = positionItem != null ? positionItem.getAdType() : -1;
        String tag = StringCrypt.decrypt(new byte[]{},new byte[]{}) + postTag
                + StringCrypt.decrypt(new byte[]{},new byte[]{});
        AppLog.logInfo(tag, StringCrypt.decrypt(new byte[]{},new byte[]{}) + name
                + StringCrypt.decrypt(new byte[]{},new byte[]{}) + adType);
        // A mismatch is logged as an error and returns null before any builder runs.
        if (!name.equalsIgnoreCase(StringCrypt.decrypt(new byte[]{},new byte[]{}))) {
            AppLog.logError(tag, StringCrypt.decrypt(new byte[]{},new byte[]{}) + name
                    + StringCrypt.decrypt(new byte[]{},new byte[]{}));
            return null;
        }
        AdLoader dataLoader = AdLoaderBuilder3
                .createAdLoader(context, requestInfo, positionItem, listener, registry, postTag);
        // A null loader is only warned about and is still returned to the caller.
        if (dataLoader != null) {
            AppLog.logInfo(tag, StringCrypt.decrypt(new byte[]{},new byte[]{}) + dataLoader.getClass().getSimpleName());
        } else {
            AppLog.logWarn(tag, StringCrypt.decrypt(new byte[]{},new byte[]{}) + adType
                    + StringCrypt.decrypt(new byte[]{},new byte[]{}));
        }
        return dataLoader;
    }
}
