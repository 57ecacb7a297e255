package unnamed;

/**
 * 启动完成监听（由 LaunchCallbacks / LaunchHandler 持有）
 */
public interface LaunchListener {
}
