/*
 * Mutable holder for one app update: ignore and force flags, update text, two URLs, version code
 * and version name, with plain getters, setters and a toString for logging.
 */
package unnamed;

public class UpdateInfo {

    /**
     * 是否被忽略
     */
    private boolean ignored;

    /**
     * 强制下载key
     */
    private boolean forced;

    /**
     * 更新内容
     */
    private String updateContent;

    /**
     * 下载地址
     */
    private String updateUrl;

    /**
     * 下载地址
     */
    private String downloadUrl;

    /**
     * 版本code
     */
    private int versionCode;

    /**
     * 版本名称 如1.1.10
     */
    private String versionName;

    /**
     * False until setIgnored is called.
     */
    public boolean isIgnored() {
        return ignored;
    }

    /**
     * updateUrl and downloadUrl are separate values; neither setter changes the other.
     */
    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }

    public boolean isForced() {
        return forced;
    }

    /**
     * 0 until setVersionCode is called.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // The output begins with "Update{,", leaves out downloadUrl, and prints the ignored flag
        // under the name ignore.
        return "Update{" +
                ", forced=" + forced +
                ", updateContent='" + updateContent + '\'' +
                ", updateUrl='" + updateUrl + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", ignore=" + ignored +
                '}';
    }
}
