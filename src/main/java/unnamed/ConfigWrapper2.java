/*
 * Wraps an AdConfig4 and tells whether its cache switch is on.
 */
package unnamed;

public class ConfigWrapper2 {

    private final AdConfig4 config;

    public ConfigWrapper2(AdConfig4 config) {
        this.config = config;
    }

    /**
     * 配置中是否启用
     */
    public boolean isConfigEnabled() {
        // A null config or a null cacheSwitch means disabled; only state 1 enables.
        return (getConfig() != null && getConfig().cacheSwitch != null) && getConfig().cacheSwitch.state == 1;
    }

    public AdConfig4 getConfig() {
        return config;
    }
}
