/*
 * Resolves a platform name to its source configuration, then uses reflection to create either the
 * platform object or the loader creator that configuration names. The creator is then asked for a
 * loader bound to a position. A failure at any step gives a null return rather than an exception,
 * so callers must null-check both results.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载管理器
 */
public class AdLoaderFactory6 {

    /**
     * 生成广告平台
     */
    public static AdRequestInfo createPlatform(String platform) {
        SourceConfig sourceConfig = AdSourceManager.getSourceConfig(platform);
        if (sourceConfig != null) {
            return instantiatePlatform(sourceConfig.platformClass);
        } else {
            return null;
        }
    }

    /**
     * 平台类实例化
     */
    private static AdRequestInfo instantiatePlatform(Class<?> clazz) {
        AdRequestInfo platform = null;
        try {
            if (clazz != null) {
                // Needs a public no-argument constructor; a class that cannot be instantiated, or
                // is not an AdRequestInfo, is caught below and yields null.
                platform = (AdRequestInfo) clazz.newInstance();
            }
        } catch (Exception e) {
            //NOOP
        }
        if (platform != null) {
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{}) + platform.getPlatformId() + StringCrypt.decode(new byte[]{}, new byte[]{}) + platform);
        }
        return platform;
    }

    /**
     * 创建广告加载对象
     */
    public static AdLoader createAdLoader(Context context, AdRequestInfo platform, PositionConfigBean.PositionConfigItem positionConfig,
                                          AdListener4 listener, AdState positionContext, String positionId) {
        String tag = StringCrypt.decode(new byte[]{}, new byte[]{}) + positionId + StringCrypt.decode(new byte[]{}, new byte[]{});
        // A null platform becomes an empty id, so the lookup runs without dereferencing null.
        String platformId = platform != null ? platform.getPlatformId() : "";
        SourceConfig sourceConfig = AdSourceManager.getSourceConfig(platformId);
        AdLoaderFactory3 creator = null;
        if (sourceConfig != null) {
            creator = instantiateCreator(sourceConfig.loaderClass);
        }
        if (creator != null) {
            //加载广告
            AdLoader adLoader = creator.createAdLoader(context, platform,
                    positionConfig,
                    listener,
                    positionContext, positionId);
            return adLoader;
        } else {
            AppLog.logWarn(tag, StringCrypt.decode(new byte[]{}, new byte[]{}) + platformId + StringCrypt.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    private static AdLoaderFactory3 instantiateCreator(Class<?> clazz) {
        AdLoaderFactory3 creator = null;
        try {
            // A null loaderClass throws NullPointerException here, which the catch turns into
            // null, so createAdLoader logs a warning instead of failing.
            creator = (AdLoaderFactory3) clazz.newInstance();
        } catch (Exception e) {
            //NOOP
        }
        return creator;
    }
}
