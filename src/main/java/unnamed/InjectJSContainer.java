package unnamed;

/**
 * 注入到网页 JS 接口的宿主容器（开屏广告、页面状态等由具体容器实现）
 */
public interface InjectJSContainer {
}
