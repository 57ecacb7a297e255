package unnamed;

/**
 * 标题栏配置（页面不需要标题栏时返回 null）
 */
public class TitleBarOptions {
}
