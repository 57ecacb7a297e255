package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * 广告SDK配置接口
 * 定义SDK的各种配置项
 */
public interface SdkInfoProvider extends AdCallbackBase {

    /**
     * 获取媒体ID
     *
     * @return 媒体ID
     */
    String getSourceId();

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    String getUserId();

    /**
     * 获取区域
     *
     * @return 区域
     */
    String getRegion();

    void reportEvent(String event, JSONObject data);


    /**
     * 是否为调试模式
     *
     * @return 是否为调试模式
     */
    boolean isDebugMode();

    /**
     * 是否离线模式
     *
     * @return 是否离线模式
     */
    boolean isOfflineMode();

    /**
     * 是否开启日志
     *
     * @return 是否开启日志
     */
    boolean isLogEnabled();

    /**
     * 是否初始化
     *
     * @return 是否初始化
     */
    boolean isInitialized();


    /**
     * 是否调试
     *
     * @return 是否调试
     */
    boolean isDebug();


    /**
     * 获取SDK版本号
     *
     * @return SDK版本号
     */
    int getSDKVersionCode();

    /**
     * 是否限制个性化广告
     *
     * @return 是否限制个性化广告
     */
    boolean isLimitPersonalAds();

    /**
     * 获取超时时间
     *
     * @return 超时时间
     */
    int getTimeoutMillis();

    /**
     * 获取用户代理
     *
     * @return 用户代理
     */
    String getUserAgent();

    /**
     * 获取测试设备ID列表
     *
     * @return 测试设备ID列表
     */
    List<String> getTestDeviceIds();

    /**
     * 获取广告活动类
     *
     * @return 广告活动类
     */
    Class<? extends Activity> getAdActivityClass();

    /**
     * 获取额外的参数
     *
     * @return 额外的参数
     */
    JSONObject getExtras();

    /**
     * 获取是否允许获取地理位置信息
     *
     * @return 是否允许获取地理位置信息
     */
    boolean isLocationAllowed();


    /**
     * 是否同意隐私条款
     *
     * @return 是否同意隐私条款
     */
    boolean isPrivacyAgreed();



    /**
     * 获取网络类型
     *
     * @return 网络类型
     */
    int getNetworkType();

    void reportExtra(JSONObject data);

    String getAppChannel();

    int getChannelId();

    String getAndroidId();
    String getImei();
    String getMacAddress();
    String getDeviceId();
    String getAppName();
    String getSdkVersionName();
    String getSdkExtra();

    void persistValue(Context context, String str);
    String getDeviceBrand();
    String getDeviceModel();
    String getOsVersion();

}
