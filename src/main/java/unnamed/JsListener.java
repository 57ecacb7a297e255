package unnamed;

/**
 * WebView 对应的 JS 监听（由 WebViewRef 弱引用持有）
 */
public interface JsListener {
}
