/*
 * Sets up KsAdSDK from an AdConfig and tells the base class when setup is done. init resolves an
 * app ID and falls back to the first entry of a list looked up from the config. With no ID it logs
 * an error and returns before KsAdSDK.init, start and onInitFinished. The custom controller
 * answers the SDK's capability questions: it refuses installed packages, phone state and OAID use,
 * and it ties location and network state to SdkCore's limited mode. Only scene types 1 and 2 are
 * supported, and no ad type is.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

/**
 * SDK适配器 - 快手广告SDK适配器类，负责快手SDK的初始化
 *
 * SDK Adapter - Adapter class for Kuaishou advertising SDK initialization
 */
public class KsSdkAdapter extends AdRequestInfo {

    /* 设置是否个性化推荐 */
    /* Set whether to enable personalized recommendation */
    @Override
    public void setPersonalRecommend(boolean enabled) {
        // The base class records the flag first. The same value then goes to KsAdSDK, so both hold
        // the same setting.
        super.setPersonalRecommend(enabled);
        KsAdSDK.setPersonalRecommend(enabled);
    }

    @Override
    public String getAdSdkName() {
        return StringCrypt.decrypt(new byte[]{},
                new byte[]{});
    }

    /* 初始化快手广告SDK */
    /* Initialize Kuaishou advertising SDK */
    @Override /* 重写父类方法 */
    public void init(final Context context, AdConfig adConfig) {
        // This value is the key passed to getListenerClass to fetch the fallback list of app IDs.
        String string = StringCrypt.decrypt(new byte[]{},
                new byte[]{});
        String loaderName = adConfig.getLoaderName(); /* 获取应用ID */
        String impressionUrl = adConfig.getImpressionUrl(); /* 获取应用密钥 */
        String titleValue = adConfig.getTitleValue(); /* 获取应用网页密钥 */
        // Example: an empty loader name with a list of two IDs takes the first ID. An empty or
        // null list leaves the ID empty, and init stops at the check below.
        if (TextUtils.isEmpty(loaderName)) { /* 如果应用ID为空 */
            List<String> listenerClass = adConfig.getListenerClass(string); /* 获取应用ID列表 */
            if (listenerClass != null && listenerClass.size() > 0) { /* 如果列表不为空且有元素 */
                loaderName = listenerClass.get(0); /* 获取第一个应用ID */
            }
        }
        if (TextUtils.isEmpty(loaderName)) { /* 如果应用ID仍为空 */
            AppLog.logError(null, StringCrypt.decrypt(new byte[]{},
                    new byte[]{}));
            return; /* 直接返回，不初始化SDK */
        }
        // The app ID is known to be non-empty here. A null app key or web key is replaced with an
        // empty string before it reaches the builder.
        KsAdSDK.init(context, new SdkConfig.Builder().appId(loaderName) /* 设置应用ID */
                .appName(adConfig.getAppName()) /* 设置应用名称 */
                .showNotification(true) /* 显示通知 */
                .debug(adConfig.isDebugMode()) /* 设置调试模式 */
                .appKey(impressionUrl == null ? "" : impressionUrl) /* 设置应用密钥，默认为空 */
                .appWebKey(titleValue == null ? "" : titleValue) /* 设置应用网页密钥，默认为空 */
                .customController(new KsCustomController() { /* 自定义控制器，控制SDK行为 */
                    @Override /* 重写父类方法 */
                    public boolean canReadInstalledPackages() {
                        return false; /* 不允许读取已安装包列表 */
                    }

                    @Override /* 重写父类方法 */
                    public boolean canReadLocation() {
                        // Location and network-state permission come from SdkCore.isLimitedMode
                        // each time the SDK asks, rather than being fixed at init. Each answer is
                        // logged.
                        boolean z = !SdkCore.isLimitedMode(); /* 位置权限：未限制时允许 */
                        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + z);
                        return z; /* 返回位置权限状态 */
                    }

                    @Override /* 重写父类方法 */
                    public boolean canUseNetworkState() {
                        boolean z = !SdkCore.isLimitedMode(); /* 网络状态权限：未限制时允许 */
                        AppLog.logInfo(null, StringCrypt.decrypt(new byte[]{},
                                new byte[]{}) + z);
                        return z; /* 返回网络状态权限状态 */
                    }

                    @Override /* 重写父类方法 */
                    public boolean canUsePhoneState() {
                        return false; /* 不允许使用电话状态 */
                    }

                    @Override /* 重写父类方法 */
                    public String getAndroidId() {
                        // Device identifiers come from DeviceInfo3, using the context captured by
                        // init.
                        return DeviceInfo3.getSecureSetting(context); /* 获取Android ID */
                    }

                    @Override /* 重写父类方法 */
                    public String getImei() {
                        return DeviceInfo3.getImei(context); /* 获取IMEI */
                    }

                    @Override /* 重写父类方法 */
                    public String getOaid() {
                        // The OAID comes from SdkCore's request params. This method answers
                        // separately from canUseOaid below.
                        return SdkCore.getRequestParams().getOaid(); /* 获取OAID */
                    }

                    @Override /* 重写父类方法 */
                    public boolean canUseOaid() {
                        return false; /* 不允许使用OAID */
                    }
                }).build()); /* 构建SDK配置 */
        // start runs only after init has received the config, and onInitFinished is reached only
        // on this path.
        KsAdSDK.start(); /* 启动SDK */
        onInitFinished(); /* 初始化完成回调 */
    }

    /* 检查是否支持指定广告类型 */
    /* Check if supports specified ad type */
    @Override /* 重写父类方法 */
    public boolean isSupportedType(int adType) {
        return false; /* 当前不支持任何类型 */
    }

    /* 检查是否支持指定广告场景 */
    /* Check if supports specified ad scene */
    @Override /* 重写父类方法 */
    public boolean isSupportedScene(int sceneType) {
        // Example: sceneType 1 or 2 returns true, while 0 or 3 returns false.
        return sceneType == 1 || sceneType == 2; /* 支持场景1和场景2 */
    }
}
