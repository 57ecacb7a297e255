package unnamed;

/**
 * 等待安装的应用 ({@link AppInstallTracker}): 包名, 记下的时间与来源广告位记录 (JSON); 超过一天未装上即不再追踪.
 */
public class AppRecord {
    /** 追踪一个应用安装的最长时间 */
    static final long EXPIRE_MILLIS = 24 * 60 * 60 * 1000L;

    private String packageName;
    private long createdAt;
    private String sourceJson;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getSourceJson() {
        return sourceJson;
    }

    public void setSourceJson(String sourceJson) {
        this.sourceJson = sourceJson;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() - createdAt > EXPIRE_MILLIS;
    }

    @Override
    public String toString() {
        return packageName;
    }
}
