package unnamed;

/**
 * 后端下发的远程配置。
 */
public class RemoteConfig {
}
