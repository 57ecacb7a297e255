/*
 * Answers DeviceInfo2 queries with fixed values instead of reading the device. Most strings come
 * from StringCrypt.decrypt over constant byte arrays or are empty literals, and a few methods
 * return null. Integers come from AppConstants3, AppIds or literals. getImei is the one string
 * read through a library, from the app's manifest meta-data. getApplication returns the only state
 * the object holds.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class DeviceInfo2Impl implements DeviceInfo2 {
    private Application application;
    /**
     * The Application kept here is what getApplication hands back.
     */
    public DeviceInfo2Impl(Application application){
        this.application = application;
    }
    @Override
    public String getImei() {
        // The meta-data key is decrypted on every call and nothing is cached, so each call repeats
        // the lookup.
        return MetaDataUtils.getMetaDataInApp(
            StringCrypt.decrypt(new byte[0], new byte[0]));
    }

    @Override
    public String getLanguage() {
        return StringCrypt.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public int getScreenWidth() {
        // Screen width is not measured; it reuses the PAGE_SIZE constant.
        return AppConstants3.PAGE_SIZE;
    }

    @Override
    public String getBuildId() {
        return StringCrypt.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public String getKernelVersion() {
        return StringCrypt.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public String getSerialNumber() {
        return StringCrypt.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public String getHardwareName() {
        return StringCrypt.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public String getProduct() {
        return StringCrypt.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public String getRadioVersion() {
        // The same inputs are decrypted twice. If the first result is null or empty according to
        // TextUtils.isEmpty, the kernel version is returned instead; otherwise a second decryption
        // is returned.
        return TextUtils.isEmpty(
            StringCrypt.decrypt(new byte[0], new byte[0])
        ) ? getKernelVersion() : StringCrypt.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public String getHost() {
        return StringCrypt.decrypt(new byte[0],
            new byte[0]);
    }

    @Override
    public String getSignature() {
        return StringCrypt.decrypt(new byte[0],
            new byte[0]);
    }

    @Override
    public String getPackageName() {
        return StringCrypt.decrypt(new byte[0],
            new byte[0]);
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getVersionTag() {
        return StringCrypt.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public String getCountryCode() {
        return StringCrypt.decrypt(new byte[0],
            new byte[0]);
    }

    @Override
    public String getFingerprint() {
        return StringCrypt.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public String getAdvertisingId() {
        return StringCrypt.decrypt(new byte[0],
            new byte[0]);
    }

    @Override
    public int getCodeBase() {
        // Reports the CODE_BASE constant from AppIds.Ids.
        return AppIds.Ids.CODE_BASE;
    }

    @Override
    public String getNetworkOperator() {
        return StringCrypt.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public int getMaxCacheBytes() {
        // The cache limit is the shared AppConstants3 constant, not a value computed per device.
        return AppConstants3.MAX_CACHE_BYTES;
    }

    /**
     * From here, most string getters return an empty literal, so callers get a non-null but blank
     * value.
     */
    @Override
    public String getDeviceBrand() {
        return "";
    }

    @Override
    public String getDeviceModel() {
        return "";
    }

    @Override
    public String getOsVersion() {
        return "";
    }

    @Override
    public String getAppVersionName() {
        return "";
    }

    @Override
    public String getChannel() {
        // Unlike the empty-string getters, this returns null, so callers must check for null
        // before using it.
        return null;
    }

    /**
     * 600000 ms is 10 × 60 × 1000, i.e. ten minutes.
     */
    @Override
    public long getSessionTimeoutMillis() {
        // 10分钟
        return 600000L;
    }

    @Override
    public String getAndroidId() {
        return "";
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public String getOaid() {
        return "";
    }

    @Override
    public String getUserAgent() {
        // Returns null rather than an empty string, like getChannel and getReferrer.
        return null;
    }

    @Override
    public String getNetworkType() {
        return "";
    }

    @Override
    public String getCarrier() {
        return "";
    }

    @Override
    public String getScreenResolution() {
        return "";
    }

    @Override
    public String getRegion() {
        return "";
    }

    @Override
    public String getTimeZone() {
        return "";
    }

    @Override
    public String getDeviceType() {
        return "";
    }

    @Override
    public String getDeviceId() {
        return "";
    }

    @Override
    public String getProcessName() {
        return "";
    }

    @Override
    public String getBootTime() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public String getManufacturer() {
        return "";
    }

    @Override
    public String getCpuAbi() {
        return "";
    }

    @Override
    public String getBoard() {
        return "";
    }

    @Override
    public String getBootloader() {
        return "";
    }

    @Override
    public String getDisplayId() {
        return "";
    }

    @Override
    public String getTags() {
        return "";
    }

    @Override
    public String getRomVersion() {
        return "";
    }

    @Override
    public String getSdkChannel() {
        return "";
    }

    @Override
    public String getSubChannel() {
        return "";
    }

    @Override
    public String getLocale() {
        return "";
    }

    @Override
    public String getWifiSsid() {
        return "";
    }

    /**
     * Boxed Float returning null; unboxing it straight to a float would throw
     * NullPointerException.
     */
    @Override
    public Float getScreenDensity() {
        return null;
    }

    @Override
    public String getSimOperator() {
        return "";
    }

    @Override
    public String getCpuModel() {
        return "";
    }

    @Override
    public String getMemoryInfo() {
        return "";
    }

    @Override
    public String getDiskInfo() {
        return "";
    }

    @Override
    public String getBatteryLevel() {
        return "";
    }

    @Override
    public String getSensorList() {
        return "";
    }

    @Override
    public String getFontScale() {
        return "";
    }

    @Override
    public String getNetworkIp() {
        return "";
    }

    @Override
    public String getLaunchSource() {
        return "";
    }

    @Override
    public String getUpdateChannel() {
        return "";
    }

    @Override
    public String getPermissionState() {
        return "";
    }

    @Override
    public String getThemeName() {
        return "";
    }

    @Override
    public int getStatusBarHeight() {
        // Fixed status bar height of 100 rather than a measured value.
        return 100;
    }

    @Override
    public String getReferrer() {
        // Null here, so callers need the same null check as for getChannel.
        return null;
    }

    @Override
    public String getProxyHost() {
        return "";
    }
}
