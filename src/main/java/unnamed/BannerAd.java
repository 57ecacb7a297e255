package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * SDK 配置模块 ({@link SdkInfoProvider}): 由 {@link ClassAliasRegistry} 登记, {@link ModuleRegistry} 创建.
 * 各项取自宿主交给 {@link SdkCore} 的 {@link AdConfig}, 隐私状态取自 {@link PrivacyPolicyManager},
 * 设备标识取自 {@link DeviceInfo3}.
 */
public class BannerAd extends BaseAppContextHolder implements SdkInfoProvider {

    private static AdConfig config() {
        return SdkCore.getConfig();
    }

    @Override
    public String getSourceId() {
        AdConfig config = config();
        return config == null ? null : config.getAppId();
    }

    @Override
    public String getUserId() {
        return SdkCore.getUserId();
    }

    /**
     * 宿主指定的设备号; 没有代码保存这一值, 故为未设置 (null), 调用方改用系统的设备号.
     */
    @Override
    public String getRegion() {
        return null;
    }

    @Override
    public void reportEvent(String event, JSONObject data) {
        StatisticsManager.getInstance().sendNamedEvent(event, data);
    }

    @Override
    public boolean isDebugMode() {
        return SdkCore.isDebugMode();
    }

    @Override
    public boolean isOfflineMode() {
        AdConfig config = config();
        return config != null && config.isRequestDisabled();
    }

    @Override
    public boolean isLogEnabled() {
        AdConfig config = config();
        return config != null && config.isLogEnabled();
    }

    /**
     * 调用方以此判断是否处于受限模式 (用户撤回了隐私授权): 此时不取设备号, 事件暂存.
     */
    @Override
    public boolean isInitialized() {
        return SdkCore.isLimitedMode();
    }

    @Override
    public boolean isDebug() {
        return SdkCore.isDebugEnabled();
    }

    @Override
    public int getSDKVersionCode() {
        return SdkCore.getVersionCode();
    }

    /**
     * 没有代码保存限制个性化广告的设置, 故为未设置 (false).
     */
    @Override
    public boolean isLimitPersonalAds() {
        return false;
    }

    /**
     * 调用方按此值 (0/2/3/其它) 选择服务地址, 即 SDK 类型.
     */
    @Override
    public int getTimeoutMillis() {
        return SdkCore.getSdkType();
    }

    @Override
    public String getUserAgent() {
        return DeviceInfo3.getWebUserAgent();
    }

    @Override
    public List<String> getTestDeviceIds() {
        return new ArrayList<>();
    }

    @Override
    public Class<? extends Activity> getAdActivityClass() {
        AdConfig config = config();
        return config == null ? null : config.activityClass;
    }

    @Override
    public JSONObject getExtras() {
        AdConfig config = config();
        return config == null ? new JSONObject() : new JSONObject(config.extraMap());
    }

    /**
     * 没有代码保存是否允许定位的设置, 故为未设置 (false).
     */
    @Override
    public boolean isLocationAllowed() {
        return false;
    }

    @Override
    public boolean isPrivacyAgreed() {
        return !SdkCore.isLimitedMode();
    }

    /**
     * 当前网络的 {@link ConnectivityManager} 类型, 无网络为 -1.
     */
    @Override
    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }

    @Override
    public void reportExtra(JSONObject data) {
        SdkCore.reportJson(data);
    }

    @Override
    public String getAppChannel() {
        return SdkCore.getAppChannel();
    }

    @Override
    public int getChannelId() {
        String channel = getAppChannel();
        return !TextUtils.isEmpty(channel) && TextUtils.isDigitsOnly(channel) ? Integer.parseInt(channel) : 0;
    }

    @Override
    public String getAndroidId() {
        return DeviceInfo3.getSecureSetting(getContext());
    }

    @Override
    public String getImei() {
        return DeviceInfo3.getImei(getContext());
    }

    @Override
    public String getMacAddress() {
        return DeviceInfo3.getMacAddress(getContext());
    }

    @Override
    public String getDeviceId() {
        return DeviceInfoJson.getDeviceId(getContext());
    }

    @Override
    public String getAppName() {
        AdConfig config = config();
        return config == null ? null : config.getAppName();
    }

    @Override
    public String getSdkVersionName() {
        return SdkCore.getSdkName();
    }

    /**
     * 没有代码保存 SDK 附加串, 故为未设置 (null), 调用方不上报.
     */
    @Override
    public String getSdkExtra() {
        return null;
    }

    @Override
    public void persistValue(Context context, String str) {
        SdkCore.setData(str);
    }

    @Override
    public String getDeviceBrand() {
        return Build.BRAND;
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
