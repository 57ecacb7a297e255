package unnamed;

/**
 * 授权开关：是否已授权，以及写入授权状态（返回是否写入成功）
 */
public interface AuthSetting {

    boolean isEnabled();

    boolean trySetEnabled(boolean enabled);
}
