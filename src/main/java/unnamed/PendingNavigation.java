/*
 * Process-wide holder for one pending route (a URL paired with a WebViewRef class) and one
 * RouteCallback. Each is handed out once: the set methods overwrite the stored value, and the take
 * methods return the current value and clear it.
 */
package unnamed;

import android.util.Pair;

/**
 * 待处理的导航路由管理类，用于保存待跳转的页面信息以及相关的回调
 */

public class PendingNavigation {
    // 单例模式实例
    private static volatile PendingNavigation instance;
    // 路由回调接口
    private RouteCallback callback;
    // 待处理的路由信息
    private Pair<String, Class<? extends WebViewRef>> pendingRoute;
    /**
     * 获取单例实例
     * @return PendingNavigation实例
     */
    public static PendingNavigation getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (PendingNavigation.class) {
                if (instance == null) {
                    instance = new PendingNavigation();
                }
            }
        }
        return instance;
    }

    /**
     * 设置待处理的路由
     * @param routeUrl 路由URL
     * @param refer 路由对应的WebViewRef类
     */
    public void setPendingRoute(String routeUrl, Class<? extends WebViewRef> refer) {
        pendingRoute = new Pair<>(routeUrl, refer);
    }

    /**
     * 获取并清除待处理的路由
     * @return 待处理的Pair<String, Class<? extends WebViewRef>>对象
     */
    public Pair<String, Class<? extends WebViewRef>> takePendingRoute() {
        // A second take without a new set returns null. The fields themselves are not guarded by a
        // lock.
        Pair<String, Class<? extends WebViewRef>> route = pendingRoute;
        pendingRoute = null;
        return route;
    }

    /**
     * 设置路由回调接口
     * @param callback 路由回调接口
     */
    public void setCallback(RouteCallback callback) {
        this.callback = callback;
    }

    /**
     * 获取路由回调接口实例，并清除当前实例
     * @return 路由回调接口实例
     */
    public RouteCallback takeCallback() {
        RouteCallback localCallback = callback;
        callback = null;
        return localCallback;
    }
}
