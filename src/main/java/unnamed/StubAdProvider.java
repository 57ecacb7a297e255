/*
 * A placeholder provider that reports the name it was given and treats no error code as retryable
 * or skippable.
 */
package unnamed;

import android.content.Context;

/**
 * 广告SDK占位类
 */
public class StubAdProvider extends AdRequestInfo {

    private String providerName;

    /**
     * The name is stored as given, null included, and getSdkName returns it.
     */
    public StubAdProvider(String name) {
        this.providerName = name;
    }

    @Override
    public String getSdkName() {
        return providerName;
    }

    @Override
    public boolean isRetryableCode(int errorCode) {
        return false;
    }

    @Override
    public boolean shouldSkipCode(int errorCode) {
        return false;
    }

    @Override
    public void preInit(Context context, AdConfig config) {
        // 空实现，不初始化
    }
}
