package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * 拉取红包/壁纸模块的远程配置, 拿到后交给 AppConfigManager2 使用
 */
public class ConfigLoader {
    private static final ConfigLoader INSTANCE = new ConfigLoader();

    private ConfigLoader() {
    }

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public void load() {
        AppConfigStore.getInstance().getOuterConfigAsync(new ResultCallback10<String>() {
            @Override
            public void onResult(String config) {
                if (TextUtils.isEmpty(config)) {
                    return;
                }
                try {
                    AppConfigManager2.setRemoteConfig(AppConfigManager2.getInstance(),
                            JSON.parseObject(config, AppConfigManager2.RemoteConfig.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
