/*
 * Holds a public enabled flag and a position config. Each read of a non-null config calls
 * setUsePresetCache(true) on it before returning it, and a missing config reads as null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class PositionConfigHolder {
    public boolean enabled;
    private PositionConfigBean config;

    @Nullable
    public PositionConfigBean getConfig() {
        if (config != null) {
            config.setUsePresetCache(true);
        }
        return config;
    }

    public void setConfig(PositionConfigBean config) {
        this.config = config;
    }
}
