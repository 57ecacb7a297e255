package unnamed;

/**
 * 读取系统属性配置
 */
public interface ConfigReader {
    String getConfig(String key);
}
