/*
 * Holds remote ad and account settings that fastjson fills from the JSON key named on each field.
 * It only carries data and has no behaviour of its own.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdConfig2 {

    /**
     * 是否开启外投广告
     */
    @JSONField(name = "openOuterAd")
    public boolean openOuterAd;

    /**
     * 注销状态
     */
    @JSONField(name = "logoffStatus")
    public int logoffStatus;

    /**
     * 注销倒计时
     */
    @JSONField(name = "logoffCountdown")
    public int logoffCountdown;

    /**
     * 注销时间
     */
    @JSONField(name = "logoffTime")
    public long logoffTime;

    /**
     * 加载页广告控制 true为开启
     */
    @JSONField(name = "mainScreenSwitch")
    public boolean mainScreenSwitch;

    @JSONField(name = "isDelayLoad")
    public boolean isDelayLoad;

    // 是否关闭广告
    @JSONField(name = "isCloseAd")
    public boolean isCloseAd;

    /**
     * 保活开关
     */
    @JSONField(name = "openKeepAlive")
    public boolean openKeepAlive;

    /**
     * 回调弹窗的间隔时间 单位秒
     */
    @JSONField(name = "callbackPopIntervalSec")
    public int callbackPopIntervalSec;

    @JSONField(name = "gamePageUrl")
    public String gamePageUrl;

    @JSONField(name = "pageUrlArraignmentHead")
    public String pageUrlArraignmentHead;

    /**
     * Defaults to -1 rather than 0, so when the JSON lacks this key the field stays -1 and can be
     * told apart from an explicit 0.
     */
    @JSONField(name = "backAdInterval")
    public int backAdInterval = -1;
}
