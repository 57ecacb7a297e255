package unnamed;

public class ConfigWrapper2 {

    private final AdConfig config;

    public ConfigWrapper2(AdConfig config) {
        this.config = config;
    }

    /**
     * 配置中是否启用
     */
    public boolean isConfigEnabled() {
        return (getConfig() != null && getConfig().statusInfo != null) && getConfig().statusInfo.status == 1;
    }

    public AdConfig getConfig() {
        return config;
    }
}
