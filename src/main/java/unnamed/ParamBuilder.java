package unnamed;

/**
 * The device identifiers the host hands the ad SDK for its requests ({@link SdkCore#getRequestParams()}):
 * the device id ({@link SdkCore#addParam}), the OAID ({@link SdkCore#setExtraParam}) and a user agent
 * ({@link SdkCore#setTagParam}) that {@link #build()} gives in place of the one read from the WebView.
 */
public class ParamBuilder {

    private String deviceId;
    private String oaid;
    private String userAgent;

    public ParamBuilder addParam(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ParamBuilder setExtra(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public ParamBuilder setTag(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOaid() {
        return oaid;
    }

    /** the SDK's version, as {@link SdkCore#getVersionCode()} gives it */
    public String getSdkVersion() {
        return String.valueOf(SdkCore.getVersionCode());
    }

    /** the user agent the host set, or null */
    public String build() {
        return userAgent;
    }
}
