package unnamed;

/**
 * 埋点事件监听：同时接收分析事件与 JSON 事件（由 EventDispatcher 统一分发）
 */
public interface EventListener extends AnalyticsListener, JsonEventListener {
}
