/*
 * Public-field holder for a response's status, body, retry settings, user login data and an
 * enabled flag with an optional override.
 */
package unnamed;

import java.util.List;

/**
 * 通用网络响应封装类
 */
public class NetworkResponse2 {
    public int code;        // 状态码
    public String body;     // 响应体
    public boolean cacheable; // 是否可缓存
    public long timestamp;  // 时间戳

    // 是否强制刷新
    public boolean forceRefresh;
    public int retryCount;


    public String message;  // 响应消息
    public TimedFlag extra;
    public int maxRetry = 1;
    public List<String> urls;
    public Boolean overrideEnabled;  // 覆盖默认启用状态
    public boolean defaultEnabled = true; // 默认启用
    public String token;          // 用户令牌
    public boolean loggedIn;      // 是否已登录
    public int userType;          // 用户类型
    public boolean loginRequired; // 是否需要登录
    public boolean isEnabled() {
        // A non-null overrideEnabled wins; otherwise defaultEnabled is used, which starts as true.
        return overrideEnabled != null ? overrideEnabled : defaultEnabled;
    }

    // 状态码定义
    public interface ResultCode {
        int CODE_SUCCESS = 200;
        /**
         * Timeout and unknown use negative codes, unlike the HTTP-style 200 and 500.
         */
        int CODE_TIMEOUT = -2;
        int CODE_UNKNOWN = -1;
        int CODE_SERVER_ERROR = 500;
    }

}
