package unnamed;

import android.app.Application;

public interface DeviceInfo2 {
    Application getApplication();
    String getVersionTag();
    String getChannel();
    String getCountryCode();
    String getSdkVersion();
    String getDeviceBrand();
    String getDeviceModel();
    String getOsVersion();
    String getPackageName();
    String getAppVersionName();

    String getRomVersion();
    long getUptime();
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
    int getScreenDpi();
    String getCarrier();
    String getScreenResolution();
    String getLanguage();
    String getRegion();
    int getScreenWidth();

    String getTimeZone();
    String getNetworkOperator();
    String getWifiSsid();

    Float getScreenDensity();

    String getSimOperator();
    String getProxyHost();
    String getProxyPort();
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

    String getHardware();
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
    int getScreenHeight();

    String getRadioVersion();
    String getDisplayId();
    String getHost();
    String getTags();
    String getSignature();
    String getBuildId();
    String getBuildType();
    String getDeviceId();

}
