package unnamed;

import android.app.Application;

/**
 * Declares a source of device, app and environment attributes: identifiers, build and hardware
 * details, network and carrier data, screen metrics, locale and channel values. An implementation
 * supplies each one on request. Most members return strings. A few return ints, a long or a boxed
 * Float, so callers must convert or null-check those before using them as text or numbers.
 */
public interface DeviceInfo2 {
    Application getApplication();
    String getVersionTag();
    String getChannel();
    String getCountryCode();
    String getDeviceType();
    String getDeviceBrand();
    String getDeviceModel();
    String getOsVersion();
    String getPackageName();
    String getAppVersionName();

    String getRomVersion();
    /**
     * Returned as a long, unlike the string-valued members around it.
     */
    long getSessionTimeoutMillis();
    String getImei();
    String getAndroidId();
    String getSdkChannel();
    String getMacAddress();
    String getOaid();
    String getAdvertisingId();
    String getUserAgent();
    String getSubChannel();
    String getLocale();
    String getNetworkType();
    /**
     * Returned as a primitive int, so an implementation cannot report a missing value as null
     * here.
     */
    int getCodeBase();
    String getCarrier();
    String getScreenResolution();
    String getLanguage();
    String getRegion();
    int getScreenWidth();

    String getTimeZone();
    String getNetworkOperator();
    String getWifiSsid();

    /**
     * The boxed Float return type lets an implementation return null, so unboxing without a check
     * can throw NullPointerException.
     */
    Float getScreenDensity();

    String getSimOperator();
    String getProxyHost();
    String getBrandName();
    String getCpuModel();
    String getMemoryInfo();
    String getDiskInfo();
    String getBatteryLevel();
    String getSensorList();
    String getProcessName();
    String getFontScale();
    String getNetworkIp();
    String getBootTime();
    String getKernelVersion();
    String getSerialNumber();

    String getHardwareName();
    String getFingerprint();
    String getProduct();
    String getManufacturer();
    String getCpuAbi();
    String getBoard();
    String getBootloader();

    String getLaunchSource();
    String getUpdateChannel();
    String getPermissionState();
    String getThemeName();
    int getStatusBarHeight();
    int getMaxCacheBytes();

    String getRadioVersion();
    String getDisplayId();
    String getHost();
    String getTags();
    String getSignature();
    String getBuildId();
    String getReferrer();
    String getDeviceId();

}
