package unnamed;

/**
 * 设备标识 (OAID) 的提供方, 交给 {@link OpenDeviceIdProxy} 使用
 */
public interface DeviceIdProvider {
}
