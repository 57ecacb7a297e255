package unnamed;

/**
 * 计步应用提供的构建配置值
 */
public interface StepAppBuildConfig {
    String getValue();
}
