/*
 * Parses a JSON string from StringCrypt.decrypt into a BottomAdPoolConfig with fastjson and hands
 * the result to the caller's callback.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolConfigLoader {
    private final String configJson = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public void loadConfig(ResultCallback6<BottomAdPoolConfig> resultCallback) {
        BottomAdPoolConfig bottomAdPoolConfig = JSON.parseObject(configJson,BottomAdPoolConfig.class);
        // Parsing runs even when the callback is null, and the parsed config is then dropped.
        if (resultCallback != null) {
            resultCallback.onSuccess(bottomAdPoolConfig);
        }
    }
}
