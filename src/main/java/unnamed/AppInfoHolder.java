package unnamed;

/**
 * The app's channel, version name and product code as the start reported them to Umeng
 * (AppInitializer2.initUmeng).
 */
public class AppInfoHolder {

    private static final AppInfoHolder instance = new AppInfoHolder();

    private String channel;
    private String versionName;
    private String productCode;

    private AppInfoHolder() {
    }

    public static AppInfoHolder getInstance() {
        return instance;
    }

    public void setAppInfo(String channel, String versionName, String productCode) {
        this.channel = channel;
        this.versionName = versionName;
        this.productCode = productCode;
    }
}
