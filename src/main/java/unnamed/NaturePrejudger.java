/*
 * Answers a yes/no prejudgement through ResultCallback: true when a process-wide static flag is
 * true, otherwise the response's defaultEnabled. ensureInitialized loads that flag from settings
 * preferences when UserConfigManager reports enabled; otherwise it waits for other code to set it.
 */
package unnamed;

/**
 * 预判开关：本地开关为 true 时直接回调 true，否则回调预判数据中的默认值。
 */
public class NaturePrejudger implements LoadListener2 {

    /**
     * Tri-state: null means not yet known. It is static, so every instance shares it.
     */
    public static Boolean initialized = null;

    public void ensureInitialized() {
        if (!UserConfigManager.getInstance().isEnabled()) {
            final int maxRetries = 20;
            // 等待开关值被写入，每次间隔 50ms
            for (int retryCount = 0; initialized == null && retryCount < maxRetries; retryCount++) {
                try {
                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + retryCount;
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        } else {
            // The flag is read only once and defaults to false when the preference is absent.
            if (initialized == null) {
                initialized = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication())
                        .getBooleanValue(StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
            }

            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + initialized;
        }
    }

    /**
     * 读取本地开关，未开启时使用预判数据中的默认值回调。
     */
    @Override
    public void load(NetworkResponse2 prejudgeNatureBean, ResultCallback callback) {

        ensureInitialized();
        Boolean flag = initialized;
        boolean result = flag != null && flag;
        if (result) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            callback.onResult(true);
        } else {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + prejudgeNatureBean.defaultEnabled;
            callback.onResult(prejudgeNatureBean.defaultEnabled);
        }
    }
}
