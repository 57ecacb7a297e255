package unnamed;

/**
 * 路由回调（由 PendingNavigation 暂存，取出后交给路由）
 */
public interface RouteCallback {
}
