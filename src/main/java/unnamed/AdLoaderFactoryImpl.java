package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactoryImpl implements AdLoaderFactory3 {
    @Override
    public AdLoader createAdLoader(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListener4, AdState adState, String str) {
        String slotKey = adRequestInfo != null ? adRequestInfo.getSlotKey() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        String str2 = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        AppLog.logInfo(str2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + slotKey + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adType);
        // Only the expected slot key is handled by this factory
        if (!slotKey.equalsIgnoreCase(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            AppLog.logError(str2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + slotKey + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
        AdLoader build = AdLoaderBuilder2.build(context, adRequestInfo, positionConfigItem, adListener4, adState, str);
        if (build != null) {
            AppLog.logInfo(str2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + build.getClass().getSimpleName());
        } else {
            AppLog.logWarn(str2, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adType + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        return build;
    }
}
