package unnamed;

/**
 * 用户绑定信息（由 LoginManager2 从接口返回的 JSON 解析并缓存）
 */
public class UserBindInfo {
}
