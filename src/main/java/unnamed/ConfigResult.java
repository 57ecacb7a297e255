package unnamed;

/**
 * 业务插件加载配置的结果。
 */
public class ConfigResult {
}
