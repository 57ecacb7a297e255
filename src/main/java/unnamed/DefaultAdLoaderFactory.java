package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderFactory implements AdLoaderFactory3 {
    @Override
    public AdLoader createAdLoader(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 listener, AdState adState, String position) {
        String placementName = requestInfo != null ? requestInfo.getPlacementName() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        String tag = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + position + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        AppLog.logInfo(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adType);
        if (!placementName.equalsIgnoreCase(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            AppLog.logError(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
        AdLoader loader = AdLoaderBuilder.createAdLoader(context, requestInfo, positionConfigItem, listener, adState, position);
        if (loader != null) {
            AppLog.logInfo(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            AppLog.logWarning(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adType + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
