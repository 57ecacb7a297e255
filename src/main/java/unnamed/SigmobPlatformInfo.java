/*
 * Describes the Sigmob platform: a decoded platform name and ad-type filters that accept every
 * type.
 */
package unnamed;

import android.content.Context;

/**
 * Sigmob 平台信息实现类
 */
public class SigmobPlatformInfo extends AdRequestInfo {

    public SigmobPlatformInfo() {
        setupDefaults();
    }

    @Override
    public String getPlatformName() {
        return StringCrypt.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isAdTypeEnabled(int adType) {
        // Sigmob 支持所有广告类型
        return true;
    }

    /**
     * initSdk has an empty body, so calling it does nothing.
     */
    @Override
    public void initSdk(Context context, AdConfig adConfig) {
    }

    @Override
    public boolean isAdTypeExcluded(int adType) {
        // 不排除任何广告类型
        return false;
    }

}
