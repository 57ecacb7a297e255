package unnamed;

import android.content.Context;

/**
 * 开屏广告震动设置模块 ({@link SplashAdType}): 由 {@link ClassAliasRegistry} 登记, {@link ModuleRegistry} 创建.
 * 宿主的配置 ({@link AdConfig}) 不带开屏震动设置, 两项均为未设置 (0), 事件中不上报.
 */
public class SplashAd3 extends BaseAppContextHolder implements SplashAdType {

    @Override
    public int getTitleVibrate(Context context) {
        return 0;
    }

    @Override
    public int getVibrateType(Context context) {
        return 0;
    }
}
