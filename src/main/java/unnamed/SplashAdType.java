package unnamed;

import android.content.Context;

/**
 * 开屏广告的震动设置 (模块, 经 {@link ModuleRegistry} 取得): 标题震动与震动方式, 大于 0 时随事件上报.
 */
public interface SplashAdType extends AdCallbackBase {
    int getTitleVibrate(Context context);

    int getVibrateType(Context context);
}
