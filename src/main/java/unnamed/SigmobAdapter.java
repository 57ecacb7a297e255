/*
 * Starts the Sigmob WindAds SDK with credentials from the ad config and then calls onInitialized.
 * init reads appId and appKey and falls back to a value list. If either is still empty, it logs an
 * error and stops. Otherwise it installs a controller that refuses phone-state and app-list access
 * while supplying IMEI and OAID from the app's own sources.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;

import java.util.List;

/**
 * Sigmob 广告适配器
 * <p>
 * 负责初始化 Sigmob 广告 SDK，并设置设备信息回调。
 */
public class SigmobAdapter extends AdRequestInfo {

    public static final String PLATFORM_NAME = StringCrypt.decode(new byte[]{}, new byte[]{});
    private String appId;
    private String appKey;


    @Override
    public String getPlatformName() {
        return StringCrypt.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void init(Context context, AdConfig config) {
        String key= StringCrypt.decode(new byte[]{}, new byte[]{});
        // 从配置中提取 appId、appKey
        appId = config.getImageOrDefault();
        appKey = config.getDeeplink();

        // The fallback runs when either value is empty and replaces both from the first two list
        // entries; a null list or one with fewer than two entries leaves the earlier values.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            List<String> list = config.getValueList(key);
            if (list != null && list.size() > 1) {
                appId = list.get(0);
                appKey = list.get(1);
            }
        }

        // Returning here means onInitialized is never called for this attempt.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            AppLog.logError(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 初始化 SDK
        WindAds ads = WindAds.sharedAds();
        WindAdOptions options = new WindAdOptions(appId, appKey);

        options.setCustomController(new WindCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public String getDevImei() {
                return DeviceInfo3.getImei(context);
            }

            @Override
            public String getDevOaid() {
                return SdkCore.getRequestParams().getOaid();
            }

            @Override
            public boolean isCanUseAppList() {
                return false;
            }
        });

        ads.startWithOptions(context, options);
        // Called right after startWithOptions returns, without waiting for any SDK completion
        // callback.
        onInitialized();
        AppLog.logInfo(null, getPlatformName() + StringCrypt.decode(new byte[]{}, new byte[]{})+appId+ StringCrypt.decode(new byte[]{}, new byte[]{})+appKey);
    }

    @Override
    public boolean isAdTypeSupported(int adType) {
        return false;
    }

    @Override
    public boolean isInterstitialType(int adType) {
        // Only types 2 and 3 count as interstitial, even though isAdTypeSupported rejects every
        // type.
        return adType == 2 || adType == 3;
    }


    public String getAppKey() {
        return appKey;
    }

    public String getAppId() {
        return appId;
    }
}
